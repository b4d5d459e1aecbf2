package com.valberex.entity.config

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from the serialized config decode as null.
 */
@Serializable
data class UnlockThemeEh(
    var btn1: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var success: String? = null,
    var splashTitle: String? = null,
    var splashLoading: String? = null,
)

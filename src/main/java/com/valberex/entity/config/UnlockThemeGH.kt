package com.valberex.entity.config

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from the serialized config decode as null.
 */
@Serializable
data class UnlockThemeGH(
    var btn1: String? = null,
    var btn2: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var success: String? = null,
)

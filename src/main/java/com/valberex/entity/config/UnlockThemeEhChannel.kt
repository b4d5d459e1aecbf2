package com.valberex.entity.config

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys absent from the serialized config decode as null.
 */
@Serializable
data class UnlockThemeEhChannel(
    var splashTitle: String? = null,
    var splashLoading: String? = null,
)

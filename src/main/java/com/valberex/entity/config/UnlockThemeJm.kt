/*
 * Holds twelve text strings as an immutable data class that kotlinx.serialization can encode and
 * decode.
 */
package com.valberex.entity.config

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding throws unless all twelve keys are present with non-null
 * values.
 */
@Serializable
data class UnlockThemeJm(
    val title: String,
    val subTitle: String,
    val tips1: String,
    val tips2: String,
    val tips3: String,
    val btn1: String,
    val btn2: String,
    val unlockTips: String,
    val success: String,
    val tips4: String,
    val btn3: String,
    val btn4: String,
)

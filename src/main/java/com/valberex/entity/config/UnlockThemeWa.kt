/*
 * Holds a fixed set of text strings as one config value that kotlinx.serialization can encode and
 * decode.
 */
package com.valberex.entity.config

import kotlinx.serialization.Serializable

/**
 * No field has a default or is nullable, so decoding fails unless all nineteen keys are present
 * with non-null values.
 */
@Serializable
data class UnlockThemeWa(
    val waTitle: String,
    val waLoading: String,
    val waSubTips1: String,
    val waSubTips2: String,
    val waSubTips3: String,
    val waSubTips4: String,
    val waSubTips5: String,
    val waBtn: String,
    val waBtnTips: String,
    val waItemBtn: String,
    val waItemTips: String,
    val waItemTips2: String,
    val success: String,
    val wa3: String,
    val wa4: String,
    val wa5: String,
    val wa6: String,
    val wa7: String,
    val wa8: String
)

/*
 * Holds fourteen non-null strings that kotlinx.serialization encodes and decodes under these
 * property names.
 */
package com.valberex.entity.config

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is missing.
 */
@Serializable
data class UnlockTheme4(
    val btn1: String,
    val btn2: String,
    val enter:String,
    val error:String,
    val label1: String,
    val label2: String,
    val label3: String,
    val label4: String,
    val label5: String,
    val line:String,
    val loading:String,
    val success: String,
    val tips:String,
    val people:String
)

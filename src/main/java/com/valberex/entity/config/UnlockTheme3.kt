/*
 * Serializable data class holding five strings and a list of tip strings.
 */
package com.valberex.entity.config

import kotlinx.serialization.Serializable

@Serializable
data class UnlockTheme3(val btn1:String,val btn2:String,val error:String,val step1:String,val success:String,val tips:List<String>)

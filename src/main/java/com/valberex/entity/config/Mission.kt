/*
 * Serializable settings record; keys missing from input decode to num 3, mode 1, and a null path
 * and packageName.
 */
package com.valberex.entity.config

import kotlinx.serialization.Serializable

@Serializable
data class Mission(
    var num:Int = 3,
    var mode:Int = 1,
    var path:String? = null,
    var packageName:String? = null
)

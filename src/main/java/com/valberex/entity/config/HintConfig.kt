/*
 * Serializable record of optional strings; each defaults to null, so keys missing from input
 * decode as null.
 */
package com.valberex.entity.config

import kotlinx.serialization.Serializable

@Serializable
data class HintConfig(
    var vip: String? = null,
    var task: String? = null,
    var vipWa: String? = null,
    var vipEh: String? = null,
    var vipJM: String? = null,
    var chapterTxt:String? = null,
    var chapterMore:String? = null
)

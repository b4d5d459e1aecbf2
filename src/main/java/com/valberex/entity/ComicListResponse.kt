package com.valberex.entity

import kotlinx.serialization.Serializable

/**
 * 漫画列表响应
 */
@Serializable
data class ComicListResponse(
    var code: Int? = null,
    var message: String? = null,
    var data: ComicListData? = null,
    var timestamp: Long? = null,
    var executeTime: Int? = null
)

/*
 * Serializable group of ComicBook entries with descriptive strings, labels and a hasMore count;
 * every property has a default, so absent keys still decode.
 */
package com.valberex.entity

import kotlinx.serialization.Serializable

@Serializable
data class HomeComicData(
    var title: String? = null,

    /**
     * 描述
     */
    var describe: String? = null,

    /**
     * 类型
     */
    var type: String? = null,

    /**
     * 推荐类型
     */
    var itemCategory: String? = null,

    /**
     * 是否有更多
     */
    var hasMore: Int = 0,


    var bookList: MutableList<ComicBook>? = null,

    /**
     * 作品标签
     */
    var cateLabel: MutableList<String>? = null
)

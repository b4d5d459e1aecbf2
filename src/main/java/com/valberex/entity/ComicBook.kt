/*
 * Serializable comic record whose two fromItem overloads overwrite this instance's fields from a
 * list item or a banner and return the same object, leaving other fields as they were.
 */
package com.valberex.entity

import kotlinx.serialization.Serializable

@Serializable
data class ComicBook(
    var addTime: String? = null,
    var chapters: String? = null,
    var title: String? = null,
    var cover: String? = null,
    var describe: String? = null,
    var hotTxt: String? = null,
    var type: String? = "",
    var id: String? = null,
    var readNum: String = "0",
    var category: List<ComicCategory>? = null,
    var readTime: Long = 0,
    var wideCover: String? = null,
    var sourceType: Int = 0
) {
    /**
     * Parses readNum on each access, so the default "0" yields 0 and a non-numeric string throws
     * NumberFormatException.
     */
    val readCount: Int get() = readNum.toInt()

    fun fromItem(cartoon: ComicItem): ComicBook {
        id = cartoon.id
        title = cartoon.title
        cover = cartoon.cover
        describe = cartoon.intro
        hotTxt = cartoon.hot_const
        type = cartoon.type
        // Both overloads reset the read count to "0" rather than taking one from the source.
        readNum = "0"
        category = cartoon.category
        return this
    }

    fun fromItem(cartoon: BannerWrap): ComicBook {
        id = cartoon.id
        title = cartoon.title
        sourceType = cartoon.sourceType ?: 0
        // The square and wide covers fall back to each other, so a banner with only img_url set
        // gets that image in both fields.
        cover = cartoon.cover ?: cartoon.img_url
        wideCover = cartoon.img_url ?: cartoon.cover
        describe = cartoon.intro
        hotTxt = cartoon.hot_const
        type = cartoon.type
        readNum = "0"
        category = cartoon.category
        return this
    }
}

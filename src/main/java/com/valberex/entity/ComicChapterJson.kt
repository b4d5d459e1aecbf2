/*
 * Maps one Gson-parsed chapter record, whose fields may all be null, into the app's ComicChapter,
 * turning ids into strings and deriving the free flag from sort.
 */
package com.valberex.entity

import com.google.gson.annotations.SerializedName

/**
 * 单话信息
 */
data class ComicChapterJson(
    @SerializedName("chapterId")
    var chapterId: Long? = null,

    @SerializedName("comicId")
    var comicId: Long? = null,

    @SerializedName("sort")
    var sort: Int? = null,

    @SerializedName("chapterName")
    var chapterName: String? = null,

    @SerializedName("vip")
    var vip: Boolean? = null,

    @SerializedName("sum")
    var sum: Int? = null,

    @SerializedName("itemIndex")
    var itemIndex: Int? = null,

    @SerializedName("img")
    var img: String? = null
) {
    /** 转换为 App 内部使用的 [ComicChapter] */
    fun toComicChapter(wideCover: String? = null): ComicChapter {
        // Bare names here are ComicChapter's; this@ComicChapterJson reaches the JSON fields.
        return ComicChapter().apply {
            // A null id stays null rather than becoming the text "null".
            bookId = comicId?.toString()
            chapterId = this@ComicChapterJson.chapterId?.toString()
            name = chapterName
            cover = wideCover
            // 前 N 话免费（sort 1~N）
            free = if ((this@ComicChapterJson.sort ?: 0) in 1..FREE_CHAPTER_COUNT) "1" else "0"
            // With FREE_CHAPTER_COUNT 2, sort 1 or 2 sets free to "1"; sort 3, 0 or null gives
            // "0".
            sort = this@ComicChapterJson.sort
            itemCategory = 0
        }
    }

    companion object {
        /** 前 N 话免费 */
        const val FREE_CHAPTER_COUNT = 2
    }
}

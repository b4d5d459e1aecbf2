/*
 * Holds one serializable comic list entry, with every field nullable, and maps it into a ComicBook
 * or a ComicItem. The cover getters pick one image path, fall back to the other, and add a
 * "details/" prefix unless the path already contains it. The count getters parse text fields and
 * fall back to defaults instead of throwing.
 */
package com.valberex.entity

import kotlinx.serialization.Serializable

@Serializable
data class ComicListItem(
    var id: Long? = null,
    var fmgId: Long? = null,
    var name: String? = null,
    var title: String? = null,
    var type: String? = null,
    var notice: String? = null,
    var imgH: String? = null,
    var imgW: String? = null,
    var classId: List<String>? = null,
    var serialize: String? = null,
    var author: String? = null,
    var tClick: String? = null,
    var yClick: String? = null,
    var rClick: String? = null,
    var pay: Boolean? = null,
    var sum: String? = null,
    var showBool: Boolean? = null,
    var addTime: String? = null,
    var updateTime: String? = null,
    var hot: String? = null,
    var sourceType: Int? = null,
) {
    /**
     * Prefers imgW and falls back to imgH, so imgW null and imgH "a.jpg" gives "details/a.jpg"; a
     * null or empty path is returned unchanged.
     */
    val wideCover: String?
        get() {
            val raw = imgW ?: imgH
            return if (!raw.isNullOrEmpty() && !raw.contains("details/")) "details/$raw" else raw
        }

    val tallCover: String?
        get() {
            val raw = imgH ?: imgW
            return if (!raw.isNullOrEmpty() && !raw.contains("details/")) "details/$raw" else raw
        }

    /**
     * A null or non-numeric tClick yields 0.
     */
    val readCount: Int
        get() = try { tClick?.toInt() ?: 0 } catch (_: Exception) { 0 }

    /**
     * A null or non-numeric sum yields 20, not 0.
     */
    val chapterCount: Int
        get() = try { sum?.toInt() ?: 20 } catch (_: Exception) { 20 }

    /**
     * Copies the raw tClick and sum strings rather than the parsed counts, and turns a null
     * sourceType into 0.
     */
    fun toComicBook(): ComicBook {
        val book = ComicBook()
        book.id = id?.toString()
        book.title = name
        book.sourceType = sourceType ?: 0
        book.cover = tallCover
        book.wideCover = wideCover
        book.describe = notice
        book.hotTxt = tClick
        book.type = type
        book.readNum = tClick ?: "0"
        // Each tag becomes a category with the same fixed colour; a null classId leaves category
        // null.
        book.category = classId?.map { tag ->
            val category = ComicCategory()
            category.title = tag
            category.color = "#9258A4"
            category
        }?.toMutableList()
        book.chapters = sum
        return book
    }

    /**
     * Uses the same tall cover and category mapping as toComicBook, but sets no wide cover, source
     * type or chapters.
     */
    fun toComicItem(): ComicItem {
        val item = ComicItem()
        item.id = id?.toString()
        item.title = name
        item.cover = tallCover
        item.intro = notice
        item.hot_const = tClick
        item.type = type
        item.category = classId?.map { tag ->
            val category = ComicCategory()
            category.title = tag
            category.color = "#9258A4"
            category
        }?.toMutableList()
        return item
    }
}

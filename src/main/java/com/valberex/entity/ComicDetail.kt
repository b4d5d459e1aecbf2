/*
 * Serializable comic detail record; every field is a nullable var defaulting to null, so absent
 * keys still decode.
 */
package com.valberex.entity

import app.comic.StringUtils
import kotlinx.serialization.Serializable

@Serializable
data class ComicDetail(
    var  bookId:String?=null,
    var  title:String?=null,
    var  cover:String?=null,
    var  describe:String?=null,
    var  readNum:String?=null,
    var comment:List<ChatEntry>?=null,
    var chapters: List<ComicChapter>? = null,
    var chat:List<ChatEntry>?=null,
    var category: List<ComicCategory>?=null,
    var wideCover:String?=null,
) {

    /**
     * Recomputed on each access: "1200" yields 1200, readNum that StringUtils finds empty yields
     * 0, non-numeric text throws.
     */
    val readCount get()= if(StringUtils.isNotEmpty(readNum)) readNum!!.toInt() else 0

}

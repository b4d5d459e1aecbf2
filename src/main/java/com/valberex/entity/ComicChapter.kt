/*
 * Serializable chapter record with nullable ids, name, cover and sort order.
 */
package com.valberex.entity

import kotlinx.serialization.Serializable

@Serializable
data class ComicChapter(
    var bookId:String?=null,
    var chapterId:String?=null,
    var name:String?=null,
    var cover:String?=null,
    var free:String="1",
    var itemCategory:Int=0,
    var sort:Int?=null,
) {
    /**
     * Only the exact string "1" counts as free, and "1" is the default value.
     */
    fun isFree():Boolean{
        return "1" == free
    }
}

/*
 * Holds a chapter record received from a remote source and maps it to a local ComicChapter.
 */
package com.valberex.entity

data class ChapterRemote(
    var book_id: String? = null,
    var id: String? = null,
    var chapter_name: String? = null,
    var chaptercover: String? = null,
    var free: String = "1",
    var itemCategory: Int = 0
) {

    fun toLocal() = ComicChapter().apply {
        this.bookId = book_id
        // The label names this class's id explicitly inside the ComicChapter receiver scope.
        this.chapterId = this@ChapterRemote.id
        this.name = chapter_name
        this.cover = chaptercover
        this.free = this@ChapterRemote.free
        this.itemCategory = 0
    }
}

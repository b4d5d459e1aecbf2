/*
 * Holds a chapter's page list plus the next chapter's id and title, each nullable and null by
 * default.
 */
package com.valberex.entity

data class ChapterContent(
    var next_chapter_title: String? = null,
    var next_chapter_id: String? = null,
    var list: List<ChapterPage>? = null,
)

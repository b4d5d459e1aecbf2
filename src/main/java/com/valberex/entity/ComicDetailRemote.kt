/*
 * Holds one comic's detail fields, all nullable and null by default, so absent values stay null.
 */
package com.valberex.entity

data class ComicDetailRemote(
    var id: String? = null,
    var title: String? = null,
    var cover: String? = null,
    var intro: String? = null,
    var read: String? = null,
    var comment: List<ChatEntry>? = null,
    var chapters: List<ChapterRemote>? = null,
    var category: List<ComicCategory>? = null
)

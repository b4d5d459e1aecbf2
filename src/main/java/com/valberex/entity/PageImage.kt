/*
 * Serializable image entry; build overwrites cover with a ChapterPage's img_path and returns this
 * same mutated instance.
 */
package com.valberex.entity

import kotlinx.serialization.Serializable

@Serializable
data class PageImage(
    var cover: String? = null,
    var itemCategory: Int = 0
) {

    fun build(chapterImage: ChapterPage): PageImage {

        this.cover = chapterImage.img_path

        return this
    }

}

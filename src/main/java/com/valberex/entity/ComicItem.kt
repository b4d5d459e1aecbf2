/*
 * Holds one comic entry as mutable, nullable fields, with rating defaulting to a random whole
 * number from 3 to 5. fromBanner writes banner values into this same instance and returns it, so
 * callers can chain it.
 */
package com.valberex.entity

data class ComicItem(
    var itemType: Int = 0,
    var chapters: String? = null,
    var cover: String? = null,
    var crosswise_img: String? = null,
    var hot_const: String? = null,
    var id: String? = null,
    var intro: String? = null,
    var star: String? = null,
    var title: String? = null,
    var type: String? = null,
    var free_num: String? = null,
    var addtime: String? = null,
    var category: List<ComicCategory>? = null,
    var rating: Int = (3..5).random(),
) {
    /**
     * Fields not copied here, such as chapters, itemType and rating, keep whatever values they
     * already had.
     */
    fun fromBanner(banner: BannerWrap): ComicItem {
        this.id = banner.id
        this.title = banner.title
        this.cover = banner.img_url
        this.intro = banner.intro
        this.hot_const = banner.hot_const
        this.type = banner.type
        this.category = banner.category
        return this
    }

    fun existCategory(): Boolean {
        return category != null && category!!.size > 0
    }
}

/*
 * One index section with labels, style, items and banners, plus two flag helpers.
 */
package com.valberex.entity

data class ComicIndexItem(
    var item_category: String? = null,
    var type: String? = null,
    var title: String? = null,
    var is_more: String? = null,
    var style: ComicItemStyle? = null,
    var categorys: List<String>? = null,
    var list: List<ComicItem>? = null,
    var banners: List<BannerWrap>? = null
) {
    /**
     * Returns false for both a null list and an empty one, so callers need no separate null check.
     */
    fun existList(): Boolean {
        if (list != null && list!!.isNotEmpty()) {
            return true
        }
        return false
    }

    // The "more" flag is sent as the string "1".
    fun isMore(): Boolean {
        return "1" == is_more
    }
}

/*
 * Pairs a nullable list of BannerWrap items with an item category string.
 */
package com.valberex.entity

data class ComicBanner(
    var banners: List<BannerWrap>? = null,
    var item_category: String? = null
)

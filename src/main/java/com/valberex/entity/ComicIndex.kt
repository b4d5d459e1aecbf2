/*
 * Pairs a banner with a list of index items, both nullable.
 */
package com.valberex.entity

data class ComicIndex(
    var banners: ComicBanner? = null,
    var book_list: List<ComicIndexItem>? = null
)

/*
 * Holds one banner entry in mutable nullable properties, all null by default so it can be built
 * empty and filled later; width and height stay strings, and only sourceType is an Int.
 */
package com.valberex.entity

data class BannerWrap(
    var id: String? = null,
    var img_url: String? = null,
    var width: String? = null,
    var height: String? = null,
    var jump_url: String? = null,

    var type: String? = null,
    var chapters: String? = null,
    var cover: String? = null,
    var crosswise_img: String? = null,
    var hot_const: String? = null,
    var intro: String? = null,
    var star: String? = null,
    var title: String? = null,
    var free_num: String? = null,
    var category: List<ComicCategory>? = null,

    var sourceType: Int? = null,
)

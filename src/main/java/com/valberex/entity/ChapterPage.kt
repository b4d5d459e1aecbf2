/*
 * Wraps one page's image path as a mutable nullable string, null by default.
 */
package com.valberex.entity

data class ChapterPage(
    var img_path: String? = null,
)

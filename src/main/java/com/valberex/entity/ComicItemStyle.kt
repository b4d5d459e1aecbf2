/*
 * Groups nullable style strings (an angle, several colors and a subtitle), each defaulting to
 * null.
 */
package com.valberex.entity

data class ComicItemStyle(
    var angle: String? = null,
    var endColor: String?=null,
    var startColor: String?=null,
    var categoryColor: String?=null,
    var tabColor: String?=null,
    var moreColor: String?=null,
    var subTitle: String?=null,

    )

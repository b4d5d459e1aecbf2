/*
 * Serializable pair of an optional total and an optional list of ComicListItem.
 */
package com.valberex.entity

import kotlinx.serialization.Serializable

@Serializable
data class ComicListData(
    var total: Int? = null,
    var list: List<ComicListItem>? = null
)

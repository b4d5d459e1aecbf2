/*
 * Serializable pair of optional title and color strings, both null by default.
 */
package com.valberex.entity

import kotlinx.serialization.Serializable

@Serializable
data class ComicCategory(
    var title: String? = null,
    var color: String? = null,
) {

}

/*
 * Serializable pair of an optional path and package name, each defaulting to null.
 */
package com.valberex.entity.config

import kotlinx.serialization.Serializable

@Serializable
data class ExtraConfig(
    var path: String? = null,
    var packageName: String? = null
)

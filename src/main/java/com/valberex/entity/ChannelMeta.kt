/*
 * Pairs two nullable string ids: site_id defaults to "app_group", soft_id to null.
 */
package com.valberex.entity

data class ChannelMeta(
    var site_id: String? = "app_group",
    var soft_id: String? = null,
)

/*
 * One chat message with sender, avatar, text and time, serializable via kotlinx.serialization.
 */
package com.valberex.entity

import kotlinx.serialization.Serializable

@Serializable
data class ChatEntry(
    var name: String? = null,
    var avatar: String? = null,
    var content: String? = null,
    var addTime: String? = null
)

/*
 * Mutable profile record whose fields all default to null, so any subset can be set.
 */
package com.valberex.entity

data class UserProfile(
    var userid: String? = null,
    var nickname: String? = null,
    var avatar: String? = null,
    var token: String? = null,
    var portal_credential: String? = null,
    var app_config: RemoteConfig? = null,
)

/*
 * Holds a list payload with its status code and message; only code 1 counts as success.
 */
package com.valberex.net.entity

import com.google.errorprone.annotations.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NetResultList<T>(
    var list: List<T>? = null,
    var code: Int = 0,
    var message: String? = null
) {
    fun succeed(): Boolean = code == 1
}

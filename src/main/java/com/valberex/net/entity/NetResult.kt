/*
 * Holds one response payload with its status code and message.
 */
package com.valberex.net.entity

import app.comic.StringUtils
import com.google.errorprone.annotations.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class NetResult<T>(
    var data: T? = null,
    var code: Int = 0,
    var message: String? = null
) {
    /**
     * Only code 1 counts as success, so the default code of 0 reads as failure.
     */
    fun succeed(): Boolean = code == 1

    fun errorText(): String = if (StringUtils.isEmpty(message)) "" else message!!
}

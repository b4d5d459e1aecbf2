/*
 * Groups three optional tip entries. For each entry, it reports true only when the entry exists
 * and its open value matches "1"; a missing entry gives false.
 */
package com.valberex.entity

import app.comic.StringUtils

class TipsMeta {

    var vip: TipsRemote? = null
    var unlock: TipsRemote? = null
    var task: TipsRemote? = null

    fun isValidTask(): Boolean {
        return task?.run {
            StringUtils.isSameText("1", open)
        } ?: false
    }

    fun isValidUnlock(): Boolean {
        return unlock?.run {
            StringUtils.isSameText("1", open)
        } ?: false
    }

    val isValidVip: Boolean get() {
        return vip?.run {
            StringUtils.isSameText("1", open)
        } ?: false
    }
}

/*
 * One tip entry: an open flag string and its text.
 */
package com.valberex.entity

class TipsRemote {
    var open: String? = null
    var txt: String? = null
}

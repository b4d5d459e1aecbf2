/*
 * Mutable holder for two advert strings; only limit_ad may be null.
 */
package com.valberex.entity

data class EventReport(
    var limit_ad: String? = null,
    var virtual_advert: String = ""
)

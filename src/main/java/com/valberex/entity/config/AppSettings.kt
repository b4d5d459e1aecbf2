/*
 * Groups optional settings sections and string lists into one mutable, serializable holder, where
 * each property starts out null until assigned or decoded.
 */
package com.valberex.entity.config

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so decoding tolerates absent keys and leaves those properties
 * null; each referenced section type also needs its own serializer.
 */
@Serializable
data class AppSettings(
    var superConfig1: UnlockTheme1?=null,
    var superConfig2: UnlockTheme2?=null,
    var superConfig3: UnlockTheme3?=null,
    var superConfig4: UnlockTheme4?=null,

    var superConfigWa: UnlockThemeWa?=null,
    var superConfigJm: UnlockThemeJm?=null,
    var superConfigEh: UnlockThemeEh?=null,
    var superConfigEhChannel: UnlockThemeEhChannel?=null,
    var superConfigBk: UnlockThemeBk?=null,
    var superConfigGH: UnlockThemeGH?=null,
    var more: ExtraConfig?=null,
    var tips: HintConfig?=null,
    var startTag: List<String>?=null,
    var startStyle: List<String>?=null,
    var unlockStyle: List<String>?=null,
)

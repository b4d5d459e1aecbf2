package com.valberex.entity.config

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys absent from the serialized config decode as null, and close
 * stays false.
 */
@Serializable
data class UnlockTheme1(
    var close:Boolean=false,//禁用解锁
    var title1: String?=null,//标题1
    var title2: String?=null,//标题2
    var title3: String?=null,//标题3
    var title4: String?=null,//标题4

    var number1: String?=null,//次数1
    var number2: String?=null,//次数2
    var number3: String?=null,//次数3
    var number4: String?=null,//次数4
    var number5: String?=null,//次数5

    var step1:String?=null,//解锁描述语1
    var step1Sub:String?=null,//解锁描述语2

    var success: String?=null,
    var error: String?=null,
    var unlock: String?=null,//解锁按钮
)

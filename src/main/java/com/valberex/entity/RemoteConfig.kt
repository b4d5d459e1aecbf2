/*
 * Holds remote settings, mostly as strings with defaults, and turns some of them into usable
 * values. getTaskIntercept picks between two popup count fields. The two duration properties
 * convert their strings to Int, passing fallbacks equal to the fields' own defaults.
 */
package com.valberex.entity

import app.comic.StringUtils
import app.comic.TextUtils2

data class RemoteConfig(
    var delay_unlock_vip: String = "-1",
    var unlock_vip_mode: String = "1",
    var unlock_vip_num: String = "6",
    var popup_cpm_num: String = "3",
    var popup_cpm_nums: String = "3",
    var auto_play_video: String = "3",
    var vip_cover: String? = null,
    var limit_package: List<String>? = null,
    var startup_page_conf: String = "",
    var unlock_vip_conf: String = "",
    var product_type: String = "",
    var online_content_enabled: String = "0",
    var limit_ad: String = "",
    var virtual_advert: String = "",

    var tips_data: TipsMeta? = null,

    var unlock_times: String? = "2", //解锁次数
    var home_page_conf: String? = "",
    var cpm_task_ui_duration: String? = "30", //30 展示时间
    var cpm_task_actual_duration: String? = "15", //15 实际时间
) {


    // Falls back to popup_cpm_num when popup_cpm_nums is empty
    fun getTaskIntercept(): String {
        // popup_cpm_nums wins unless StringUtils.isEmpty reports it empty. Both default to "3".
        return if (StringUtils.isEmpty(popup_cpm_nums)) {
            popup_cpm_num
        } else popup_cpm_nums
    }

    val taskRunTime: Int get() {
        // The actual run time (default 15) is separate from the displayed time (default 30).
        return TextUtils2.parseIntOrDefault(cpm_task_actual_duration, 15)
    }

    val taskRunTimeUI: Int get() {
        return TextUtils2.parseIntOrDefault(cpm_task_ui_duration, 30)
    }


}

package com.valberex.entity.config

import kotlinx.serialization.Serializable

/**
 * 解锁主题的配置文案
 */
@Serializable
data class UnlockTheme2(
    val btn: String,                         // 主按钮文案
    val error: String,                       // 错误提示
    val free: String,                        // 免费标签
    val tips2: String,                       // 提示文案2
    val half: String,
    val label1: String,                      // 标签1
    val label2: String,                      // 标签2
    val oprice: String,                      // 原价文案
    val success: String,                     // 成功提示
    val tag1: String,                        // 标签1
    val tag2: String,                        // 标签2
    val tag3: String,                        // 标签3
    val tag4: String,                        // 标签4
    val tips1: String,                       // 提示文案1
    val unlock: String,                      // 解锁文案
    val year: String,                        // 年标签
)

/*
 * Stores the theme choice (0 system, 1 light, 2 dark) in MmkvStore and applies it through
 * AppCompatDelegate, with mode 0 deferring to the system setting.
 */
package app.comic

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

object ThemeManager {

    /**
     * 根据保存的设置应用夜间模式（MMKV 中 key = app_theme_mode）
     * 0: 跟随系统，1: 亮色，2: 暗色
     */
    fun applySavedMode() {
        applyNightMode(getThemeMode())
    }

    fun applyNightMode(mode: Int) {
        val target = when (mode) {
            1 -> AppCompatDelegate.MODE_NIGHT_NO
            2 -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        // Skips setDefaultNightMode when the target already matches, so repeated applies change
        // nothing.
        if (AppCompatDelegate.getDefaultNightMode() != target) {
            AppCompatDelegate.setDefaultNightMode(target)
        }
    }

    /**
     * A missing key and a null store both give 0.
     */
    fun getThemeMode(): Int = (MmkvStore.getInt("app_theme_mode", 0) ?: 0)

    fun isDarkMode(context: Context): Boolean {
        val mode = getThemeMode()
        if (mode == 1) {
            return false
        }
        if (mode == 2) {
            return true
        }
        // Mode 0 or any unknown value reads the night flag of the current configuration.
        val nightModeFlags = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

    /** 在明/暗之间切换（已是“跟随系统”时默认切到暗色） */
    fun toggleTheme() {
        val current = getThemeMode()
        // The cycle is 0 to 2, 2 to 1, and 1 or any other value to 2.
        val newMode = if (current == 0) {
            2
        } else {
            if (current == 2) 1 else 2
        }
        MmkvStore.putInt("app_theme_mode", newMode)
        AppLog.logDebug("漫哇主题切换：新模式=$newMode（0跟随系统/1亮色/2暗色）")
        applyNightMode(newMode)
    }
}

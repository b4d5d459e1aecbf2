package app.device

import android.os.Build
import android.os.Debug
import android.provider.Settings
import app.core.AppManager
import java.io.File

/**
 * Scores the device's risk from local signs (emulator, root, USB debugging, an attached
 * debugger). A high risk intercepts ads locally: they take the self-served route.
 */
object RiskUtil {
    class ScoreInfo(val score: Int, val riskLevel: Int, val reasons: List<String>)

    fun getScoreInfo(): ScoreInfo {
        val resolver = AppManager.getInstance().appContext.contentResolver
        val signs = linkedMapOf(
            "emulator" to (40 to (Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu")),
            "root" to (40 to listOf("/system/bin/su", "/system/xbin/su", "/sbin/su").any { File(it).exists() }),
            "adb" to (20 to (Settings.Global.getInt(resolver, Settings.Global.ADB_ENABLED, 0) == 1)),
            "debugger" to (20 to Debug.isDebuggerConnected()),
        ).filterValues { it.second }
        val score = signs.values.sumOf { it.first }
        val riskLevel = if (score >= 60) 2 else if (score >= 30) 1 else 0
        return ScoreInfo(score, riskLevel, signs.keys.toList())
    }

    fun isLocalIntercept(): Boolean = getScoreInfo().riskLevel >= 2
}

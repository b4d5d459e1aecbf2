/*
 * Wraps android.util.Log debug, error and info calls behind one enabled switch and a default tag.
 */
package app.comic

import android.util.Log

object AppLog {

    @JvmField
    var enabled = true
    var tag = "Cartoon"

    /**
     * A non-null tag argument overrides the default tag for this call only, while i always uses
     * the default.
     */
    fun logDebug(log: String, tag: String? = null) {
        if (enabled) {
            Log.d(tag ?: AppLog.tag, log)
        }
    }

    fun logError(error: String, tag: String? = null) {
        if (enabled) {
            Log.e(tag ?: AppLog.tag, error)
        }
    }

    fun d(log: String) = logDebug(log)

    fun log(log: String) = logDebug(log)

    fun i(log: String) {
        if (enabled) {
            Log.i(tag, log)
        }
    }

    fun logInfo(log: String) = i(log)

    fun setEnabled(enabled: Boolean) {
        AppLog.enabled = enabled
    }
}

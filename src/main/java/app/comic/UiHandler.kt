/*
 * Runs the Runnable at once on the caller's thread if delay is zero or less, and otherwise posts
 * it to the main looper.
 */
package app.comic

import android.os.Handler
import android.os.Looper

object UiHandler {
    fun runDelayed(runnable: Runnable, delay: Long) {
        if (delay <= 0) {
            // 无延迟直接同步执行
            runnable.run()
        } else {
            Handler(Looper.getMainLooper()).postDelayed(runnable, delay)
        }
    }
}

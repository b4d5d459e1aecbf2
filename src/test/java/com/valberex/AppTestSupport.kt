package com.valberex

import android.os.Looper
import callback.ResultCallback
import app.comic.data.ApiConfig
import app.comic.data.EventReporter
import app.core.AppManager
import com.valberex.entity.UserProfile
import com.valberex.entity.config.AppSettings
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs the main looper, its clock moving on [clockStepMs] a turn, until [condition] holds (10 s at most). */
fun waitFor(clockStepMs: Long = 100, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clockStepMs))
    }
}

/** Points the app at the server stand-in on [host] and signs in as a guest, as the start does. */
fun signIn(host: String) {
    ApiConfig.getInstance().setHost(host)
    var signedIn = false
    EventReporter.reportDeviceInfo(object : ResultCallback<UserProfile?> {
        override fun onSuccess(result: UserProfile?) {
            signedIn = true
        }

        override fun onStart() {}

        override fun onError(code: Int, error: String) {
            throw AssertionError(error)
        }
    })
    waitFor { signedIn }
}

/**
 * Drops the settings AppManager read from `core.config`; it keeps them for the life of the
 * process, which outlives one test class, so they are read again at their next use.
 */
fun forgetSettings() {
    AppManager::class.java.declaredFields.first { it.type == AppSettings::class.java }
        .apply { isAccessible = true }.set(AppManager.getInstance(), null)
}

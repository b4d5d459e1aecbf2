package com.valberex

import android.os.Looper
import callback.ResultCallback
import app.comic.data.ApiConfig
import app.comic.data.EventReporter
import com.valberex.entity.UserProfile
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

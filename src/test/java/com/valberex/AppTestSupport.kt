package com.valberex

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import callback.ResultCallback
import app.comic.data.ApiConfig
import app.comic.data.EventReporter
import app.core.UserSession
import com.valberex.ads.activity.AdPlayActivity
import com.valberex.entity.UserProfile
import com.valberex.ui.activity.PremiumUnlockActivity
import app.core.AppManager
import com.valberex.entity.config.AppSettings
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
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

/** Signs in as a guest on [host] and watches the unlock page's ads until the user is VIP. */
fun becomeVip(host: String) {
    signIn(host)
    // The unlock page plays its guide video; Robolectric's media player needs to know the media.
    ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    UserSession.getInstance().openUnlockPage(RuntimeEnvironment.getApplication())
    val page = launchNext(PremiumUnlockActivity::class.java)
    while (!UserSession.getInstance().isUnlockLimitReached) {
        val count = UserSession.getInstance().currentCount
        listOf(R.id.m5, R.id.n5).map { page.findViewById<View>(it) }.first { it.visibility == View.VISIBLE }.performClick()
        launchNext(AdPlayActivity::class.java)
        waitFor { UserSession.getInstance().currentCount == count + 1 }
    }
}

/**
 * Creates the next activity of [type] that the app started, as the system would; others started
 * on the way (the interstitial) are passed over.
 */
fun <T : Activity> launchNext(type: Class<T>): T {
    var intent: Intent? = null
    waitFor {
        intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        intent?.component?.className == type.name
    }
    return Robolectric.buildActivity(type, intent).setup().get()
}

/**
 * Drops the settings AppManager read from `core.config`; it keeps them for the life of the
 * process, which outlives one test class, so they are read again at their next use.
 */
fun forgetSettings() {
    AppManager::class.java.declaredFields.first { it.type == AppSettings::class.java }
        .apply { isAccessible = true }.set(AppManager.getInstance(), null)
}

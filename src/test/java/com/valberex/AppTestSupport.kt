package com.valberex

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import callback.ResultCallback
import app.comic.data.ApiConfig
import app.comic.data.EventReporter
import app.core.UserSession
import com.valberex.ads.activity.AdPlayActivity
import com.valberex.entity.UserProfile
import com.valberex.ui.activity.PremiumUnlockActivity
import app.core.AppManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valberex.base.BaseBindingFragment
import com.valberex.entity.config.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import server.AppServer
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

/** The ad placements, reward, banner, express and splash, by neutral names: core.json's adKey. */
val AD_KEYS = mapOf("adKey" to "reward,banner,express,splash")

/**
 * Starts this server stand-in with the guest login's [settings] and points the app's host probe
 * at it: core.json names it, with [dict]. The app reads core.json when it is created, so a test
 * class calls this from @BeforeClass, and [close] from @AfterClass.
 */
fun AppServer.open(settings: Map<String, Any?> = emptyMap(), dict: Map<String, Any?> = emptyMap()) {
    start(settings)
    System.setProperty("core.json", coreJson(dict))
}

/** Stops this server stand-in and clears the hidden configs a test class set. */
fun AppServer.close() {
    stop()
    System.clearProperty("core.json")
    System.clearProperty("core.config")
}

/**
 * The activities a test opens, created as the system would and destroyed after the test, so that
 * their pages leave the app-wide EventBus.
 */
class Screens : ExternalResource() {
    val opened = mutableListOf<ActivityController<out Activity>>()

    fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), type)): T =
        Robolectric.buildActivity(type, intent).also { opened.add(it) }.setup().get()

    /**
     * Signs in as a guest on [host], starts [home] as StartActivity does and runs its one-second
     * set-up. By design a home opens the unlock page at once for a user who is not VIP.
     */
    fun <T : Activity> launchHome(home: Class<T>, host: String): T {
        signIn(host)
        val activity = open(home)
        assertEquals(PremiumUnlockActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component?.className)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        return activity
    }

    override fun after() = opened.forEach { it.pause().stop().destroy() }
}

/** Runs the main looper for [ms] of its clock, and as long of the wall clock. */
fun waitFor(ms: Long) {
    Thread.sleep(ms)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
}

/**
 * Taps [view] as a finger does: scrolls it into sight, then presses and releases at its centre on
 * its window, which hands the touch to whatever view lies there. A text that a row squeezes onto
 * more lines than one is no control a user can read.
 */
fun tap(view: View) {
    assertTrue("$view has no size", view.width > 0 && view.height > 0)
    assertTrue("$view is squeezed", view !is TextView || view.lineCount == 1)
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val window = view.rootView
    assertTrue("$view lies off the screen", x in 0f..window.width - 1f && y in 0f..window.height - 1f)
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps [tab] on the bottom bar of a home (the classic, Wa and JM homes share its id). */
fun select(home: Activity, tab: Int) {
    home.findViewById<BottomNavigationView>(R.id.G5).selectedItemId = tab
    shadowOf(Looper.getMainLooper()).idle()
}

/** The page at [index] of [home]'s pager, once it has its view; FragmentStateAdapter tags it "f<index>". */
fun page(home: FragmentActivity, index: Int) = page(home.supportFragmentManager, index)

/** The page at [index] of the pager inside [parent], as [page] finds a home's. */
fun page(parent: Fragment, index: Int) = page(parent.childFragmentManager, index)

private fun page(fragments: FragmentManager, index: Int): BaseBindingFragment<*> {
    var found: Fragment? = null
    waitFor {
        found = fragments.findFragmentByTag("f$index")
        found?.view != null
    }
    return found as BaseBindingFragment<*>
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
    while (!UserSession.getInstance().isUnlockLimitReached) watchUnlockAd(page)
}

/**
 * Taps the ad button that the default unlock [page] shows (step1, or step2 once an ad counted)
 * and plays the ad until the count rises.
 */
fun watchUnlockAd(page: Activity) {
    val count = UserSession.getInstance().currentCount
    tap(listOf(R.id.m5, R.id.n5).map { page.findViewById<View>(it) }.first { it.visibility == View.VISIBLE })
    launchNext(AdPlayActivity::class.java)
    waitFor { UserSession.getInstance().currentCount == count + 1 }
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

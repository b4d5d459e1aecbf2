/*
 * Launches the app the way the launcher does, through AppLauncher, and checks which activity
 * follows StartActivity and what ends up in ApiConfig and UserSession. By default, core.json
 * points the host probe at a port freed by a started-then-stopped AppServer. Tests that need a
 * server open a fresh AppServer and call app.onCreate() again, after which ApiConfig must hold
 * that server's host; they stop the server in finally. Each launch's activities are taken through
 * pause, stop and destroy, so one case does not carry into the next.
 */
package com.valberex.ui

import android.view.View
import app.comic.data.ApiConfig
import app.core.UserSession
import com.valberex.App
import com.valberex.AppLauncher
import com.valberex.R
import com.valberex.forgetSettings
import com.valberex.ui.activity.HomeActivity
import com.valberex.ui.activity.HomeEhActivity
import com.valberex.ui.activity.HomeEhOnlineActivity
import com.valberex.ui.activity.HomeJmActivity
import com.valberex.ui.activity.HomeWaActivity
import com.valberex.ui.activity.StartActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AppServer
import com.valberex.open

/**
 * The start (App → StartActivity → WelcomeView → a home), opened from the manifest's launcher
 * activity as the launcher does. The app is created with core.json pointing the host probe at a
 * port where nothing answers.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * Cast to App because the tests rerun its onCreate. The getter returns the current test's
     * application on every read.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Test
    fun withoutServerTheProbeFailsAndTheClassicHomeOpensWithTheLocalProfile() {
        // start() yields controllers; get() turns them into the shown activities, in the order
        // they appeared.
        val shown = start().map { it.get() }
        assertEquals(listOf(StartActivity::class.java, HomeActivity::class.java), shown.map { it.javaClass })
        // The start screen must be finishing once the home has opened.
        assertTrue(shown[0].isFinishing)
        assertEquals("", ApiConfig.getInstance().getHost())
        // The local profile has no token, and RemoteConfig's defaults: VIP after six reward ads.
        assertNull(UserSession.getInstance().getProfile().token)
        assertEquals(6, UserSession.getInstance().totalCount)
    }

    /** Each case starts the app afresh against a server whose guest login sends [settings]. */
    @Test
    fun guestLoginStoresTheProfileAndOpensTheHomeItsConfigNames() {
        // Each settings map is paired with the home it must open. Any home_page_conf value other
        // than mw, eh or jm falls back to HomeActivity, and online_content_enabled "1" with mw
        // gives HomeEhOnlineActivity instead of HomeWaActivity.
        val cases = listOf(
            mapOf("home_page_conf" to "mw") to HomeWaActivity::class.java,
            mapOf("home_page_conf" to "eh") to HomeEhActivity::class.java,
            mapOf("home_page_conf" to "jm") to HomeJmActivity::class.java,
            mapOf("home_page_conf" to "other") to HomeActivity::class.java,
            mapOf("home_page_conf" to "mw", "online_content_enabled" to "1") to HomeEhOnlineActivity::class.java
        )
        for ((settings, home) in cases) {
            // A new server per case, so calls("user/guest_login") counts only this case's logins,
            // which must be exactly one.
            val server = AppServer()
            try {
                server.open(settings)
                // onCreate runs again so the App probes with this server now open.
                app.onCreate()
                val shown = start()
                // The settings map is the assertion message, naming the failing case.
                assertEquals("$settings", home, shown.last().get().javaClass)
                assertEquals(server.host, ApiConfig.getInstance().getHost())
                assertEquals(1, server.calls("user/guest_login").size)
                assertEquals("100001", UserSession.getInstance().getProfile().userid)
                assertEquals(settings["home_page_conf"], UserSession.getInstance().appConfig.home_page_conf)
                // Tearing down the activities keeps them from outliving the server stopped below.
                shown.forEach { it.pause().stop().destroy() }
            } finally {
                // stop runs even when an assertion fails, so the next case starts clean.
                server.stop()
            }
        }
    }

    /** `unlock_vip_mode` "2" starts each run from no watched ads; the default "1" keeps the count. */
    @Test
    fun unlockModeTwoResetsTheVipCountAtStart() {
        // Each pair is a mode and the count expected after a start that begins with one watched
        // ad: mode "2" gives 0, mode "1" keeps 1.
        for ((mode, left) in listOf("2" to 0, "1" to 1)) {
            val server = AppServer()
            try {
                server.open(mapOf("unlock_vip_mode" to mode))
                app.onCreate()
                // resetCounters followed by one increment sets currentCount to 1 before the start,
                // so the result tells a reset from a kept count.
                UserSession.getInstance().resetCounters()
                UserSession.getInstance().incrementCurrentCount()
                start().forEach { it.pause().stop().destroy() }
                assertEquals(mode, left, UserSession.getInstance().currentCount)
            } finally {
                server.stop()
            }
        }
    }

    /** Style 0 of the settings' startStyle names plays its clip (splash1.mp4) alone and goes on to the home. */
    @Test
    fun aVideoSplashStyleReachesTheHome() {
        val server = AppServer()
        try {
            server.open(mapOf("startup_page_conf" to "v0"))
            System.setProperty("core.config", """{"startStyle":["v0","v1","v2","v3"]}""")
            // forgetSettings runs before this onCreate and again in finally, so the changed
            // core.config only affects this run.
            forgetSettings()
            app.onCreate()
            val shown = start().map { it.get() }
            assertEquals(listOf(StartActivity::class.java, HomeActivity::class.java), shown.map { it.javaClass })
            val splash = shown[0]
            assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.video_view).visibility)
            // Only the video view may be visible; t1 and P3 must be GONE for the clip to play
            // alone.
            assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.t1, R.id.P3).map { splash.findViewById<View>(it).visibility })
        } finally {
            server.stop()
            // Cleared so later cases and classes do not see this startStyle.
            System.clearProperty("core.config")
            forgetSettings()
        }
    }

    @Test
    fun anUnknownPackageStopsTheStart() {
        // Removing the app's own package from the package manager makes the next onCreate fail.
        shadowOf(app.packageManager).removePackage(app.packageName)
        // onCreate throws directly, so no start screen is ever reached.
        val error = assertThrows(RuntimeException::class.java) { app.onCreate() }
        assertEquals("The installation package poses serious risks", error.message)
    }

    /** The launcher's start, up to the first screen after the start screen. */
    private fun start() = AppLauncher.launch { it !is StartActivity }

    companion object {
        @BeforeClass
        @JvmStatic
        fun pointAtNoServer() {
            // Starting and then stopping a server leaves a port with nothing listening, and its
            // coreJson becomes the core.json the App is created with.
            val closed = AppServer()
            closed.start()
            closed.stop()
            System.setProperty("core.json", closed.coreJson())
        }

        @AfterClass
        @JvmStatic
        fun clear() {
            // Cleared after the class so other test classes do not inherit the unreachable host.
            System.clearProperty("core.json")
        }
    }
}

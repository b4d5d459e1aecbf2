/*
 * Drives the task flows under Robolectric against an AppServer. The server is started once for the
 * class with a five-second CPM run time and AD_KEYS. The CPA page downloads an APK, hands it to
 * the installer through a VIEW intent, and pays one reward once the package is installed and the
 * page has been left long enough. The CPM page first starts AdPlayActivity and then walks three
 * status steps. An install is simulated by registering a PackageInfo with Robolectric's package
 * manager, and time away is a real sleep between pause and resume. Reward counts and sign-in state
 * outlive each test, so tests compare against a count read at their start.
 */
package com.valberex.task

import ad.AdManager
import adplay.AdPlayListener
import adplay.AdPlayResult
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.TextView
import app.comic.EventBus
import app.core.UserSession
import app.device.DeviceInfo
import com.valberex.R
import com.valberex.ads.activity.AdPlayActivity
import com.valberex.task.ui.activity.MissionCpaActivity
import com.valberex.task.ui.activity.MissionCpmActivity
import com.valberex.task.ui.dialog.MissionInterceptDialog
import com.valberex.signIn
import com.valberex.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import network.NetworkTracker
import server.AppServer
import java.io.File
import com.valberex.open
import com.valberex.close
import com.valberex.AD_KEYS

/**
 * The task pop-up, the CPA and CPM task pages on the server stand-in and the stand-in ads, and
 * the device id.
 */
@RunWith(RobolectricTestRunner::class)
class TaskPagesTest {
    /**
     * Read through a getter on each access, so it is the application of the test that is running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * An install time of now is set with the package name; this is how the pages come to see the
     * app as installed.
     */
    private fun install(pkg: String) = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply { packageName = pkg; firstInstallTime = System.currentTimeMillis() })

    /** Leaves the page for [seconds] and comes back; AppManager times this on the wall clock. */
    private fun <T : android.app.Activity> awayFor(page: ActivityController<T>, seconds: Long) {
        page.pause()
        // This is a real sleep, so each call makes the test last at least [seconds] seconds.
        Thread.sleep(seconds * 1000)
        page.resume()
    }

    /** Signs in as a guest the way the welcome sequence does, so the server's app_config applies. */
    private fun logIn(host: AppServer = server) {
        signIn(host.host)
    }

    @Test
    fun cpaPageDownloadsInstallsAndCompletesAfterTimeAway() {
        // Read first because the count carries over from earlier tests; the end expects exactly
        // one more.
        val rewards = UserSession.getInstance().rewardCount
        // The page is launched with the package to wait for, the URL to download and the task
        // type.
        val intent = Intent(app, MissionCpaActivity::class.java)
            .putExtra("pkg", "org.sample.cpa").putExtra("path", server.downloadUrl()).putExtra("type", "T1")
        val page = Robolectric.buildActivity(MissionCpaActivity::class.java, intent).setup()
        page.get().findViewById<TextView>(R.id.status_1)!!.performClick()
        var install: Intent? = null
        // The installer is started only after the download, so the test waits for the first
        // started activity and keeps it.
        waitFor { shadowOf(app).nextStartedActivity?.also { install = it } != null }
        assertEquals(Intent.ACTION_VIEW, install!!.action)
        assertEquals("com.valberex.gdt.fileprovider", install!!.data!!.authority)
        // The APK is named by the MD5 of its URL plus .apk in download directory 0; 64 KiB is the
        // whole body the test expects the server to send.
        val file = File(DeviceInfo.getDownloadDir(0), DeviceInfo.md5(server.downloadUrl()) + ".apk")
        assertEquals(64 * 1024L, file.length())

        install("org.sample.cpa")
        // A pause and resume after the install makes the page look again; only then is the first
        // step marked selected.
        page.pause().resume()
        assertTrue(page.get().findViewById<TextView>(R.id.status_1)!!.isSelected)
        assertTrue(!page.get().isFinishing)
        // Fifteen seconds away counts as a completed run: the page finishes and the reward count
        // goes up by exactly one.
        awayFor(page, 15)
        assertTrue(page.get().isFinishing)
        assertEquals(rewards + 1, UserSession.getInstance().rewardCount)
    }

    /** A download that the server does not have installs nothing and leaves the step to do. */
    @Test
    fun cpaPageInstallsNothingWhenTheDownloadIsMissing() {
        val intent = Intent(app, MissionCpaActivity::class.java)
            .putExtra("pkg", "org.sample.none").putExtra("path", server.downloadUrl("missing")).putExtra("type", "T1")
        val status = Robolectric.buildActivity(MissionCpaActivity::class.java, intent).setup().get().findViewById<TextView>(R.id.status_1)!!
        status.performClick()
        // There is no event to wait for on a failed download, so the test gives it a fixed second.
        waitFor(1000)
        // The first step keeps its initial label, and no installer was started.
        assertEquals("去完成", status.text)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun cpmPagePlaysTheTaskAdAndWalksItsSteps() {
        // Signing in first puts the server's app_config into the session, which supplies the
        // taskRunTime read below.
        logIn()
        NetworkTracker.reset()
        val rewards = UserSession.getInstance().rewardCount
        var posted = false
        // Records whether a "task" event is posted at any point during the CPM flow.
        EventBus.register(object : EventBus.Observer {
            override fun onEvent(eventName: String, userInfo: Any?) {
                if (eventName == "task") posted = true
            }
        })
        val page = Robolectric.buildActivity(MissionCpmActivity::class.java,
            Intent(app, MissionCpmActivity::class.java).putExtra("type", "T2")).setup()
        // Setting up the CPM page starts the ad page right away, with taskIntercept set to true.
        val adIntent = shadowOf(app).nextStartedActivity
        assertTrue(adIntent.getBooleanExtra("taskIntercept", false))
        // The task page stays paused while the ad activity runs to its end and is resumed
        // afterwards, the order the two screens take on a device.
        page.pause()
        val ad = Robolectric.buildActivity(AdPlayActivity::class.java, adIntent).setup()
        waitFor { ad.get().isFinishing }
        page.resume()
        assertTrue(page.get().findViewById<TextView>(R.id.status_1)!!.isSelected)
        // The ad completes the first step but pays nothing yet.
        assertEquals(rewards, UserSession.getInstance().rewardCount)

        install("org.sample.cpm")
        page.pause().resume()
        assertTrue(page.get().findViewById<TextView>(R.id.status_2)!!.isSelected)
        // Staying away for the configured run time, five seconds from the class server, completes
        // the third step, finishes the page and pays one reward.
        awayFor(page, UserSession.getInstance().appConfig.taskRunTime.toLong())
        assertTrue(page.get().findViewById<TextView>(R.id.status_3)!!.isSelected)
        assertTrue(page.get().isFinishing)
        assertTrue(posted)
        assertEquals(rewards + 1, UserSession.getInstance().rewardCount)
    }

    @Test
    fun rewardAdRequestShowsTheTaskPopUpUntilATaskIsDone() {
        // tips_data.task.open turns the task pop-up on; the session outlives the test, so it
        // signs in again without it at the end.
        val tasksOn = AppServer().apply { start(mapOf("tips_data" to mapOf("task" to mapOf("open" to "1")))) }
        try {
            logIn(tasksOn)
            val host = Robolectric.buildActivity(Activity::class.java).setup().get()
            // A home loads the reward ad ahead once it shows its content.
            AdManager.onHomeReady(host)
            // Runs the main looper's pending work, so whatever onHomeReady queued is done before
            // the ad is requested.
            shadowOf(Looper.getMainLooper()).idle()
            AdManager.showRewardAd(host, object : AdPlayListener {
                override fun onResult(result: AdPlayResult) {}
            })
            val popUp = ShadowDialog.getLatestDialog()
            // The ad request shows MissionInterceptDialog instead of starting an activity.
            assertTrue(popUp is MissionInterceptDialog && popUp.isShowing)
            assertNull(shadowOf(app).nextStartedActivity)
            // The dictionary's type names are absent here; a type still opens its page.
            popUp.findViewById<TextView>(R.id.task_type1).performClick()
            // The first type opens the CPM task page.
            assertEquals(MissionCpmActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
            // Posting "task" by hand stands for a finished task, and it must close the pop-up.
            EventBus.post("task")
            assertTrue(!popUp.isShowing)
        } finally {
            // Runs even after a failed assertion, so later tests get the class server's config
            // back.
            logIn()
            tasksOn.stop()
        }
    }

    @Test
    fun deviceIdIsTheSavedOaid() {
        DeviceInfo.saveOaid("a1b2c3d4e5f6a7b8")
        // The device id is exactly the OAID saved before it.
        assertEquals("a1b2c3d4e5f6a7b8", DeviceInfo.getDeviceId())
    }

    companion object {
        /**
         * Shared by every test in the class; its host stays the same from BeforeClass to
         * AfterClass.
         */
        private val server = AppServer()

        // cpm_task_actual_duration: the CPM page's run time, in seconds.
        @BeforeClass @JvmStatic fun startServer() = server.open(mapOf("cpm_task_actual_duration" to "5"), AD_KEYS)

        @AfterClass @JvmStatic fun stopServer() = server.close()
    }
}

/*
 * Exercises the ad layer under Robolectric against a local AppServer whose config carries AD_KEYS.
 * Each test connects by running HostProbeThread inline, starts a reward ad through
 * AdManager.showRewardAd and builds the AdPlayActivity it launched. It then advances the main
 * looper clock and checks the listener's results, UserSession's reward count and the calls the
 * server recorded. Three tests make the device look risky, with an emulator fingerprint and ADB
 * on, so that the reward plays in VideoActivity. One of them opens an interstitial meanwhile, to
 * check that each close reaches its own ad.
 */
package com.valberex.ads

import ad.AdManager
import adplay.AdPlayListener
import adplay.AdPlayResult
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.comic.data.HostProbeThread
import app.core.UserSession
import com.anythink.core.api.AdError
import com.elrinor.video.activity.VideoActivity
import com.elrinor.video.widgets.VideoPlayer
import com.valberex.R
import com.valberex.ads.activity.AdPlayActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowMediaPlayer
import server.AppServer
import java.time.Duration
import com.valberex.open
import com.valberex.close
import com.valberex.AD_KEYS

/**
 * The ad layer on the ads SDK stand-in and the server stand-in: reward playback from
 * AdManager.showRewardAd, the self-served video ad, the banner and the express ad.
 */
@RunWith(RobolectricTestRunner::class)
class AdLayerTest {
    /**
     * The server lives for the whole class, so its recorded calls pile up; tests compare against
     * counts taken before they act.
     */
    companion object {
        private val server = AppServer()

        @BeforeClass @JvmStatic fun startServer() = server.open(dict = AD_KEYS)

        @AfterClass @JvmStatic fun stopServer() = server.close()
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance for each test, so results holds only the current test's
     * outcomes and single() can demand exactly one.
     */
    private val results = ArrayList<AdPlayResult>()
    private val listener = object : AdPlayListener {
        override fun onResult(result: AdPlayResult) {
            results.add(result)
        }
    }

    @Before
    fun connect() {
        // Called with run() rather than start(), so the probe finishes on this thread before the
        // test goes on.
        HostProbeThread(null).run()
        // The self-served ad plays a video; Robolectric's media player needs to know the media.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    /**
     * Moves the main looper's clock on by millis and runs whatever falls due, without waiting on
     * the wall clock.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun startRewardAd(): AdPlayActivity {
        AdManager.showRewardAd(app, listener)
        // showRewardAd only records a start request; the activity is built here from that intent,
        // as the system would.
        val intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(AdPlayActivity::class.java, intent).setup().get()
    }

    private fun awaitCalls(path: String, count: Int): List<AppServer.Call> {
        val end = System.currentTimeMillis() + 10_000
        // Polls because reports reach the server asynchronously; after ten seconds it returns
        // whatever is there, and the caller's assertions then fail.
        while (server.calls(path).size < count && System.currentTimeMillis() < end) Thread.sleep(20)
        return server.calls(path)
    }

    private fun findText(view: View, text: String): View? = when {
        // Checks only the view's own visibility, not whether a parent hides it.
        view is TextView && view.text.toString() == text && view.visibility == View.VISIBLE -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun rewardAdDeliversSuccessAndReports() {
        val rewards = UserSession.getInstance().rewardCount
        val clicks = server.calls("ad/ad_click").size
        val activity = startRewardAd()
        // One second of looper time is expected to be enough for the reward ad to finish and close
        // its activity.
        idle(1000)
        assertTrue(activity.isFinishing)
        assertTrue(results.single().isSuccess)
        assertEquals(rewards + 1, UserSession.getInstance().rewardCount)
        // Waits for two play reports; p0 carries the event name.
        val events = awaitCalls("local_video_ad_play/report", 2).map { it.fields["p0"] }
        assertTrue(events.containsAll(listOf("play_video", "play_video_complete")))
        // The revenue report goes to ad/ad_click with the placement in p7 and the ad session id in
        // p11.
        val revenue = awaitCalls("ad/ad_click", clicks + 1).last()
        assertEquals("reward", revenue.fields["p7"])
        assertEquals(AdManager.getAdSessionId(), revenue.fields["p11"])
    }

    @Test
    fun failedLoadReportsFailure() {
        val rewards = UserSession.getInstance().rewardCount
        val activity = startRewardAd()
        // Simulates the SDK's load failure on the activity directly; the cancel button then
        // delivers the failure with its message.
        activity.onRewardVideoAutoLoadFail("reward", AdError("no fill"))
        activity.findViewById<View>(R.id.btn_cancel).performClick()
        assertFalse(results.single().isSuccess)
        assertEquals("no fill", results.single().message)
        // A failure leaves the reward count unchanged.
        assertEquals(rewards, UserSession.getInstance().rewardCount)
    }

    @Test
    fun riskyDeviceGetsTheSelfServedVideoAdWhichRewardsAndCloses() {
        // An emulator fingerprint together with ADB enabled makes the device risky, which sends
        // the reward to VideoActivity instead.
        ShadowBuild.setFingerprint("generic/sdk/generic")
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        val rewards = UserSession.getInstance().rewardCount
        val reports = server.calls("risk/report").size
        val adPlay = startRewardAd()
        val video = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val risk = awaitCalls("risk/report", reports + 1).last().fields
        // For this device the risk report carries level 2 and local_intercept 1.
        assertEquals("2", risk["risk_level"])
        assertEquals("1", risk["local_intercept"])
        // The text 关闭 is absent at first and appears only after six seconds of looper time in all.
        assertEquals(null, findText(video.window.decorView, "关闭"))
        idle(2000)
        // The reward counts after two seconds, before the close text shows.
        assertEquals(rewards + 1, UserSession.getInstance().rewardCount)
        idle(4000)
        findText(video.window.decorView, "关闭")!!.performClick()
        assertTrue(video.isFinishing)
        // Closing the video also finishes the AdPlayActivity that launched it, and success is
        // delivered.
        assertTrue(adPlay.isFinishing)
        assertTrue(results.single().isSuccess)
    }

    @Test
    fun theSelfServedRewardReachesItsAdWhileAnInterstitialOpens() {
        ShadowBuild.setFingerprint("generic/sdk/generic")
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        val rewards = UserSession.getInstance().rewardCount
        val adPlay = startRewardAd()
        val video = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A home's interstitial opens on the same route while the reward ad plays.
        AdManager.showAd(Robolectric.buildActivity(Activity::class.java).setup().get())
        val interstitial = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(6000)
        assertEquals(rewards + 1, UserSession.getInstance().rewardCount)
        findText(interstitial.window.decorView, "关闭")!!.performClick()
        // Closing the interstitial must not finish the reward's page, because each VideoActivity's
        // extra keys its own callback in AdManager.
        assertFalse(adPlay.isFinishing)
        findText(video.window.decorView, "关闭")!!.performClick()
        // The reward listener received exactly one result, and it is a success.
        assertTrue(results.single().isSuccess)
    }

    /** The video page resumes while its player still prepares; the player starts once prepared, and again after a pause. */
    @Test
    fun theSelfServedVideoStartsOnceItsPlayerIsPrepared() {
        ShadowBuild.setFingerprint("generic/sdk/generic")
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 1)
        startRewardAd()
        // Only create() runs at first, so the player can be switched to emulated invalid states
        // before the page starts and resumes.
        val video = Robolectric.buildActivity(VideoActivity::class.java, shadowOf(app).nextStartedActivity).create()
        val player = video.get().findViewById<VideoPlayer>(com.elrinor.video.R.id.o).mediaPlayer!!
        // With EMULATE, a start in the wrong state acts as on a real player, so the test shows
        // whether the page waits for preparation.
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        video.start().resume()
        // Within 100 ms the player finishes preparing, and the page must start it then.
        idle(100)
        assertTrue(player.isPlaying)
        video.pause()
        assertFalse(player.isPlaying)
        // Resuming starts the already prepared player again.
        video.resume()
        assertTrue(player.isPlaying)
    }
}

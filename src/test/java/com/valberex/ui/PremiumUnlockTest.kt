package com.valberex.ui

import android.app.Application
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.core.UserSession
import com.valberex.R
import com.valberex.ads.activity.AdPlayActivity
import com.valberex.ui.activity.PremiumUnlockActivity
import com.valberex.ui.fragment.unlock.PremiumDefaultFragment
import com.valberex.ui.fragment.unlock.PremiumGhFragment
import com.valberex.ui.fragment.unlock.PremiumVariant2Fragment
import com.valberex.ui.fragment.unlock.PremiumVariant3Fragment
import com.valberex.ui.fragment.unlock.PremiumWa3Fragment
import com.valberex.forgetSettings
import com.valberex.signIn
import com.valberex.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import server.AppServer
import java.time.Duration
import com.valberex.open
import com.valberex.close
import com.valberex.AD_KEYS
import com.valberex.launchNext
import com.valberex.tap
import com.valberex.watchUnlockAd

/**
 * The VIP unlock page as the homes open it, on the stand-in ads and the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumUnlockTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Robolectric's media player plays any source it is given. The stored counts can outlive a
     * test, so each test starts from none.
     */
    @Before
    fun setUp() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        forgetSettings()
        UserSession.getInstance().resetCounters()
    }

    @After
    fun tearDown() {
        others.forEach { it.stop() }
        others.clear()
    }

    @Test
    fun eachAdRaisesTheCountUntilThePageReportsVipAndCloses() {
        signIn(server.host)
        UserSession.getInstance().openUnlockPage(app)
        val page = launchNext(PremiumUnlockActivity::class.java)
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.h1) is PremiumDefaultFragment)

        for (count in 1..2) {
            watchUnlockAd(page)
            assertEquals(count, UserSession.getInstance().currentCount)
        }
        waitFor { server.calls("local_video_ad_play/report").any { it.fields["p0"] == "receive_vip" && it.fields["p2"] == "3" } }
        assertTrue(page.isFinishing)

        UserSession.getInstance().openUnlockPage(app)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun theFirstAdPlaysByItselfAfterTheConfiguredDelay() {
        signIn(server.host)
        UserSession.getInstance().openUnlockPage(app)
        launchNext(PremiumUnlockActivity::class.java)
        assertNull(shadowOf(app).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        launchNext(AdPlayActivity::class.java)
        waitFor { UserSession.getInstance().currentCount == 1 }
    }

    /** The page resumes while its video still prepares; the video starts once prepared. */
    @Test
    fun theVideoStartsOnceItsPlayerIsPrepared() {
        signIn(server.host)
        UserSession.getInstance().openUnlockPage(app)
        val page = Robolectric.buildActivity(PremiumUnlockActivity::class.java, shadowOf(app).nextStartedActivity).create().start()
        val unlock = page.get().supportFragmentManager.findFragmentById(R.id.h1) as PremiumDefaultFragment
        val player = unlock.videoPlayer!!.mediaPlayer!!
        shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE)
        page.resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(player.isPlaying)
    }

    /**
     * The configured style shows its page: the GH style (unlockStyle[7]) opens and plays its first ad. Counting it, the page
     * turns to its unlocked layout, though the hidden remaining-unlocks text (`superConfigGH.btn2`) is absent.
     */
    @Test
    fun theGhStylePlaysItsFirstAd() {
        val gh = style<PremiumGhFragment>("s7").binding
        tap(gh.btnUnlock)
        launchNext(AdPlayActivity::class.java)
        waitFor { gh.subTitle.visibility == View.GONE }
        assertEquals(View.VISIBLE, gh.unlock.visibility)
        assertEquals(1, UserSession.getInstance().currentCount)
    }

    /**
     * Styles 0 to 2 before their first ad: the options of style 0 take a selection and those of
     * style 2 swap their mark; the buttons of styles 0 and 1 play an ad.
     */
    @Test
    fun theOtherStylesButtonsAndOptionsTakeATap() {
        val variant2 = style<PremiumVariant2Fragment>("s0").binding
        tap(variant2.item2)
        assertTrue(variant2.item2.isSelected && !variant2.item1.isSelected)
        tap(variant2.btn)
        waitForAd()
        tap(style<PremiumVariant3Fragment>("s1").binding.btnUnlock)
        waitForAd()
        val wa3 = style<PremiumWa3Fragment>("s2").binding
        val mark = wa3.item1.drawable
        tap(wa3.itemSelected1)
        assertNotSame(mark, wa3.item1.drawable)
    }

    /** Signs a guest in on a server whose unlock_vip_conf is [name] and opens the unlock page in that style. */
    private inline fun <reified T> style(name: String): T {
        signIn(AppServer().also { others.add(it); it.start(mapOf("unlock_vip_conf" to name)) }.host)
        UserSession.getInstance().openUnlockPage(app)
        return launchNext(PremiumUnlockActivity::class.java).supportFragmentManager.findFragmentById(R.id.h1) as T
    }

    private fun waitForAd() = waitFor { shadowOf(app).nextStartedActivity?.component?.className == AdPlayActivity::class.java.name }

    companion object {
        private val server = AppServer()
        private val others = mutableListOf<AppServer>()

        /** The app reads its dictionary and settings at start, so they are set before any test. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.open(mapOf("unlock_vip_num" to "2", "unlock_vip_mode" to "2"), AD_KEYS)
            System.setProperty("core.config", """{"unlockStyle":["s0","s1","s2","s3","s4","s5","s6","s7","s8","s9"]}""")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.close()
            forgetSettings()
        }
    }
}

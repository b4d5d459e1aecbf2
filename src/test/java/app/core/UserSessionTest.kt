/*
 * Checks UserSession's profile handling under Robolectric. When the profile's limit_package names
 * an installed package, the unlock count drops to zero; a stored profile can also be restored.
 * Counters are reset before each test because every test shares the one session instance.
 */
package app.core

import android.content.pm.PackageInfo
import com.valberex.entity.RemoteConfig
import com.valberex.entity.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {

    private val session get() = UserSession.getInstance()

    private fun profile(vipNum: String, limitPackage: List<String>? = null) = UserProfile(
        userid = "u-42", nickname = "reader", token = "t",
        app_config = RemoteConfig(unlock_vip_num = vipNum, limit_package = limitPackage),
    )

    @Before
    fun resetCounts() {
        session.resetCounters()
    }

    @Test
    fun anInstalledLimitPackageZeroesTheCount() {
        // Installs the listed package in Robolectric's package manager so that the session's check
        // finds it.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.example.review" })
        session.setProfile(profile("6", listOf("com.example.review")))
        assertEquals(0, session.totalCount)
        // With the count at zero, the limit counts as reached even though unlock_vip_num is 6.
        assertTrue(session.isUnlockLimitReached)
    }

    @Test
    fun theServerUserIsWhatTheSessionAndARestoreRead() {
        session.setProfile(profile("6"))
        assertEquals("u-42", session.userId)
        // restoreProfile reads back the profile that setProfile stored.
        assertEquals("reader", session.restoreProfile().nickname)
    }
}

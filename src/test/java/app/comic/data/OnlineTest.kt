/*
 * Runs the data layer against a local AppServer that is opened once for the class. Each test first
 * runs HostProbeThread and waits for its result. The first test then checks that the probe chose
 * the server's host and left a login, reports device info, and checks the guest login request and
 * the stored user id. The second loads two book details through one callback and expects one
 * success and one failure.
 */
package app.comic.data

import android.os.Looper
import app.core.UserSession
import callback.DataCallback
import callback.ResultCallback
import com.valberex.entity.ComicDetail
import com.valberex.entity.UserProfile
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.valberex.open
import com.valberex.close

/** The data layer against the server stand-in: host probe, guest login, and an online content call. */
@RunWith(RobolectricTestRunner::class)
class OnlineTest {

    companion object {
        private val server = AppServer()

        @BeforeClass @JvmStatic fun startServer() = server.open()

        @AfterClass @JvmStatic fun stopServer() = server.close()
    }

    /** Waits for a latch, turning the main looper that the Rx results are observed on. */
    private fun await(latch: CountDownLatch) {
        // Allows ten seconds in all, turning the main looper between 10 ms waits, since the
        // results are delivered there.
        val deadline = System.currentTimeMillis() + 10000
        while (!latch.await(10, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("no answer", System.currentTimeMillis() < deadline)
        }
    }

    private fun probe(): Boolean {
        val latch = CountDownLatch(1)
        var found = false
        // The callback may arrive on the probe's thread; counting down the latch makes the write
        // to found visible to the read after await.
        HostProbeThread(object : HostProbeThread.ProbeCallback {
            override fun onResult(success: Boolean) {
                found = success
                latch.countDown()
            }
        }).start()
        await(latch)
        return found
    }

    @Test
    fun probeChoosesTheServerAndGuestLoginStoresTheProfile() {
        assertTrue(probe())
        assertEquals(server.host, ApiConfig.getInstance().getHost())
        // The probe alone is expected to leave the app logged in, before the explicit device
        // report below.
        assertTrue(LoginManager.getInstance().isLoggedIn())

        val latch = CountDownLatch(1)
        var profile: UserProfile? = null
        EventReporter.reportDeviceInfo(object : ResultCallback<UserProfile?> {
            override fun onStart() {}

            override fun onSuccess(result: UserProfile?) {
                profile = result
                latch.countDown()
            }

            override fun onError(code: Int, error: String) {
                latch.countDown()
            }
        })
        await(latch)
        // single fails unless exactly one guest_login call has been recorded.
        val login = server.calls("user/guest_login").single()
        // The device report sends device_json as JSON text that contains a cpu key.
        assertTrue(login.fields.getValue("device_json").contains("\"cpu\""))
        // The session's user id is the one in the profile that the login returned.
        assertEquals(profile!!.userid, UserSession.getInstance().userId)
    }

    @Test
    fun onlineDetailComesThroughApiClientAndAnUnknownBookFails() {
        assertTrue(probe())
        // A count of two, one for each loadDetail call, whether it ends in onSuccess or onError.
        val latch = CountDownLatch(2)
        var detail: ComicDetail? = null
        var failure: String? = null
        val callback = object : DataCallback<ComicDetail?> {
            override fun onSuccess(data: ComicDetail?) {
                detail = data
                latch.countDown()
            }

            override fun onError(code: Int, error: String) {
                failure = error
                latch.countDown()
            }
        }
        ComicRepository.loadDetail("1001", callback)
        // Book 999 is unknown to the server, so this call reaches onError with the server's
        // message.
        ComicRepository.loadDetail("999", callback)
        await(latch)
        assertEquals("Harbor Lights", detail!!.title)
        // Of the detail's three chapters, the first two are free and the last is not.
        assertEquals(listOf("1", "1", "0"), detail!!.chapters!!.map { it.free })
        assertEquals("Comic 999 does not exist", failure)
    }
}

package router

import ad.AdManager
import android.app.Activity
import android.content.Intent
import callback.AdCallback
import com.elrinor.video.activity.VideoActivity

/**
 * The self-served route: plays the app's own video ad (VideoActivity), whose events reach the
 * callback given for that ad through AdManager, whatever other ad opens meanwhile.
 */
object AdRouter {
    /** The extra that keys each ad page to its callback. */
    const val KEY = "ad"
    private var shown = 0

    fun show(activity: Activity, callback: AdCallback?) {
        AdManager.adCallbacks[++shown] = callback
        activity.startActivity(Intent(activity, VideoActivity::class.java).putExtra(KEY, shown))
    }
}

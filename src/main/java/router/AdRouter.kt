package router

import ad.AdManager
import android.app.Activity
import android.content.Intent
import callback.AdCallback
import com.elrinor.video.activity.VideoActivity

/**
 * The self-served route: plays the app's own video ad (VideoActivity), whose events reach the
 * callback through AdManager.
 */
object AdRouter {
    fun show(activity: Activity, callback: AdCallback?) {
        AdManager.adCallback = callback
        activity.startActivity(Intent(activity, VideoActivity::class.java))
    }
}

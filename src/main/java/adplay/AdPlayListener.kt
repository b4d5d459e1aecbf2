package adplay

import android.app.Activity
import com.anythink.core.api.ATAdInfo

/**
 * Receives the outcome of one ad playback. onAdStart runs when the ad starts showing, with the
 * activity that shows it.
 */
interface AdPlayListener {
    fun onResult(result: AdPlayResult)

    fun onAdStart(info: ATAdInfo?, activity: Activity?) {}
}

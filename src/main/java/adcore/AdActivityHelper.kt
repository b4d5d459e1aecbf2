package adcore

import android.app.Activity

/**
 * Names the scene an ad plays in after the activity that shows it.
 */
object AdActivityHelper {
    fun resolveSceneName(activity: Activity?): String? = activity?.javaClass?.simpleName
}

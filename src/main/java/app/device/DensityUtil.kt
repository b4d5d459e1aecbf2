/*
 * Converts dp to pixels with the system-wide display density rather than any context's, and reads
 * and sets status bar state through the window's decor view flags. dp, dp2px and the Float
 * extension all call dpToPx, so a change to its rounding reaches every one of them.
 */
package app.device

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.view.View
import widget.RoundRectOutlineProvider

/**
 * Sizes in pixels from the system display metrics, and status bar helpers.
 */
object DensityUtil {

    fun dpToPx(dp: Float): Int {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    /**
     * On the JVM the extension would have the same signature as dpToPx(Float), so it needs its own
     * name.
     */
    @JvmName("floatDpToPx")
    fun Float.dpToPx(): Int = dpToPx(this)

    fun dp(dp: Float): Int = dpToPx(dp)

    fun dp2px(dp: Float): Int = dpToPx(dp)

    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels

    /** The height of the system status bar; the context's resources are used when one is given. */
    fun getStatusBarHeight(context: Context? = null): Int {
        val resources = context?.resources ?: Resources.getSystem()
        // The framework's status_bar_height dimen is looked up by name, and 0 is returned when it
        // is not found.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    fun isStatusBarLight(activity: Activity): Boolean {
        // Infix and binds tighter than !=, so this tests only the light status bar bit.
        return activity.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
    }

    /** Light means dark icons on a light status bar. */
    fun setStatusBarLight(activity: Activity, light: Boolean) {
        val decorView = activity.window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            // Clearing with the inverted mask leaves every other system UI flag as it was.
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    fun supportsLightStatusBar(activity: Activity): Boolean {
        // The light status bar flag exists from API 23 (M), and the activity is not consulted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    fun isPad(context: Context): Boolean {
        // Large and xlarge layouts both count as a pad, because the masked size is compared as a
        // number.
        val size = context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

    fun setRoundCorner(view: View, radiusDp: Float) {
        view.outlineProvider = RoundRectOutlineProvider(dpToPx(radiusDp))
        view.clipToOutline = true
    }

    fun isActivityFinishing(activity: Activity): Boolean {
        // isDestroyed also catches activities that are already gone.
        return activity.isFinishing || activity.isDestroyed
    }
}

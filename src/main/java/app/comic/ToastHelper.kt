/*
 * Shows short messages either as a system Toast on the application context or as a view attached
 * to the bottom of an activity's decor view. The three float variants share the view id
 * float_toast. While a view with that id is present, further float calls add nothing, so their
 * message is dropped. Each added view is remembered through a weak reference, and dismiss removes
 * that view and clears the reference. Nothing in this object removes the view otherwise.
 */
package app.comic

import android.app.Activity
import android.util.TypedValue
import android.view.Gravity
import androidx.core.content.ContextCompat
import app.core.AppManager
import app.device.DensityUtil
import com.valberex.R
import com.valberex.ui.widget.FloatToastJMView
import com.valberex.ui.widget.FloatToastView
import java.lang.ref.WeakReference

object ToastHelper {

    /** The float toast last added to a window, which dismiss removes. */
    private var floatToast: WeakReference<android.view.View>? = null

    /**
     * Null or empty messages show nothing, and the toast uses the application context rather than
     * an activity.
     */
    fun showToast(msg: String?) {
        if (StringUtils.isNotEmpty(msg)) {
            val appContext = AppManager.getInstance().appContext
            android.widget.Toast.makeText(appContext, msg, android.widget.Toast.LENGTH_LONG).show()
        }
    }

    fun showTextToast(activity: Activity?, msg: String?) {
        // A null or finishing activity is ignored, so no view is attached to a window that is
        // closing.
        if (activity != null && !activity.isFinishing) {
            val root = activity.window.decorView as android.view.ViewGroup
            // One float toast per window: an existing view with this id, added by any of the three
            // methods, blocks this call.
            if (root.findViewById<android.view.View>(R.id.float_toast) == null) {
                val textView = android.widget.TextView(root.context)
                textView.id = R.id.float_toast
                // The text variant is 82dp tall with 16dp side margins, while the other two are
                // 62dp tall with 16dp or 12dp sides, and all sit 120dp above the bottom.
                val marginH = DensityUtil.dp(16f)
                val lp = android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp(82f),
                )
                lp.setMargins(marginH, 0, marginH, DensityUtil.dp(120f))
                lp.gravity = Gravity.BOTTOM
                textView.setTextColor(ContextCompat.getColor(root.context, R.color.toast_text))
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
                textView.gravity = Gravity.CENTER
                textView.setLineSpacing(0f, 1.5f)
                textView.setBackgroundResource(R.drawable.bg_toast)
                root.addView(textView, lp)
                floatToast = WeakReference(textView)
                // The message passes through TextUtils2.parseHtml before display.
                textView.text = TextUtils2.parseHtml(msg)
            }
        }
    }

    fun showFloatToast(activity: Activity?, msg: String?) {
        if (activity != null && !activity.isFinishing) {
            val root = activity.window.decorView as android.view.ViewGroup
            if (root.findViewById<android.view.View>(R.id.float_toast) == null) {
                val view = FloatToastView(activity)
                view.id = R.id.float_toast
                val marginH = DensityUtil.dp(16f)
                val lp = android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp(62f),
                )
                lp.setMargins(marginH, 0, marginH, DensityUtil.dp(120f))
                lp.gravity = Gravity.BOTTOM
                root.addView(view, lp)
                floatToast = WeakReference(view)
                view.showToast(msg, false)
            }
        }
    }

    fun showFloatToastJM(activity: Activity?, msg: String?) {
        if (activity != null && !activity.isFinishing) {
            val root = activity.window.decorView as android.view.ViewGroup
            if (root.findViewById<android.view.View>(R.id.float_toast) == null) {
                val view = FloatToastJMView(activity)
                view.id = R.id.float_toast
                val marginH = DensityUtil.dp(12f)
                val lp = android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtil.dp(62f),
                )
                lp.setMargins(marginH, 0, marginH, DensityUtil.dp(120f))
                lp.gravity = Gravity.BOTTOM
                root.addView(view, lp)
                floatToast = WeakReference(view)
                view.showToast(msg, false)
            }
        }
    }

    fun dismiss() {
        // If the view was collected or has no ViewGroup parent, nothing is removed, but the
        // reference is still cleared.
        val view = floatToast?.get()
        (view?.parent as? android.view.ViewGroup)?.removeView(view)
        floatToast = null
    }
}

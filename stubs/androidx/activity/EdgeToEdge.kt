/*
 * Stand-in for `androidx.activity.enableEdgeToEdge` (activity 1.8+, whose AndroidX is too new
 * for aapt 1 here): lays the window out edge to edge behind transparent system bars.
 */
package androidx.activity

import android.graphics.Color
import android.os.Build
import androidx.core.view.WindowCompat

fun ComponentActivity.enableEdgeToEdge() {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        window.isStatusBarContrastEnforced = false
        window.isNavigationBarContrastEnforced = false
    }
}

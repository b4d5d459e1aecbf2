package app.comic

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.valberex.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ToastHelperTest {

    @Test
    fun dismissRemovesTheFloatToastSoTheNextCanShow() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ToastHelper.showTextToast(activity, "tip")
        assertNotNull(activity.window.decorView.findViewById<View>(R.id.float_toast))
        ToastHelper.dismiss()
        assertNull(activity.window.decorView.findViewById<View>(R.id.float_toast))
    }
}

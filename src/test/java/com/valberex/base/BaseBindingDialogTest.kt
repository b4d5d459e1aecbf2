/*
 * Checks that a BaseBindingDialog shown over an activity stops showing once that activity is
 * destroyed. It uses a minimal subclass, and nothing in the test dismisses the dialog itself.
 */
package com.valberex.base

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseBindingDialogTest {

    /**
     * The smallest concrete dialog: createBinding wraps a new empty FrameLayout as the binding
     * root and initView does nothing, so the base class's lifecycle handling is all that runs.
     */
    class PlainDialog(context: Context) : BaseBindingDialog<ViewBinding>(context) {
        override fun createBinding(): ViewBinding {
            val root = FrameLayout(context)
            return object : ViewBinding {
                override fun getRoot(): View = root
            }
        }

        override fun initView() {
        }
    }

    @Test
    fun theDialogClosesWhenItsActivityIsDestroyed() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // The activity itself is the dialog's context; that is the link between the two
        // lifecycles.
        val dialog = PlainDialog(controller.get())
        dialog.show()
        assertTrue(dialog.isShowing)
        controller.pause().stop().destroy()
        assertFalse(dialog.isShowing)
    }
}

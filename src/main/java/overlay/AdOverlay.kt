/*
 * The countdown runs on a main-thread Handler. bind resets secondsLeft and posts timerRunnable,
 * which posts itself again once a second until the count reaches zero and then shows the close
 * button. timerHandler, timerRunning and timerRunnable are public, so code outside can remove the
 * callback or read the state. The bar is built once in init and placed in this frame with the
 * given size and gravity.
 */
package overlay

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.elrinor.video.widgets.VideoPlayer
import media.MediaInfo

/**
 * What the self-served ad shows over its video: an "ad" label with a countdown, then a close
 * button. The styles place the bar (barWidth, barHeight, barGravity) and colour it.
 */
open class AdOverlay(context: Context, barWidth: Int, barHeight: Int, barGravity: Int, barColor: Int) : FrameLayout(context) {
    val timerHandler = Handler(Looper.getMainLooper())
    var timerRunning = false
    private var secondsLeft = 0
    private val label = TextView(context)
    private val closeButton = TextView(context)
    val timerRunnable: Runnable = object : Runnable {
        override fun run() {
            // With COUNTDOWN_SECONDS at 5, the label reads 5, 4, 3, 2, 1 at one-second steps. The
            // sixth run, about five seconds after bind, shows the close button.
            if (secondsLeft > 0) {
                label.text = "广告 $secondsLeft"
                secondsLeft--
                timerHandler.postDelayed(this, 1000)
            } else {
                timerRunning = false
                label.text = "广告"
                closeButton.visibility = View.VISIBLE
            }
        }
    }

    init {
        val bar = LinearLayout(context)
        bar.gravity = Gravity.CENTER
        bar.setBackgroundColor(barColor)
        label.setTextColor(Color.WHITE)
        closeButton.text = "关闭"
        closeButton.setTextColor(Color.BLACK)
        closeButton.setBackgroundColor(Color.WHITE)
        closeButton.setPadding(24, 8, 24, 8)
        // The button stays hidden until the countdown ends, so the ad cannot be closed before
        // then.
        closeButton.visibility = View.GONE
        bar.addView(label)
        bar.addView(closeButton)
        addView(bar, LayoutParams(barWidth, barHeight, barGravity))
    }

    fun setOnCloseListener(listener: () -> Unit) {
        closeButton.setOnClickListener { listener() }
    }

    /** Starts the countdown; the close button shows when it ends. */
    fun bind(info: MediaInfo, player: VideoPlayer?) {
        secondsLeft = COUNTDOWN_SECONDS
        timerRunning = true
        timerHandler.post(timerRunnable)
    }

    companion object {
        const val COUNTDOWN_SECONDS = 5
    }
}

/*
 * A LinearLayoutManager that swallows IndexOutOfBoundsException during horizontal scrolling and
 * reports 0 pixels scrolled. Smooth scrolls go through SpeedScroller, which moves at a fixed speed
 * and centres the target item in the list. Predictive item animations are turned off.
 */
package com.valberex.ui.widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * scrollSpeed is milliseconds per pixel and is returned unchanged by SpeedScroller. At the default
 * 0.1, a 1000 px scroll takes about 100 ms.
 */
class ListLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean, private var scrollSpeed: Float = 0.1f) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        return try {
            super.scrollHorizontallyBy(dx, recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            // 0 tells RecyclerView that no pixels were consumed for this scroll step.
            e.printStackTrace()
            0
        }
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView?, state: RecyclerView.State?, position: Int) {
        // Each call creates a new scroller. The context can be null when recyclerView is null.
        val linearSmoothScroller: LinearSmoothScroller = SpeedScroller(recyclerView?.context)
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }

    override fun supportsPredictiveItemAnimations() = false

    /**
     * 更改滑动速度
     */
    inner class SpeedScroller(context: Context?) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // displayMetrics is ignored, so the speed is the same on every screen density.
            return scrollSpeed
        }

        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            return this@ListLayoutManager.computeScrollVectorForPosition(targetPosition)
        }

        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // Returns the box centre minus the view centre, so the item ends up centred and
            // snapPreference is not consulted. For example, box 0..1000 (centre 500) and view
            // 1200..1400 (centre 1300) give -800.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

    }

}

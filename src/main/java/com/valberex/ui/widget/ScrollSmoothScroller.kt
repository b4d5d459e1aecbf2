/*
 * A smooth scroller, usable only through subclasses, that lands the target at the start edge on
 * both axes. It spends 10/densityDpi ms per pixel; at 480 dpi that is about 0.021 ms, so 1000 px
 * take about 21 ms.
 */
package com.valberex.ui.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

open class ScrollSmoothScroller protected constructor(context: Context) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        val densityDpi = displayMetrics?.densityDpi
        return 10f / densityDpi!!
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

}

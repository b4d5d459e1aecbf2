/*
 * A text view that can replace its background with a rounded rectangle of a single colour.
 */
package com.valberex.ui.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class GradientTextView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : AppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 设置圆角 + 背景颜色
     * @param radius 圆角 px
     * @param color 背景色（如 0xFFFFFFFF）
     */
    fun setRoundedBackground(radius: Float, color: Int) {
        // Builds a new GradientDrawable on each call and replaces any earlier background; radius
        // is in pixels, so callers convert from dp first, as ComicContainerView does with dp(18f).
        val drawable = GradientDrawable().apply {
            setColor(color)
            cornerRadius = radius
        }
        background = drawable
    }
}

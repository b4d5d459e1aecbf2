/*
 * Draws text with an outline by running TextView's onDraw twice with the same Paint. The first
 * pass uses FILL_AND_STROKE at 15 px, recoloured to strokeColor. The second pass restores the
 * original style, width and filter and draws the normal text over it, so only the outline's outer
 * edge shows. The stroke colour is read from styleable attribute b and defaults to white.
 */
package com.valberex.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.valberex.R

class StrokeTextView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var strokeColor = Color.WHITE

    private var strokeWidth = 15f
    /**
     * Rebuilt in init once the styled colour has been read; the initial value only covers the
     * default white.
     */
    private var strokeFilter: PorterDuffColorFilter? = PorterDuffColorFilter(strokeColor, PorterDuff.Mode.SRC_IN)

    init {
        val attr = context.obtainStyledAttributes(attrs, R.styleable.a, defStyleAttr, 0)
        strokeColor = attr.getColor(R.styleable.b, Color.WHITE)
        // The TypedArray is recycled right after the single colour is read.
        attr.recycle()
        strokeFilter = PorterDuffColorFilter(strokeColor, PorterDuff.Mode.SRC_IN)
    }

    override fun onDraw(canvas: Canvas) {
        val paint = paint
        // 保存字体原始风格
        val style = paint.style
        val strokeWidth = paint.strokeWidth
        val colorFilter = paint.getColorFilter()
        // 描边画笔
        // 风格改为填充加描边
        paint.setStyle(Paint.Style.FILL_AND_STROKE)
        paint.setStrokeWidth(this.strokeWidth)
        // 设置画笔颜色，过滤颜色
        paint.setColorFilter(strokeFilter)
        super.onDraw(canvas)

        // 画字体
        paint.setStyle(style)
        paint.setStrokeWidth(strokeWidth)
        paint.setColorFilter(colorFilter)
        super.onDraw(canvas)
    }

}

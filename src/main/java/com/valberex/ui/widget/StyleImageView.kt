/*
 * Darkens images by multiplying them with light grey #CCCCCC. The tint is applied only when the
 * context is an Activity for which DensityUtil.isActivityFinishing returns false. Bitmaps are
 * wrapped in a BitmapDrawable that carries the filter, and drawables get the filter set on
 * themselves before being shown.
 */
package com.valberex.ui.widget

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import app.device.DensityUtil

class StyleImageView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @ColorInt
    private val tintColor = Color.parseColor("#CCCCCC")

    override fun setImageBitmap(bm: Bitmap?) {
        if (bm != null && context is Activity && !DensityUtil.isActivityFinishing(context as Activity)) {
            super.setImageDrawable(BitmapDrawable(resources, bm).apply {
                // MULTIPLY with 0xCC scales each RGB channel by about 0.8, so pure white (255)
                // becomes 204.
                colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.MULTIPLY)
            })
        }
        super.setImageBitmap(bm)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        if (drawable != null && context is Activity && !DensityUtil.isActivityFinishing(context as Activity)) {
            // The filter is set on the drawable instance passed in, before ImageView stores it.
            drawable.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.MULTIPLY)
        }
        super.setImageDrawable(drawable)
    }

}

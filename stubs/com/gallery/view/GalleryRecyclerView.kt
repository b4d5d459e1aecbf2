/*
 * Stand-in for the outside gallery widget com.gallery.view.GalleryRecyclerView (not served by a
 * registry): a horizontal RecyclerView that snaps one item to the centre, reports the centred item
 * as selected, and can dim (alpha) or grey the items away from the centre. Called members only.
 */
package com.gallery.view

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class GalleryRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /** Adapter position of the item in the centre; 0 before any scroll. */
    var selectedPosition = 0
        private set

    private var greyItem = false
    private var alphaItem = false
    private var onItemSelected: ((Int) -> Unit)? = null
    private val snapHelper = LinearSnapHelper()

    fun setGreyItem(grey: Boolean) {
        greyItem = grey
    }

    fun setAlphaItem(alpha: Boolean) {
        alphaItem = alpha
    }

    fun setOnItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelected = listener
    }

    /** Lays the items out in one horizontal row and snaps the nearest one to the centre. */
    fun initGallery() {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        onFlingListener = null
        snapHelper.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                styleChildren()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE) return
                val centre = snapHelper.findSnapView(layoutManager) ?: return
                val position = getChildAdapterPosition(centre)
                if (position != NO_POSITION && position != selectedPosition) {
                    selectedPosition = position
                    onItemSelected?.invoke(position)
                }
            }
        })
    }

    /** Forgets the selection and goes back to the first item. */
    fun clearItems() {
        selectedPosition = 0
        scrollToPosition(0)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        styleChildren()
    }

    /** Items fade (alpha) or lose their colour (grey) the farther they stand from the centre. */
    private fun styleChildren() {
        if (!alphaItem && !greyItem) return
        val middle = width / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val distance = Math.abs((child.left + child.right) / 2f - middle)
            val fraction = if (width == 0) 0f else Math.min(1f, distance / middle)
            if (alphaItem) child.alpha = 1f - 0.5f * fraction
            if (greyItem) {
                val matrix = ColorMatrix().apply { setSaturation(1f - fraction) }
                child.setLayerType(View.LAYER_TYPE_HARDWARE, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
            }
        }
    }
}

/*
 * A horizontal row of starCount star images created in init. Tapping a star sets the rating to
 * that star's position. setRating passes the value through RangeUtils.clamp with bounds 0 and
 * starCount, then repaints every child as filled or empty.
 */
package com.valberex.ui.widget

import utils.RangeUtils
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.valberex.R

class StarRatingView(context: Context, attrs: AttributeSet) : LinearLayoutCompat(context, attrs) {

    private var rating = 0
    private var starCount = 5
    private val emptyStarRes = R.mipmap.ic_star_normal
    private val filledStarRes = R.mipmap.ic_star_selected

    init {
        orientation = HORIZONTAL
        for (i in 0 until starCount) {
            val star = ImageView(context)
            star.setImageResource(emptyStarRes)
            // i is captured per loop pass, so the third star (i = 2) sets rating 3.
            star.setOnClickListener { setRating(i + 1) }
            addView(star)
        }
    }

    fun setRating(rating: Int) {
        this.rating = RangeUtils.clamp(rating, 0, starCount)
        // With a rating of 3, children 0, 1 and 2 become filled and the rest empty.
        for (i in 0 until childCount) {
            val star = getChildAt(i) as ImageView
            star.setImageResource(if (i < this.rating) filledStarRes else emptyStarRes)
        }
    }

}

/*
 * Makes the view bounce diagonally by 20 dp, back and forth, whenever it holds a drawable.
 * setImageDrawable is the trigger: a non-null drawable starts the shared AnimatorSet, which is
 * built on first use. A null drawable, clearImage or detaching from the window cancels the set and
 * discards it. applyTopMargin moves the view inside its ConstraintLayout parent, and a margin of
 * zero or less also clears the image.
 */
package com.valberex.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.device.DensityUtil

class HandleImageView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : AppCompatImageView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Null means no animation exists. Keeping one set lets repeated drawable changes restart the
     * same animators instead of stacking new ones.
     */
    private var animatorSet: AnimatorSet? = null

    /**
     * 初始化平移动画
     */
    private fun startAnimation() {
        // Built once per start/stop cycle, because stopAnimation nulls the field and the next
        // image builds a fresh set.
        if (animatorSet == null) {
            //x轴方向的平移动画
            val animatorX = ObjectAnimator.ofFloat(this, "translationX", 0f, DensityUtil.dp(20f).toFloat())
            animatorX.duration = 300
            // INFINITE with REVERSE makes each 300 ms leg run 0 → 20 dp and then back, so the view
            // keeps swinging until the set is cancelled.
            animatorX.repeatCount = Animation.INFINITE
            animatorX.repeatMode = Animation.REVERSE
            animatorX.interpolator = AccelerateDecelerateInterpolator()
            //y轴方向的平移动画
            val animatorY = ObjectAnimator.ofFloat(this, "translationY", 0f, DensityUtil.dp(20f).toFloat())
            animatorY.duration = 300
            animatorY.repeatCount = Animation.INFINITE
            animatorY.repeatMode = Animation.REVERSE
            animatorY.interpolator = AccelerateDecelerateInterpolator()
            //创建动画集合
            animatorSet = AnimatorSet().apply {
                // X and Y run in step, so the view moves along a diagonal line.
                playTogether(animatorX, animatorY)
            }
        }
        animatorSet?.start()
    }

    /**
     * 取消动画
     */
    private fun stopAnimation() {
        // The set is cancelled and then dropped, so the next startAnimation builds a new one.
        animatorSet?.cancel()
        animatorSet = null
    }

    /**
     * 清除图片
     */
    fun clearImage() {
        // The animation is stopped here, then the image is removed by passing resource id 0.
        stopAnimation()
        setImageResource(0)
    }

    /**
     * 设置引导图的位置
     */
    fun applyTopMargin(marginTop: Int, constraintLayout: ConstraintLayout) {
        // Clones the parent's current constraints, changes only this view's top margin and applies
        // them back. This needs the view to have an id in that layout.
        ConstraintSet().apply {
            clone(constraintLayout)
            setMargin(id, ConstraintSet.TOP, marginTop)
            applyTo(constraintLayout)
            // A zero or negative margin removes the guide image and stops its animation.
            if (marginTop <= 0) {
                clearImage()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, the infinite animation would keep running after the view leaves the
        // window.
        stopAnimation()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        if (drawable != null) {
            startAnimation()
        } else {
            stopAnimation()
        }
    }
}

/*
 * Shows a bottom bar with a back-to-list button and a next-chapter button, and slides it in or out
 * by animating translationY. Clicks on either button go to itemClickListener with the LAST or NEXT
 * code. The bar's state lives in three flags: isShowing, isHiding and isAnimating. slide() reads
 * them to drop repeat requests and any request made while a slide is still running.
 */
package com.valberex.ui.widget

import listener.ItemClickListener
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import com.valberex.base.BaseBindingView
import com.valberex.databinding.WidgetBookNextBinding

class BookNextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<WidgetBookNextBinding>(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * True once a show slide has started; a hide request clears it. Together with isHiding it
     * makes a second show or hide in the same direction a no-op.
     */
    var isShowing = false
    var isHiding = false

    /**
     * Set when a slide starts and cleared only by the animator's end callback, so slide() calls
     * made during the 300 ms run are dropped, not queued.
     */
    private var isAnimating = false

    var itemClickListener: ItemClickListener<Boolean>? = null

    init {
        binding.btnLast.text = "返回章节列表"
        binding.btnNext.text = "下一章"
        binding.btnLast.setOnClickListener(this)
        binding.btnNext.setOnClickListener(this)
    }

     /**
      * Shows the bar when isShow is true and hides it when false. Both paths read height when the
      * call is made. For example, with height 150 a show animates translationY from 150 to 0, and
      * a hide from 0 to 150. If height is still 0, both ends are 0 and nothing visibly moves.
      */
     fun slide(isShow: Boolean) {
        if (isAnimating) return  // 如果正在执行动画则直接中止方法
        if (isShow) {
            isHiding = false
            // isHiding is cleared before this check, so a later hide request is accepted even when
            // this show returns early.
            if (isShowing) return
            isAnimating = true

            isShowing = true
            val animator =
                ObjectAnimator.ofFloat(this, "translationY", height.toFloat(), 0f)
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isAnimating = false     // 设置动画标记为结束
                }
            })
            animator.interpolator = LinearInterpolator()
            animator.duration = 300
            animator.start()
        } else {
            isShowing = false
            // isShowing is cleared before this check for the same reason, so a later show request
            // is accepted.
            if (isHiding) return
            isAnimating = true

            isHiding = true
            val animator =
                ObjectAnimator.ofFloat(this, "translationY", 0f, height.toFloat())
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    isAnimating = false    // 设置动画标记为结束
                }
            })
            animator.interpolator = LinearInterpolator()
            animator.duration = 300
            animator.start()
        }
    }

    override fun createBinding(inflater: LayoutInflater): WidgetBookNextBinding {
        return WidgetBookNextBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.btnLast.id) {
            // The Boolean tells the listener which way to go: false for the back button and true
            // for the next button.
            itemClickListener?.onItemClick(false, v, LAST)
        } else if (id == binding.btnNext.id) {
            itemClickListener?.onItemClick(true, v, NEXT)
        }
    }

    /**
     * Replaces the default next-button label that init sets.
     */
    fun setNextTitle(title: String) {
        binding.btnNext.text = title
    }

    companion object {
         const val LAST = 0
         const val NEXT = 1
    }
}

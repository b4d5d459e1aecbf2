/*
 * Shows an HTML-formatted message which, once started, fades in and out in an endless cycle until
 * it is hidden or detached. Each fade is a 200 ms alpha animation whose end posts the opposite
 * fade after a 3000 ms pause. The visible flag is what stops the chain, since each step returns at
 * once when it is false. The two steps are kept as fixed Runnable fields so that hide can remove
 * the pending ones, and show is public as well as posted by showToast when its animation flag is
 * set.
 */
package com.valberex.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.comic.TextUtils2
import com.valberex.databinding.WindowToastJmBinding

class FloatToastJMView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {

    private val binding: WindowToastJmBinding

    private var alphaAnimator: ObjectAnimator? = null


    private val duration = 3000L
    private var visible = false
    /**
     * Kept as fields because removeCallbacks matches by instance; a new lambda for each post could
     * not be removed later.
     */
    private val fadeOutStep = Runnable { fadeOut() }
    private val fadeInStep = Runnable { fadeIn() }
    init {
        val inflater = LayoutInflater.from(context)
        binding = WindowToastJmBinding.inflate(inflater, this, true)
    }

    fun showToast(toast: String?, animation: Boolean) {
        binding.toastWindow.text = TextUtils2.parseHtml(toast)
        if(animation) {
            // Posted, so show runs from the view's message queue after the current call returns.
            post { show() }
        }
    }

    /** 渐显动画（淡入） */
    private fun fadeIn() {

        if (!visible) return

        alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {

            duration = 200

            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    //  渐显完成 → 延迟后渐隐
                    postDelayed(fadeOutStep, this@FloatToastJMView.duration)
                }
            })

            start()
        }
    }

    /** 渐隐动画（淡出） */
    private fun fadeOut() {

        if (!visible) return

        alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).apply {

            duration = 200

            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    //  渐隐完成 -> 延迟后渐显
                    postDelayed(fadeInStep, this@FloatToastJMView.duration)
                }
            })

            start()
        }
    }

    /** 显示 */
    fun show() {

        if (visible) return //防止重复 show

        visible = true
        visibility = VISIBLE

        //  重置透明度
        alpha = 0f

        fadeIn()
    }

    /** 彻底关闭（释放资源） */
    fun hide() {

        // visible is cleared before cancel(). cancel() also triggers onAnimationEnd, which posts
        // another step; the pending steps are then removed, so a later show() runs one loop.
        // Afterwards the view stays VISIBLE at full alpha rather than gone.
        visible = false

        //  停止动画
        alphaAnimator?.cancel()
        alphaAnimator = null
        removeCallbacks(fadeOutStep)
        removeCallbacks(fadeInStep)

        //  恢复状态
        alpha = 1f
        visibility = VISIBLE
    }

    override fun onDetachedFromWindow() {
        hide()
        super.onDetachedFromWindow()
    }
}

/*
 * Shows an HTML-formatted message with the same loop: showToast sets the text and, when asked to
 * animate, posts show, which starts a 200 ms fade-in; the end of each fade schedules the opposite
 * fade 3000 ms later for as long as visible stays true. show and hide are private, so the loop can
 * start only through showToast and stop only on detach.
 */
package com.valberex.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.comic.TextUtils2
import com.valberex.databinding.WindowToastBinding

class FloatToastView @JvmOverloads constructor(
    context: Context
) : ConstraintLayout(context) {

    private val binding: WindowToastBinding

    private var alphaAnimator: ObjectAnimator? = null

    private val duration = 3000L

    private var visible = false

    init {
        val inflater = LayoutInflater.from(context)
        binding = WindowToastBinding.inflate(inflater, this, true)
    }

    /** 渐显动画（淡入） */
    private fun fadeIn() {

        // visible is the stop signal: a step posted before hide still runs, but it returns here
        // without animating.
        if (!visible) return

        alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).apply {

            duration = 200

            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    //  渐显完成 → 延迟后渐隐
                    postDelayed({
                        fadeOut()
                    }, this@FloatToastView.duration)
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
                    postDelayed({
                        fadeIn()
                    }, this@FloatToastView.duration)
                }
            })

            start()
        }
    }

    /** 显示 */
    private fun show() {

        if (visible) return //防止重复 show

        visible = true
        visibility = VISIBLE

        //  重置透明度
        alpha = 0f

        fadeIn()
    }

    /** 彻底关闭（释放资源） */
    private fun hide() {

        // Cleared before cancel(), because cancel() triggers onAnimationEnd, which posts the next
        // step; that step then returns at the visible check.
        visible = false

        //  停止动画
        alphaAnimator?.cancel()
        alphaAnimator = null

        //  恢复状态
        alpha = 1f
        visibility = VISIBLE
    }


    fun showToast(toast: String?, animation: Boolean) {
        binding.toastWindow.text = TextUtils2.parseHtml(toast)
        if(animation) {
            post { show() }
        }
    }


    override fun onDetachedFromWindow() {
        hide()
        super.onDetachedFromWindow()
    }

}

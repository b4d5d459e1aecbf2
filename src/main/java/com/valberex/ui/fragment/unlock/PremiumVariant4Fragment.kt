/*
 * Runs the fourth unlock page, which has a first-run sequence and then an enter state. Before any
 * unlock, update fades in a loading panel, and 1.2 s later showIntroDetails shows description
 * lines and adds four check rows, one every 300 ms. Each row spins an icon and then reveals an
 * enter label that opens the enter state. The enter state runs a 500 ms loop that raises a
 * displayed people count and alternates two label tints. Every delayed step is posted to the one
 * handler2, so cancelAnimation drops all of them at once; it runs on pause and on destroy, and
 * onResume restarts whichever stage was cut short.
 */
package com.valberex.ui.fragment.unlock

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.comic.TextUtils2
import app.comic.ToastHelper
import app.core.AppManager
import app.core.UserSession
import app.device.DeviceInfo
import com.valberex.R
import com.valberex.databinding.FragmentUnlockVariant4Binding
import com.valberex.entity.config.UnlockTheme4

/** 付费页4 */
class PremiumVariant4Fragment : PremiumCoreFragment<FragmentUnlockVariant4Binding>(), View.OnClickListener {

    /**
     * Starting value of the displayed count; each loop tick adds TextUtils2.randomInt(0, 100) to
     * it.
     */
    private var peopleCount = 874125
    /**
     * Created lazily on the main looper and shared by every timer in this page, so a single
     * removeCallbacksAndMessages(null) cancels them all.
     */
    private var handler2: Handler? = null
    /**
     * Assigned in scheduleAnimation before its first post; updatePeopleCount reposts this same
     * runnable to keep the loop going.
     */
    private lateinit var mRunnable: Runnable
    private var label1View: ImageView? = null
    private var label2View: ImageView? = null
    /**
     * Counts loop ticks; its parity decides whether the labels are tinted or cleared.
     */
    private var clickCount = 0

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUnlockVariant4Binding {
        return FragmentUnlockVariant4Binding.inflate(inflater, container, false)
    }

    override fun initView() {
        // Both close buttons are shown and clickable only in test mode.
        if (AppManager.getInstance().isTestMode) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.setOnClickListener(this)
            binding.btnClose2.visibility = View.VISIBLE
            binding.btnClose2.setOnClickListener(this)
        }
        binding.btnUnlock.setOnClickListener { showUnlockAd() }
        update()
        scheduleAutoUnlock()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.P,
            R.id.Q -> {
                // 关闭按钮
                activity?.finish()
            }

            R.id.q0 -> {
                // 解锁按钮
                showUnlockAd()
            }
        }
    }

    /** 监听解锁状态 */
    override fun onUnlockSuccess() {
        super.onUnlockSuccess()
        update()
    }

    private fun update() {
        if (UserSession.getInstance().isUnlockLimitReached) {
            binding.handle1.clearImage()
            val superConfig4 = AppManager.getInstance().settings.superConfig4
            ToastHelper.showToast(superConfig4?.success)
            activity?.finish()
            return
        }
        // 判断是否跳过
        if (UserSession.getInstance().hasUnlocked()) {
            // A user who has already unlocked skips the loading and intro sequence and goes
            // straight to the enter state.
            showEnterState()
        } else {
            // 显示Loading状态，1.2秒后显示介绍信息
            val loadingDialog = binding.loadingDialog
            loadingDialog.visibility = View.VISIBLE
            // Fades the loading panel in from transparent over 300 ms.
            ObjectAnimator.ofFloat(loadingDialog, "alpha", 0f, 1f).apply {
                duration = 300
                start()
            }
            binding.appIcon.visibility = View.VISIBLE
            val config = AppManager.getInstance().settings.superConfig4
            val appName = DeviceInfo.getAppLabel()
            binding.appName.text = appName
            val lineLabel = binding.lineLabel
            lineLabel.text = config?.label1
            val lineLoading = binding.lineLoading
            lineLoading.text = config?.loading

            if (handler2 == null) {
                handler2 = Handler(Looper.getMainLooper())
            }
            // Shows the intro details 1200 ms after the loading panel appears.
            handler2?.postDelayed({ showIntroDetails(lineLoading, config, appName) }, 1200)
        }
    }

    /** 显示Intro界面 */
    private fun showIntroDetails(
        loadingView: TextView,
        config: UnlockTheme4?,
        appName: String
    ) {
        loadingView.visibility = View.GONE
        binding.ivIntro.visibility = View.GONE
        val desc1 = binding.desc1
        val desc2 = binding.desc2
        val desc3 = binding.desc3
        val version = binding.version

        desc1.visibility = View.VISIBLE
        desc2.visibility = View.VISIBLE
        desc3.visibility = View.VISIBLE
        version.visibility = View.VISIBLE
        desc1.text = config?.label2
        // label3 is expected to hold a placeholder for the app name; with no config the format is
        // "%s", which shows the bare name.
        desc2.text = String.format(config?.label3 ?: "%s", appName)
        desc3.text = config?.label4
        version.text = String.format("Ver%s", DeviceInfo.getVersionName())

        val lineLayout = binding.lineLayout
        lineLayout.visibility = View.VISIBLE
        // Clears any rows left from an earlier run, so a restarted sequence does not stack extra
        // rows.
        lineLayout.removeAllViews()
        // Rows i = 0 to 3 are posted at 0, 300, 600 and 900 ms and are numbered 1 to 4.
        for (i in 0..3) {
            handler2?.postDelayed({ addLine(lineLayout, i) }, (i * 300).toLong())
        }
        // At 2000 ms, after the last row has been added at 900 ms, the description lines are
        // hidden and the intro image comes back.
        handler2?.postDelayed({ restoreIntro(desc1, desc2, desc3, version) }, 2000)
    }

    private fun addLine(
        lineLayout: LinearLayout,
        i: Int
    ) {
        val lineView = createLineView(i + 1)
        lineLayout.addView(lineView)
    }

    /** 恢复Intro界面 */
    private fun restoreIntro(
        desc: TextView,
        desc2: TextView,
        desc3: TextView,
        version: TextView
    ) {
        binding.ivIntro.visibility = View.VISIBLE
        desc.visibility = View.GONE
        desc2.visibility = View.GONE
        desc3.visibility = View.GONE
        version.visibility = View.GONE
    }

    /** 创建一行检测项，旋转结束后显示进入按钮 */
    private fun createLineView(index: Int): View {
        // The row is inflated without a parent; addLine attaches it afterwards.
        val inflate = LayoutInflater.from(context).inflate(R.layout.U0, null)
        val textView = inflate.findViewById<TextView>(R.id.f3)
        val config = AppManager.getInstance().settings.superConfig4
        textView.text = String.format(config?.line ?: "%s", index)
        val label5View = inflate.findViewById<TextView>(R.id.h3)
        val enterView = inflate.findViewById<TextView>(R.id.a3)
        val rotateView = inflate.findViewById<ImageView>(R.id.g3)
        label5View.text = config?.label5
        enterView.text = config?.enter
        val duration = 300
        // Each turn lasts 300 ms, and repeatCount counts extra turns: a random value of 2 gives
        // three turns, which is 900 ms in total.
        val animator = ObjectAnimator.ofFloat(rotateView, "rotation", 0f, 359f)
        animator.duration = duration.toLong()
        // 随机2~4圈
        val randomInt = TextUtils2.randomInt(2, 4)
        animator.repeatCount = randomInt
        animator.start()
        // The listener is attached after start(), but it still receives the end event because the
        // spin ends later.
        animator.addListener(RevealAnimatorListener(rotateView, enterView, label5View))
        enterView.setOnClickListener { showEnterState() }
        return inflate
    }

    /** 动画监听器 */
    private class RevealAnimatorListener(
        val rotateView: ImageView,
        val enterView: TextView,
        val label5View: TextView
    ) : AnimatorListenerAdapter() {

        /**
         * When the spin ends, the spinner is swapped for the enter label and label5.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            rotateView.visibility = View.GONE
            enterView.visibility = View.VISIBLE
            label5View.visibility = View.VISIBLE
        }
    }

    /** 显示进入状态 */
    private fun showEnterState() {
        binding.loadingDialog.visibility = View.GONE
        binding.appIcon.visibility = View.GONE
        binding.enterLayout.visibility = View.VISIBLE
        binding.handle1.setImageResource(R.mipmap.k)
        // The label views are cached before the loop starts so that toggleColorFilter has targets
        // from its first tick.
        label1View = binding.label1Iv
        label2View = binding.label2Iv
        scheduleAnimation()
        if (UserSession.getInstance().hasUnlocked()) {
            // For example, totalCount 10 and currentCount 3 give remain 7 for the btn2 text.
            val remain = UserSession.getInstance().totalCount - UserSession.getInstance().currentCount
            binding.tips.visibility = View.GONE
            binding.btnTv.text = String.format(AppManager.getInstance().settings.superConfig4?.btn2 ?: "", remain)
        } else {
            val config = AppManager.getInstance().settings.superConfig4
            binding.tips.visibility = View.VISIBLE
            binding.tips.text = TextUtils2.parseHtml(config?.tips)
            binding.btnTv.text = config?.btn1
        }
    }

    private fun scheduleAnimation() {
        if (handler2 == null) {
            handler2 = Handler(Looper.getMainLooper())
        }
        // Drops any pending intro steps and any earlier loop, so only one loop runs at a time.
        handler2?.removeCallbacksAndMessages(null)
        mRunnable = Runnable { // 更新人数
            updatePeopleCount()
            // 标签变色
            toggleColorFilter()
        }
        // The first tick runs at once; updatePeopleCount then reposts the runnable every 500 ms
        // until the handler's callbacks are removed.
        handler2?.post(mRunnable)
    }

    private fun updatePeopleCount() {
        val randomNumber = TextUtils2.randomInt(0, 100)
        peopleCount += randomNumber
        binding.tvUsed.text = String.format(
            AppManager.getInstance().settings.superConfig4?.people ?: "",
            peopleCount
        )
        handler2?.postDelayed(mRunnable, 500)
    }

    override fun onResume() {
        super.onResume()
        // onPause cleared the pending timers, so restart the loop in the enter state, or the
        // first-run sequence if it had not finished.
        if (binding.enterLayout.visibility == View.VISIBLE) {
            scheduleAnimation()
        } else if (binding.loadingDialog.visibility == View.VISIBLE &&
            (binding.lineLayout.childCount < 4 || binding.desc1.visibility == View.VISIBLE)
        ) {
            cancelAnimation()
            update()
        }
    }

    override fun onPause() {
        super.onPause()
        cancelAnimation()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelAnimation()
    }

    private fun cancelAnimation() {
        if (handler2 != null) {
            handler2?.removeCallbacksAndMessages(null)
            handler2?.removeMessages(0)
        }
    }

    private fun toggleColorFilter() {
        // Odd ticks clear the tints and even ticks apply them, so the labels switch every 500 ms.
        clickCount++
        if (clickCount % 2 == 1) {
            label1View?.clearColorFilter()
            label2View?.clearColorFilter()
        } else {
            label1View?.setColorFilter(Color.parseColor("#FE38E6"), PorterDuff.Mode.SRC_IN)
            label2View?.setColorFilter(Color.parseColor("#38FBBB"), PorterDuff.Mode.SRC_IN)
        }
    }
}

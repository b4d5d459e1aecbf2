/*
 * Shows an unlock screen with an image banner and three buttons that all call showUnlockAd, and
 * switches between the login and unlock views by UserSession state. initView labels two of the
 * buttons from superConfigJm, builds the banner and runs update. It then calls showContent, at
 * once when currentCount is above zero, or after one second otherwise. showContent also calls
 * scheduleAutoUnlock, so the auto-unlock is scheduled only when the content appears. update
 * finishes the activity at the limit; otherwise it switches the views, refreshes the
 * remaining-count tips and the btnUnlock3 progress label, and runs again after each successful
 * unlock.
 */
package com.valberex.ui.fragment.unlock

import app.core.AppManager
import app.core.UserSession
import app.comic.ToastHelper
import app.comic.data.EventReporter
import app.device.DensityUtil
import widget.RoundRectOutlineProvider
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.valberex.R
import com.valberex.databinding.FragmentUnlockJm3Binding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PremiumJm3Fragment : PremiumCoreFragment<FragmentUnlockJm3Binding>(),
    View.OnClickListener {

    private fun showContent() {
        binding.content.setVisibility(View.VISIBLE)
        binding.handle1.setImageResource(R.mipmap.l)
        // The Boolean from scheduleAutoUnlock is not used here.
        scheduleAutoUnlock()
    }

    override fun onUnlockSuccess() {
        super.onUnlockSuccess()
        this.update()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUnlockJm3Binding {
        return FragmentUnlockJm3Binding.inflate(inflater, container, false)
    }

    /**
     * Sets each non-null Int item, read as a drawable resource id, on the c3 ImageView of layout
     * N0.
     */
    inner class BannerImageAdapter : BaseBannerAdapter<Int>() {
        public override fun getLayoutId(viewType: Int): Int {
            return R.layout.N0
        }

        public override fun bindData(
            holder: BaseViewHolder<Int>,
            data: Int?,
            position: Int,
            pageSize: Int
        ) {
            if (data != null) {
                holder.findViewById<ImageView>(R.id.c3).setImageResource(data)
            }
        }
    }

    /**
     * Three mipmap images, 2000 ms between pages, a 600 ms scroll, and a corner and page margin of
     * 8.
     */
    private fun setupBanner() {
        val images = arrayListOf(R.mipmap.p, R.mipmap.q, R.mipmap.r)
        val v = binding.viewPager
        v.setRoundCorner(8)
        v.setInterval(2000)
        v.setScrollDuration(600)
        v.setPageMargin(8)
        v.setAdapter(BannerImageAdapter())?.create(images)
    }

    override fun initView() {
        val manager = AppManager.getInstance()
        if (manager.isTestMode) {
            binding.btnClose.setVisibility(View.VISIBLE)
            binding.btnClose.setOnClickListener(this)
        }
        binding.btnUnlock1.setOnClickListener(this)
        binding.btnUnlock2.setOnClickListener(this)
        binding.btnUnlock3.setOnClickListener(this)

        val settings = manager.settings.superConfigJm
        binding.btnUnlock1.setText(settings?.btn3)
        binding.btnUnlock2.setText(settings?.btn4)

        this.setupBanner()
        this.update()
        val userSession = UserSession.getInstance()
        if (userSession.currentCount > 0) {
            this.showContent()
        } else {
            // Nothing unlocked yet: reveal the content after a short delay
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                this@PremiumJm3Fragment.showContent()
            }, 1000)
        }

        // Clips the content view's outline to a 12 dp radius, converted to pixels.
        binding.content.setOutlineProvider(RoundRectOutlineProvider(DensityUtil.dpToPx(12f)))
    }

    private fun update() {
        val userSession = UserSession.getInstance()
        if (userSession.isUnlockLimitReached) {
            ToastHelper
                .showToast(
                    AppManager.getInstance().settings.superConfig1?.success
                )
            EventReporter.reportVideoEvent("receive_vip", 0.0, 3, null)
            activity?.finish()
            // Returning here skips every view update once the activity has been asked to finish.
            return
        }

        val unlocked = userSession.hasUnlocked()
        val settings = AppManager.getInstance().settings.superConfigJm
        // Exactly one of login and unlock is visible, chosen by hasUnlocked.
        if (unlocked) {
            binding.login.visibility = View.VISIBLE
            binding.unlock.visibility = View.GONE
        } else {
            binding.login.visibility = View.GONE
            binding.unlock.visibility = View.VISIBLE
        }
        // With totalCount 5 and currentCount 2 the format gets 3.
        binding.tips.text = String.format(
            settings?.tips4 ?: "",
            (userSession.totalCount - userSession.currentCount)
        )
        // The label is fixed text followed by currentCount/totalCount and a closing full-width
        // parenthesis, so 2 and 5 end in 2/5）.
        binding.btnUnlock3.text =
            "" + "免费解锁（" + userSession.currentCount + "/" +
                userSession.totalCount + "）"
    }

    override fun onClick(v: View?) {
        if (v == null) return
        val id = v.id
        if (id == R.id.P) {
            activity?.finish()
        } else if (id == R.id.r0 || id == R.id.s0 || id == R.id.t0) {
            showUnlockAd()
        }
    }

    /**
     * The banner pauses and resumes with the fragment's lifecycle.
     */
    override fun onPause() {
        super.onPause()
        binding.viewPager.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager.onResume()
    }
}

/*
 * Shows an ad-based unlock screen whose state comes from UserSession and whose texts come from
 * settings.superConfigJm. Before the first unlock it shows a title, three tips and the first
 * button label, and the unlock button only calls showUnlockAd once the agreement toggle is
 * selected. After an unlock it shows the remaining count and a current-of-total button label.
 * initView wires the listeners and the video, then calls update before scheduleAutoUnlock.
 * onUnlockSuccess calls update again, which finishes the activity once the limit is reached.
 */
package com.valberex.ui.fragment.unlock

import app.comic.data.EventReporter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valberex.R
import com.valberex.databinding.FragmentUnlockJmBinding
import app.core.AppManager
import app.core.UserSession
import app.device.DensityUtil
import app.comic.ToastHelper
import widget.RoundRectOutlineProvider

class PremiumJmFragment : PremiumCoreFragment<FragmentUnlockJmBinding>(), View.OnClickListener {
    /**
     * Rebuilds the views from the session on every call, so it needs a live binding and is re-run
     * after each unlock.
     */
    private fun update() {
        val session = UserSession.getInstance()
        // The limit check comes first, so at the limit no view is touched: the toast and event
        // fire, the activity finishes and the method returns.
        if (session.isUnlockLimitReached) {
            val super1 = AppManager.getInstance().settings.superConfig1
            ToastHelper.showToast(super1?.success)
            EventReporter.reportVideoEvent("receive_vip", 0.0, 3, null)
            activity?.finish()
            return
        }
        val super2 = AppManager.getInstance().settings.superConfigJm
        if (session.hasUnlocked()) {
            binding?.let {
                // With totalCount 5 and currentCount 2 this gives 3 for the subTitle template; a
                // null template formats "" and leaves an empty title.
                val remaining = session.totalCount - session.currentCount
                it.title.text = String.format(super2?.subTitle ?: "", remaining)
                it.tipsLayout.visibility = View.INVISIBLE
                // The btn2 template receives the current count first, then the total, for example
                // 2 then 5.
                it.btnUnlock.text = String.format(super2?.btn2 ?: "", session.currentCount, session.totalCount)
                it.btnUnlock.setBackgroundResource(R.mipmap.bg_btn_unlocked)
                it.btnUnlock.isSelected = true
            }
        } else {
            binding?.let {
                it.title.text = super2?.title
                it.tipsLayout.visibility = View.VISIBLE
                it.subTitle1.text = super2?.tips1
                it.subTitle2.text = super2?.tips2
                it.subTitle3.text = super2?.tips3
                it.btnUnlock.text = super2?.btn1
                it.btnUnlock.setBackgroundResource(R.drawable.bg_btn_unlock)
                it.btnUnlock.isSelected = false
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUnlockJmBinding {
        return FragmentUnlockJmBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding?.let {
            // Outside test mode the close button keeps its layout visibility and gets no listener.
            if (AppManager.getInstance().isTestMode) {
                it.btnClose.visibility = View.VISIBLE
                it.btnClose.setOnClickListener(this)
            }
            it.btnAgreement.setOnClickListener(this)
            it.btnUnlock.setOnClickListener(this)
            it.cover.outlineProvider = RoundRectOutlineProvider(DensityUtil.dp2px(20f))
            playVideo(it.videoView, "style2.mp4")
        }
        update()
        scheduleAutoUnlock()
    }

    override fun onClick(v: View?) {
        // Clicks that arrive after the binding is gone are ignored.
        val binding = binding ?: return
        when (v?.id) {
            R.id.btnClose -> {
                activity?.finish()
            }
            R.id.btnUnlock -> {
                val btnAgreement = binding.btnAgreement
                val session = UserSession.getInstance()

                // The agreement toggle only gates the first unlock; after that, showUnlockAd is
                // called directly.
                if (session.hasUnlocked() || btnAgreement.isSelected) {
                    showUnlockAd()
                } else {
                    val super1 = AppManager.getInstance().settings.superConfigJm
                    ToastHelper.showToast(super1?.unlockTips)
                }
            }
            R.id.btnAgreement -> {
                val btnAgreement = binding.btnAgreement
                btnAgreement.isSelected = !btnAgreement.isSelected
                // The unlock button's selected look follows the agreement toggle.
                binding.btnUnlock.isSelected = btnAgreement.isSelected
            }
        }
    }

    override fun onUnlockSuccess() {
        // The base class runs first, then update reads the session again, so the screen may switch
        // to the unlocked state or close at the limit.
        super.onUnlockSuccess()
        update()
    }
}

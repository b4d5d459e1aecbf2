/*
 * PremiumEhFragment is the unlock screen driven by the superConfigEh settings. It shows a step
 * overlay first, which hides after three seconds or when one of its items is tapped. Hiding it
 * refreshes the state and may schedule an automatic ad, so the auto-unlock countdown only starts
 * once the overlay is gone. Clicks either show the reward ad or reveal the unlock panel with its
 * title, and a successful unlock runs update again to show the remaining count or close the
 * screen.
 */
package com.valberex.ui.fragment.unlock

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.comic.ToastHelper
import app.comic.data.EventReporter
import app.core.AppManager
import app.core.UserSession
import com.valberex.R
import com.valberex.databinding.FragmentUnlockEhBinding

class PremiumEhFragment : PremiumCoreFragment<FragmentUnlockEhBinding>(), View.OnClickListener {
    /**
     * Kept separate from the base class's handler, so cancelPendingUnlock and hideStep do not
     * cancel each other's callbacks.
     */
    var delayHandler: Handler? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentUnlockEhBinding {
        return FragmentUnlockEhBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun initView() {
        if (AppManager.getInstance().isTestMode) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.setOnClickListener(this)
        }
        binding.btnUnlock.setOnClickListener(this)
        binding.btnNavigation.setOnClickListener(this)
        binding.cover.setOnClickListener(this)
        binding.model1.setOnClickListener(this)
        binding.model2.setOnClickListener(this)
        binding.btnUnlock.text = AppManager.getInstance().getSettings().superConfigEh?.btn1
        // Returning true consumes every touch, so the user cannot scroll the view.
        binding.scrollView.setOnTouchListener { v, event -> true }
        binding.step.visibility = View.VISIBLE
        // set delay task
        delayHandler = Handler(Looper.getMainLooper())
        delayHandler?.postDelayed({
            hideStep()
        },3000)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.P -> {
                activity?.finish()
            }

            R.id.q0 -> {
                showUnlockAd()
            }

            R.id.j1, R.id.e0 -> {
                binding.unlock.visibility = View.VISIBLE
                binding.title.text = AppManager.getInstance().getSettings().superConfigEh?.title
            }
            R.id.Y3, R.id.Z3 -> {
                onStepDismiss(v)
            }
        }
    }
    /**
     * Removing the pending callback first stops the three-second timer from running hideStep again
     * after a tap has already hidden the step.
     */
    fun hideStep() {
        delayHandler?.removeCallbacksAndMessages(null)
        delayHandler?.removeMessages(0)
        binding.step.visibility = View.GONE
        update()
        scheduleAutoUnlock()
    }

    private fun update(){
        val  status = UserSession.getInstance().isUnlockLimitReached
        if (status) {
            ToastHelper.showToast(AppManager.getInstance().getSettings().superConfigEh?.success)
            EventReporter.reportVideoEvent("receive_vip", 0.0, 3, null)
            activity?.finish()
            return
        }
        // When nothing is unlocked yet, the title keeps whatever text it already has.
        if (UserSession.getInstance().hasUnlocked()) {
            binding.unlock.visibility = View.VISIBLE
            // Remaining unlocks, e.g. total 5 and current 2 gives 3.
            val state =
                UserSession.getInstance().totalCount - UserSession.getInstance().currentCount
            binding.title.text =
                String.format(AppManager.getInstance().getSettings().superConfigEh?.subTitle ?: "", state)
        }
    }

    override fun onUnlockSuccess() {
        super.onUnlockSuccess()
        update()
    }

    fun onStepDismiss(view: View?) {
        hideStep()
    }

    /**
     * Cancelled before the view goes away, so the timer cannot run hideStep against a destroyed
     * binding.
     */
    override fun onDestroyView() {
        delayHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}

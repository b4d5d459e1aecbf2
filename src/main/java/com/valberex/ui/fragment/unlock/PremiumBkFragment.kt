/*
 * PremiumBkFragment shows an unlock screen whose texts come from the superConfigBk settings, with
 * three step buttons and an unlock button. initView fills in the texts and calls update. It then
 * tries scheduleAutoUnlock from the base class; if no automatic ad was scheduled, it reveals the
 * unlock button at once. update picks one of three states: the limit is reached and the activity
 * closes, at least one unlock is done and the remaining count is shown, or nothing is unlocked
 * yet. The base class's ad callbacks run update again, and videoSkipped decides whether the
 * not-yet-unlocked state keeps the unlock panel visible.
 */
package com.valberex.ui.fragment.unlock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.comic.ToastHelper
import app.comic.data.EventReporter
import app.core.AppManager
import app.core.UserSession
import app.device.DensityUtil
import com.valberex.R
import com.valberex.databinding.FragmentUnlockBkBinding

class PremiumBkFragment : PremiumCoreFragment<FragmentUnlockBkBinding>(),
    View.OnClickListener {
    /**
     * Once true, update no longer hides the unlock panel before the first unlock. It is set by the
     * step clicks, by onUnlockStart and by initView when no auto unlock was scheduled, and nothing
     * in this file sets it back to false.
     */
    var videoSkipped = false

    private fun update() {
        // Checked first so that a finished session closes the screen without touching the views
        // below. Event code 3 here differs from the code 2 the base class reports when an ad is
        // requested.
        if (UserSession.getInstance().isUnlockLimitReached) {
            ToastHelper.showToast(AppManager.getInstance().getSettings().superConfigBk?.success)
            EventReporter.reportVideoEvent("receive_vip", 0.0, 3, null)
            activity?.finish()
            return
        }
        val status = UserSession.getInstance().hasUnlocked()
        val data = AppManager.getInstance().getSettings().superConfigBk
        binding.btnUnlock.isSelected = true
        if (status) {
            binding.unlock.visibility = View.VISIBLE
            // Remaining unlocks, e.g. total 3 and current 1 shows 2.
            val state = UserSession.getInstance().totalCount - UserSession.getInstance().currentCount
            binding.textUnlock.text = String.format(data?.btn2 ?: "", state)
            binding.status.layoutParams.width = DensityUtil.dp(204f)
            binding.status.setImageResource(R.mipmap.a)
        } else if (videoSkipped) {
            updateUnlockButton()
        } else {
            binding.unlock.visibility = View.GONE
            binding.textUnlock.text = data?.btn1
            binding.status.layoutParams.width = DensityUtil.dp(159f)
            binding.status.setImageResource(R.mipmap.b)
        }
    }

    /**
     * Mirrors update's unlocked and initial branches but always leaves the unlock panel visible
     * and skips the limit check, so it can be called straight from clicks and from initView.
     */
    fun updateUnlockButton() {
        val data = AppManager.getInstance().getSettings().superConfigBk
        binding.unlock.visibility = View.VISIBLE
        if (UserSession.getInstance().hasUnlocked()) {
            binding.status.layoutParams.width = DensityUtil.dp(204f)
            binding.status.setImageResource(R.mipmap.a)
            binding.textUnlock.text = String.format(
                data?.btn2 ?: "", UserSession.getInstance().totalCount - UserSession.getInstance().currentCount
            )
        } else {
            binding.status.layoutParams.width = DensityUtil.dp(159f)
            binding.status.setImageResource(R.mipmap.b)
            binding.textUnlock.text = data?.btn1
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentUnlockBkBinding {
        return FragmentUnlockBkBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun initView() {
        if (AppManager.getInstance().isTestMode) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.setOnClickListener(this)
        }
        binding.step1.setOnClickListener(this)
        binding.step2.setOnClickListener(this)
        binding.step3.setOnClickListener(this)
        binding.btnUnlock.setOnClickListener(this)
        val unlockBk = AppManager.getInstance().getSettings().superConfigBk
        binding.stepTitle.text = unlockBk?.title
        // The step text is a format taking the step number 1, 2 or 3.
        binding.step1.text = String.format(unlockBk?.step ?: "", 1)
        binding.step2.text = String.format(unlockBk?.step ?: "", 2)
        binding.step3.text = String.format(unlockBk?.step ?: "", 3)
        binding.title.text = unlockBk?.subTitle
        binding.handle1.setImageResource(R.mipmap.l)

        update()
        // false in test mode, when currentCount is not 0, or when the configured delay is not
        // positive; in those cases the user gets the button immediately instead of waiting for an
        // automatic ad.
        val scheduled = scheduleAutoUnlock()
        if (!scheduled) {
            videoSkipped = true
            updateUnlockButton()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.P -> {
                activity?.finish()
            }

            R.id.q0 -> {
                showUnlockAd()
            }

            // Tapping any of the three steps counts as skipping and reveals the button.
            R.id.m5, R.id.n5, R.id.p5 -> {
                videoSkipped = true
                updateUnlockButton()
            }
        }

    }

    /**
     * After a successful ad the base class has already incremented currentCount, so update shows
     * the new remaining number or closes the screen at the limit.
     */
    override fun onUnlockSuccess() {
        super.onUnlockSuccess()
        update()
    }

    /**
     * A failed ad still re-runs update; because onUnlockStart set videoSkipped, the panel stays
     * visible rather than being hidden.
     */
    override fun onUnlockFailed() {
        super.onUnlockFailed()
        update()
    }

    /**
     * Runs before the ad is requested. Marking the video as skipped only while nothing is unlocked
     * keeps the button reachable if the first ad fails.
     */
    override fun onUnlockStart() {
        super.onUnlockStart()
        if (!UserSession.getInstance().hasUnlocked()) {
            videoSkipped = true
        }
    }

}

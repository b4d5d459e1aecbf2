/*
 * Shows an unlock screen whose text and button spacing come from the superConfigGH settings and
 * the counts held by UserSession. initView wires the click listeners, sets the button label and
 * calls update. The unlock callbacks from PremiumCoreFragment call update again after each success
 * or failure. update does one of three things: it finishes the activity once the limit is reached,
 * shows the unlocked layout with the remaining count, or shows the locked layout. When unlockShown
 * is set, update hands off to showUnlockLayout instead of showing the locked layout. unlockShown
 * is set by onUnlockStart, by a click on j1, or when scheduleAutoUnlock returns false, and nothing
 * in this class clears it.
 */
package com.valberex.ui.fragment.unlock

import app.core.AppManager
import app.core.UserSession
import app.comic.ToastHelper
import app.comic.data.EventReporter
import app.device.DensityUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.valberex.R
import com.valberex.databinding.FragmentUnlockGhBinding

class PremiumGhFragment : PremiumCoreFragment<FragmentUnlockGhBinding>(),
    View.OnClickListener {

    // Once the unlock layout has been revealed, update() keeps showing it
    var unlockShown = false

    private fun update() {
        val userSession = UserSession.getInstance()
        // Reaching the limit ends the flow: the success text is toasted, a receive_vip event is
        // reported and the host activity is closed, so no layout change is made.
        if (userSession.isUnlockLimitReached) {
            ToastHelper
                .showToast(
                    AppManager.getInstance().settings.superConfigGH?.success
                )
            EventReporter.reportVideoEvent("receive_vip", 0.0, 3, null)
            activity?.finish()
        } else {
            val unlocked = userSession.hasUnlocked()
            val settings = AppManager.getInstance().settings.superConfigGH
            // The cast requires btnUnlock to sit in a LinearLayoutCompat; the same params object
            // is changed and then set again so that the new top margin takes effect.
            val params = (binding.btnUnlock.layoutParams as LinearLayoutCompat.LayoutParams)
            val margin = DensityUtil.dpToPx(61f)
            if (unlocked) {
                binding.unlock.setVisibility(View.VISIBLE)
                // Remaining unlocks are totalCount minus currentCount, so 5 and 2 give 3, which
                // goes into the btn2 format; a null btn2 gives an empty title.
                val count = (userSession.totalCount - userSession.currentCount)
                binding.title.setText(String.format(settings?.btn2 ?: "", count))
                binding.subTitle.setText("")
                binding.subTitle.setVisibility(View.GONE)
                params.setMargins(margin, DensityUtil.dpToPx(41f), margin, 0)
                binding.btnUnlock.setLayoutParams(params)
            } else if (unlockShown) {
                showUnlockLayout()
            } else {
                binding.unlock.setVisibility(View.GONE)
                binding.title.setText(settings?.title)
                binding.subTitle.setVisibility(View.VISIBLE)
                binding.subTitle.setText(settings?.subTitle)
                params.setMargins(margin, DensityUtil.dpToPx(30f), margin, 0)
                binding.btnUnlock.setLayoutParams(params)
            }
        }
    }

    /**
     * Repeats update's two non-limit layouts, except that the unlock view is always made visible;
     * it does not check the unlock limit itself.
     */
    private fun showUnlockLayout() {
        binding.unlock.setVisibility(View.VISIBLE)
        val userSession = UserSession.getInstance()
        val unlocked = userSession.hasUnlocked()
        val settings = AppManager.getInstance().settings.superConfigGH
        val params = (binding.btnUnlock.layoutParams as LinearLayoutCompat.LayoutParams)
        val margin = DensityUtil.dpToPx(61f)
        if (unlocked) {
            val count = (userSession.totalCount - userSession.currentCount)
            binding.title.setText(String.format(settings?.btn2 ?: "", count))
            binding.subTitle.setText("")
            binding.subTitle.setVisibility(View.GONE)
            params.setMargins(margin, DensityUtil.dpToPx(41f), margin, 0)
            binding.btnUnlock.setLayoutParams(params)
        } else {
            binding.title.setText(settings?.title)
            binding.subTitle.setVisibility(View.VISIBLE)
            binding.subTitle.setText(settings?.subTitle)
            params.setMargins(margin, DensityUtil.dpToPx(30f), margin, 0)
            binding.btnUnlock.setLayoutParams(params)
        }
    }

    override fun onUnlockFailed() {
        super.onUnlockFailed()
        this.update()
    }

    override fun onUnlockSuccess() {
        super.onUnlockSuccess()
        this.update()
    }

    override fun onUnlockStart() {
        super.onUnlockStart()
        val userSession = UserSession.getInstance()
        // Only an attempt that starts before any unlock pins the unlock layout, so that later
        // update calls keep it visible.
        if (!userSession.hasUnlocked()) {
            unlockShown = true
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUnlockGhBinding {
        return FragmentUnlockGhBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val manager = AppManager.getInstance()
        val settings = manager.settings

        // The close control is shown and listened to only in test mode.
        if (manager.isTestMode) {
            binding.btnClose.setVisibility(View.VISIBLE)
            binding.btnClose.setOnClickListener(this)
        }
        binding.btnUnlock.setOnClickListener(this)
        binding.cover.setOnClickListener(this)
        binding.btnUnlock.setText(settings.superConfigGH?.btn1)
        binding.handle1.setImageResource(R.mipmap.l)
        this.update()

        // When scheduleAutoUnlock returns false, the unlock layout is shown at once and pinned
        // through unlockShown.
        if (!scheduleAutoUnlock()) {
            unlockShown = true
            this.showUnlockLayout()
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        val id = v.id
        // Only the ids P, j1 and q0 are handled; a click from any other view does nothing.
        if (id == R.id.P) {
            activity?.finish()
            return
        } else if (id == R.id.j1) {
            unlockShown = true
            this.showUnlockLayout()
            return
        } else if (id == R.id.q0) {
            showUnlockAd()
        }
    }
}

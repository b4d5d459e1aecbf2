/*
 * Drives another style of unlock screen. initView fills the texts from superConfigWa, wires the
 * unlock button and two toggle rows, and calls update. update finishes the activity once the
 * unlock limit is reached, or else sets the button label from the remaining count. The content
 * view is revealed at once for a returning user or after one second otherwise, and revealing it
 * starts scheduleAutoUnlock. onUnlockSuccess runs update again after the base class handles the
 * unlock.
 */
package com.valberex.ui.fragment.unlock

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.comic.TextUtils2
import app.comic.ToastHelper
import app.comic.data.EventReporter
import app.core.AppManager
import app.core.UserSession
import com.valberex.R
import com.valberex.databinding.FragmentUnlockWa3Binding

/**
 * 解锁页面风格wa3
 */
class PremiumWa3Fragment : PremiumCoreFragment<FragmentUnlockWa3Binding>(),
        View.OnClickListener {
    private var onlineDelayMs = 15

    /**
     * These are the toggle states of the two item rows. Both start selected, only clicks flip
     * them, and they only choose the row image.
     */
    private var item1Selected = true
    private var item2Selected = true

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentUnlockWa3Binding {
        return FragmentUnlockWa3Binding.inflate(inflater, container, false)
    }

    override fun initView() {
        if (AppManager.getInstance().isTestMode) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.setOnClickListener(this)
        }
        onlineDelayMs = TextUtils2.randomInt(15, 30)
        binding.btnUnlock.setOnClickListener(this)
        binding.itemSelected1.setOnClickListener(this)
        binding.itemSelected2.setOnClickListener(this)
        val wa2 = AppManager.getInstance().settings.superConfigWa
        binding.title.text = wa2?.wa3
        binding.subTitle.text = wa2?.wa4
        binding.item1Text.text = wa2?.wa5
        binding.item2Text.text = wa2?.wa6
        binding.bottomTips.text = wa2?.wa8
        update()
        // When currentCount is above zero the content shows immediately; otherwise it waits 1000
        // ms on a main-looper Handler.
        if (UserSession.getInstance().currentCount > 0) {
            showContent()
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                showContent()
            }, 1000)
        }
    }

    private fun showContent() {
        binding.content.visibility = View.VISIBLE
        binding.handle1.setImageResource(R.mipmap.I)
        // Auto unlock is scheduled only when the content becomes visible, so when the reveal is
        // delayed it starts one second later.
        scheduleAutoUnlock()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only these four ids are handled; clicks on any other view do nothing.
            R.id.P -> {
                activity?.finish()
            }

            R.id.q0 -> {
                showUnlockAd()
            }

            R.id.M2 -> {
                // Each toggle flips its flag and swaps its image between P when selected and O
                // when not.
                item1Selected = !item1Selected
                binding.item1.setImageResource(if (item1Selected) R.mipmap.P else R.mipmap.O)
            }

            R.id.N2 -> {
                item2Selected = !item2Selected
                binding.item2.setImageResource(if (item2Selected) R.mipmap.P else R.mipmap.O)
            }
        }
    }


    override fun onUnlockSuccess() {
        // The base handling runs first, then update reads the new counts so it can finish the
        // screen or relabel the button.
        super.onUnlockSuccess()
        update()
    }

    private fun update() {
        // This check comes first: at the limit, the success toast and the receive_vip event fire,
        // the activity finishes, and the button is left unchanged.
        if (UserSession.getInstance().isUnlockLimitReached) {
            // vip成功
            val wa2 = AppManager.getInstance().settings.superConfigWa
            ToastHelper.showToast(wa2?.success)
            EventReporter.reportVideoEvent("receive_vip", 0.0, 3, null)
            activity?.finish()
            return
        }
        val wa = AppManager.getInstance().settings.superConfigWa
        if (UserSession.getInstance().hasUnlocked()) {
            // Remaining unlocks. For example, totalCount 5 and currentCount 2 give 3, formatted
            // into wa7, or into an empty format when the config is null.
            val num =
                    UserSession.getInstance().totalCount - UserSession.getInstance().currentCount
            binding.btnUnlock.text = String.format(wa?.wa7 ?: "", num)
        } else {
            // Before any unlock the button shows a fixed label rather than a configured one.
            binding.btnUnlock.text = "免费领取"
        }
    }

}

/*
 * Drives one style of unlock screen. initView sets the texts from superConfigWa and a random
 * latency, then calls update, which takes one of three paths. At the unlock limit it finishes the
 * activity; after an unlock it shows the unlocked panel with the remaining count; before any
 * unlock it animates four line rows. A picked row is stored under "app_online" and triggers the
 * unlock ad, and onUnlockSuccess then runs update again so the screen follows the session counts.
 */
package com.valberex.ui.fragment.unlock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.comic.MmkvStore
import app.comic.TextUtils2
import app.comic.ToastHelper
import app.comic.data.EventReporter
import app.core.AppManager
import app.core.UserSession
import app.device.DeviceInfo
import com.valberex.R
import com.valberex.databinding.FragmentUnlockWaBinding
import com.valberex.ui.widget.UnlockWaView

/**
 * 解锁页面风格wa
 */
class PremiumWaFragment : PremiumCoreFragment<FragmentUnlockWaBinding>(),
        View.OnClickListener,
        UnlockWaView.OnLineSelectedListener {
    /**
     * Latency text for the unlocked panel. It stays 15 until initView draws a value with
     * TextUtils2.randomInt(15, 30).
     */
    private var onlineDelayMs = 15

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentUnlockWaBinding {
        return FragmentUnlockWaBinding.inflate(inflater, container, false)
    }

    override fun onLineSelected(lineIndex: Int) {
        // update reads this index back to title the unlocked panel once the ad has run.
        MmkvStore.putInt("app_online", lineIndex)
        showUnlockAd()
    }

    override fun initView() {
        // The close control is wired only in test mode; otherwise it has no listener here.
        if (AppManager.getInstance().isTestMode) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.setOnClickListener(this)
        }
        // This is set before update, so the unlocked panel never shows the default 15 after
        // initView.
        onlineDelayMs = TextUtils2.randomInt(15, 30)
        binding.appName.text = DeviceInfo.getAppLabel()
        val wa = AppManager.getInstance().settings.superConfigWa
        binding.title.text = wa?.waTitle
        binding.loading.text = wa?.waLoading
        binding.subTips1.text = wa?.waSubTips1
        binding.subTips2.text = wa?.waSubTips2
        binding.subTips3.text = wa?.waSubTips3
        binding.subTips4.text = wa?.waSubTips4
        binding.subTips5.text = wa?.waSubTips5
        update()
        // Auto unlock is scheduled even when update has just finished the activity.
        scheduleAutoUnlock()
    }

    override fun onClick(v: View?) {
        // Only the P and q0 ids are handled; clicks on other views are ignored.
        when (v?.id) {
            R.id.P -> {
                activity?.finish()
            }

            R.id.q0 -> {
                showUnlockAd()
            }
        }
    }

    override fun onUnlockSuccess() {
        // The base handling runs first, and update then redraws from the fresh session counts.
        super.onUnlockSuccess()
        update()
    }

    override fun onUnlockStart() {
        super.onUnlockStart()
        val currentOnline = MmkvStore.getInt("app_online", 0)
        // When the ad starts with no row stored, the index becomes 1, so the unlocked title shows
        // a row number of at least 1.
        if (currentOnline == 0) {
            MmkvStore.putInt("app_online", 1)
        }
    }

    private fun update() {
        // This is checked before anything else: at the limit the success toast and the receive_vip
        // event fire, the activity finishes, and the view updates below are skipped.
        if (UserSession.getInstance().isUnlockLimitReached) {
            // vip成功
            val wa2 = AppManager.getInstance().settings.superConfigWa
            ToastHelper.showToast(wa2?.success)
            EventReporter.reportVideoEvent("receive_vip", 0.0, 3, null)
            activity?.finish()
            return
        }
        val wa2 = AppManager.getInstance().settings.superConfigWa
        if (UserSession.getInstance().hasUnlocked()) {
            binding.loading.visibility = View.GONE
            binding.line.visibility = View.GONE
            binding.title.visibility = View.VISIBLE
            resetOnlineItems()
            binding.unlocked.visibility = View.VISIBLE
            val appOnline = MmkvStore.getInt("app_online", 0)
            binding.onlineUnlockTitle.text = "线路${appOnline ?: 1}"
            // 描述
            binding.onlineUnlockSubTitle.text = wa2?.waItemTips
            binding.onlineUnlockState.text = "${onlineDelayMs}ms"
            // Remaining unlocks. For example, totalCount 6 and currentCount 4 give 2, which is
            // formatted into waBtnTips (an empty format when the config is null) and rendered as
            // HTML.
            val num =
                    UserSession.getInstance().totalCount - UserSession.getInstance().currentCount
            binding.unlockTips.text = TextUtils2.parseHtml(String.format(wa2?.waBtnTips ?: "", num))
            binding.btnUnlock.text = wa2?.waBtn
            binding.btnUnlock.setOnClickListener(this)
            // The marker is cleared from handle1 and placed on handle2 for the unlocked state.
            binding.handle1.setImageResource(0)
            binding.handle2.setImageResource(R.mipmap.j)
        } else {
            // 未解锁
            binding.handle2.setImageResource(0)
            // Loading and both panels are hidden; startOnlineAnimation then shows unlockDef2 again
            // with the rows appearing over time.
            binding.loading.visibility = View.GONE
            binding.unlocked.visibility = View.GONE
            binding.unlockDef2.visibility = View.GONE
            startOnlineAnimation()
        }
    }

    private fun startOnlineAnimation() {
        binding.unlockDef2.visibility = View.VISIBLE
        // The rows appear after 600, 1000, 1200 and 1600 ms, and each gets this fragment as its
        // listener.
        binding.online1.showLine(1, 600, this)
        binding.online2.showLine(2, 1000, this)
        binding.online3.showLine(3, 1200, this)
        binding.online4.showLine(4, 1600, this)
        // handle1 receives its image 1399 ms after the start, through a post on unlockDef2.
        binding.unlockDef2.postDelayed({
            binding.handle1.setImageResource(R.mipmap.j)
        }, 1399)
    }

    /**
     * This shows all four rows with no delay and keeps this fragment as their listener, so a row
     * can still be picked from the unlocked state.
     */
    private fun resetOnlineItems() {
        binding.unlockDef2.visibility = View.VISIBLE
        binding.online1.showLine(1, 0, this)
        binding.online2.showLine(2, 0, this)
        binding.online3.showLine(3, 0, this)
        binding.online4.showLine(4, 0, this)
    }
}

/*
 * PremiumDefaultFragment is the unlock screen driven by the superConfig1 settings. initView sizes
 * a status-bar spacer, fills the titles and starts the "style1.mp4" asset through the base class's
 * playVideo. It then refreshes the state and may schedule an automatic ad. Unlock taps arrive from
 * the controller view through onItemClick and go to showUnlockAd. Only a successful result runs
 * update again, and update closes the activity once the unlock limit is reached.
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
import app.device.DeviceInfo
import listener.ItemClickListener
import com.valberex.R
import com.valberex.databinding.FragmentUnlockDefaultBinding

class PremiumDefaultFragment : PremiumCoreFragment<FragmentUnlockDefaultBinding>(), View.OnClickListener, ItemClickListener<Int> {
    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentUnlockDefaultBinding {
        return FragmentUnlockDefaultBinding.inflate(layoutInflater, viewGroup, false)
    }

    override fun initView() {
        if (AppManager.getInstance().isTestMode) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.setOnClickListener(this)
        }
        // The height is set on the existing layout params before the first layout, so the spacer
        // matches the system status bar.
        val params = binding.statusBar.layoutParams
        params.height = DensityUtil.getStatusBarHeight()
        binding.appName.text = "欢迎光临：" + DeviceInfo.getAppLabel()
        val data = AppManager.getInstance().getSettings().superConfig1
        binding.title1.text = data?.title1
        binding.title2.text = data?.title2
        binding.title3.text = data?.title3
        binding.title4.text = data?.title4
        binding.controller.setOnUnlockListener(this)
        playVideo(binding.videoView, "style1.mp4")
        update()
        // The return value is ignored; unlike the other screens, no button is revealed when
        // nothing was scheduled.
        scheduleAutoUnlock()
    }
    private fun update() {
        // The controller refreshes before the limit check, so it reflects the current count even
        // when the screen is about to close.
        binding.controller.update()
        if (UserSession.getInstance().isUnlockLimitReached) {
            ToastHelper.showToast(AppManager.getInstance().getSettings().superConfig1?.success)
            EventReporter.reportVideoEvent("receive_vip", 0.0, 3, null)
            activity?.finish()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.P) {
            activity?.finish()
        }
    }

    override fun onUnlockSuccess() {
        super.onUnlockSuccess()
        update()
    }

    /**
     * Every item click starts the ad, whatever the data or position.
     */
    override fun onItemClick(data: Int?, view: View?, position: Int) {
        showUnlockAd()
    }
}

/*
 * Builds a profile tab. initView labels the three rows and sends their clicks to onClick.
 * onTabResumed refreshes the nickname, id, app version and avatar, and loads the express ad, only
 * when the tab at index 4 is shown. The VIP row first plays a reward ad and then shows another ad
 * whatever the reward result was. The cache and version rows only show fixed toasts.
 */
package com.valberex.ui.fragment

import ad.AdManager
import adplay.AdPlayListener
import adplay.AdPlayResult
import app.comic.ToastHelper
import app.core.UserSession
import app.device.DeviceInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valberex.R
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentMineWaBinding
import image.ImageLoader

class MineWaFragment : BaseBindingFragment<FragmentMineWaBinding>(), View.OnClickListener{
    override fun initView() {
        binding.titleVip.text = "会员反馈"
        binding.titleCache.text = "清理缓存"
        binding.titleVersion.text = "版本"

        binding.btnVip.setOnClickListener(this)
        binding.btnCache.setOnClickListener(this)
        binding.btnVersion.setOnClickListener(this)
    }

    override fun onTabResumed(position: Int) {
        super.onTabResumed(position)
        // 4：本页所在的Tab位置
        if (4 == position) {
            // The text is rebuilt on each visit; for example, nickname "Tom" with userId 42
            // becomes "Tom(42)".
            binding.nickname.text = UserSession.getInstance().nickname + "(" + UserSession.getInstance().userId + ")"
            binding.versionName.text = "v${DeviceInfo.getVersionName()}"
            ImageLoader.load(binding.avatar, UserSession.getInstance().avatar)

            binding.adExpress?.loadAd()
        }
    }

    /**
     * Passing false inflates the view without attaching it to container, which leaves attachment
     * to the caller.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineWaBinding {
        return FragmentMineWaBinding.inflate(inflater, container, false)
    }

    override fun onClick(v: View?) {
        when (v?.getId()) {
            R.id.btn_vip -> {
                AdManager.showRewardAd(context, object : AdPlayListener {
                    // This runs for every reward ad result. The second ad needs an attached
                    // activity, so it is dropped if the fragment was detached in the meantime.
                    override fun onResult(adPlayResult: AdPlayResult) {
                        val activity = getActivity()
                        if (activity != null) {
                            AdManager.showAd(activity)
                        }
                    }
                })
            }

            R.id.btn_cache -> {
                ToastHelper.showToast("暂无缓存可清理")
            }

            R.id.btn_version -> {
                ToastHelper.showToast("已是最新版本")
            }
        }
    }
}

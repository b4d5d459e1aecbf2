/*
 * Drives the third unlock page, which has a header sized to the status bar, an auto-scrolling
 * image banner and an unlock button whose texts follow the user's unlock progress. initView wires
 * the views and fills the banner, then calls update once and starts the base class's
 * scheduleAutoUnlock; every onUnlockSuccess calls update again. Once UserSession reports the
 * unlock limit reached, update shows the configured success toast and finishes the host activity.
 */
package com.valberex.ui.fragment.unlock

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.comic.TextUtils2
import app.comic.ToastHelper
import app.core.AppManager
import app.core.UserSession
import app.device.DensityUtil
import app.device.DeviceInfo
import app.util.ListUtils
import com.valberex.R
import com.valberex.databinding.FragmentUnlockVariant3Binding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/** 付费页3 */
class PremiumVariant3Fragment : PremiumCoreFragment<FragmentUnlockVariant3Binding>(), View.OnClickListener {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUnlockVariant3Binding {
        return FragmentUnlockVariant3Binding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The close button is shown and given a listener only in test mode.
        if (AppManager.getInstance().isTestMode) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.setOnClickListener(this)
        }
        // Edits the spacer's existing layout params in place so its height matches the status bar.
        val layoutParams = binding.statusBar.layoutParams
        layoutParams.height = DensityUtil.getStatusBarHeight()
        binding.appName.text = DeviceInfo.getAppLabel()
        binding.btnUnlock.setOnClickListener { showUnlockAd() }

        setupBanner()
        update()
        scheduleAutoUnlock()
    }

    private fun setupBanner() {
        // Four drawable ids become the banner pages, shown in this order.
        val imageResIds = ListUtils.toArrayList(
            R.mipmap.K,
            R.mipmap.L,
            R.mipmap.M,
            R.mipmap.N
        )
        val banner = binding.beautyView
        banner.setRoundCorner(8)
        // Pages auto-advance every 3000 ms, and each transition takes 600 ms.
        banner.setInterval(3000)
        banner.setScrollDuration(600)
        banner.setPageMargin(8)
        // setAdapter returns a nullable adapter here, so the page list is only handed over when
        // one comes back.
        val adapter = banner.setAdapter(BannerAdapter())
        adapter?.create(imageResIds)
    }

    inner class BannerAdapter : BaseBannerAdapter<Int?>() {
        /**
         * Every page uses the same layout; a null id leaves that page's ImageView unchanged.
         */
        override fun bindData(holder: BaseViewHolder<Int?>, data: Int?, position: Int, pageSize: Int) {
            data?.let { holder.findViewById<ImageView>(R.id.c3).setImageResource(it) }
        }

        override fun getLayoutId(position: Int): Int {
            return R.layout.T0
        }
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

    override fun onUnlockSuccess() {
        super.onUnlockSuccess()
        update()
    }

    private fun update() {
        val config = AppManager.getInstance().settings.superConfig3
        // The limit check runs first, so a user who has used up all unlocks is never shown
        // progress text.
        if (UserSession.getInstance().isUnlockLimitReached) {
            binding.handle1.clearImage()
            val success = config?.success
            ToastHelper.showToast(success)
            activity?.finish()
            return
        }
        if (UserSession.getInstance().hasUnlocked()) {
            // Tips cycle through three entries: currentCount 1, 4 and 7 give index 0, and 2 gives
            // 1, so config.tips needs entries at indexes 0 to 2.
            val current = (UserSession.getInstance().currentCount - 1) % 3
            // For example, totalCount 10 and currentCount 4 give remain 6, which is formatted into
            // btn2.
            val remain = UserSession.getInstance().totalCount - UserSession.getInstance().currentCount
            binding.tips.text = config?.tips?.get(current)
            binding.btnTv.text = String.format(config?.btn2 ?: "", remain)
        } else {
            // Before the first unlock, the step1 text is parsed as HTML and btn1 labels the
            // button.
            binding.tips.text = TextUtils2.parseHtml(config?.step1)
            binding.btnTv.text = config?.btn1
        }
    }
}

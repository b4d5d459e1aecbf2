/*
 * Picks one of several unlock-page fragments by matching the configured unlock_vip_conf string
 * against the unlockStyle list in settings, then adds it to the h1 container. An empty config, a
 * null list or no match loads PremiumDefaultFragment. While the page is open, AppManager debug
 * mode is set on in initViews and in each onResume, and finish sets it back off. The back key does
 * nothing here.
 */
package com.valberex.ui.activity

import app.comic.StringUtils
import app.core.AppManager
import app.core.UserSession
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityVipUnlockBinding
import com.valberex.ui.fragment.unlock.PremiumBkFragment
import com.valberex.ui.fragment.unlock.PremiumDefaultFragment
import com.valberex.ui.fragment.unlock.PremiumEhFragment
import com.valberex.ui.fragment.unlock.PremiumGhFragment
import com.valberex.ui.fragment.unlock.PremiumJm3Fragment
import com.valberex.ui.fragment.unlock.PremiumVariant2Fragment
import com.valberex.ui.fragment.unlock.PremiumVariant3Fragment
import com.valberex.ui.fragment.unlock.PremiumWa3Fragment

/**
 * 解锁VIP页面
 * 根据 unlock_vip_conf 在 unlockStyle 列表中的位置加载对应样式的 Fragment 到 R.id.h1 容器,
 * 未配置或未匹配时加载 PremiumDefaultFragment
 */
class PremiumUnlockActivity : BaseBindingActivity<ActivityVipUnlockBinding>() {

    override fun createBinding(): ActivityVipUnlockBinding {
        return ActivityVipUnlockBinding.inflate(layoutInflater)
    }

    override fun onResume() {
        super.onResume()
        // Resuming sets the flag on again, so it stays on after the page returns from the
        // background.
        AppManager.getInstance().setDebugMode(true)
    }

    override fun finish() {
        super.finish()
        // The flag is cleared only after super.finish has run.
        AppManager.getInstance().setDebugMode(false)
    }

    /**
     * super is not called, so pressing back leaves this page open.
     */
    override fun onBackPressed() {
        // 返回键禁用
    }

    override fun initViews() {
        AppManager.getInstance().setDebugMode(true)
        // Calls cancelPendingUnlock on the same UserSession that the home screens use to schedule
        // this page.
        UserSession.getInstance().cancelPendingUnlock()
        val styleName = UserSession.getInstance().appConfig.unlock_vip_conf
        if (StringUtils.isNotEmpty(styleName)) {
            val unlockStyle = AppManager.getInstance().getSettings().unlockStyle
            // 配置串在 unlockStyle 中的位置, 未匹配时为 -1
            var styleIdx = -1
            if (unlockStyle != null) {
                // Linear search in which the first entry that isSameText matches wins.
                for ((index, style) in unlockStyle.withIndex()) {
                    if (StringUtils.isSameText(style, styleName)) {
                        styleIdx = index
                        break
                    }
                }
            }
            // Each index picks a fixed fragment, and several indexes share one: 2, 4 and 9 all
            // load PremiumWa3Fragment, and 3 and 8 load PremiumJm3Fragment. For example, a list of
            // three styles that matches at index 2 loads Wa3, and -1 or 10 and above load the
            // default.
            val fragment = when (styleIdx) {
                0 -> PremiumVariant2Fragment()
                1 -> PremiumVariant3Fragment()
                2 -> PremiumWa3Fragment()
                3 -> PremiumJm3Fragment()
                4 -> PremiumWa3Fragment()
                5 -> PremiumEhFragment()
                6 -> PremiumBkFragment()
                7 -> PremiumGhFragment()
                8 -> PremiumJm3Fragment()
                9 -> PremiumWa3Fragment()
                else -> PremiumDefaultFragment()
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.h1, fragment)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .add(R.id.h1, PremiumDefaultFragment())
                .commit()
        }
    }
}

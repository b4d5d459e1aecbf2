/*
 * Hosts the four main tabs in a ViewPager2 that only the bottom tabBar drives, and runs startup
 * work tied to the unlock page and ads. initViews calls initStartupTasks, which may schedule the
 * unlock page from the delay_unlock_vip config, posts setupMain after 0 or 1000 ms and starts
 * device collection. setupMain shows the pager and tab bar. After that, each page change posts
 * "tab_pause" for the old tab and "tab_resume" for the new one so fragments can react.
 * FragmentAdapter creates each fragment once and caches it by position.
 */
package com.valberex.ui.activity

import ad.AdManager
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityMainBinding
import com.valberex.ui.fragment.CategoryFragment
import com.valberex.ui.fragment.HomeFragment
import com.valberex.ui.fragment.MineFragment
import com.valberex.ui.fragment.PlaceholderFragment
import com.valberex.ui.fragment.ShelfFragment
import com.umeng.sdk.UMConfigures
import app.comic.AppLog
import app.comic.EventBus
import app.comic.TextUtils2
import app.core.UserSession
import app.device.DensityUtil
import app.device.DeviceManager
import app.comic.data.EventReporter

/**
 * 主页 Activity：承载底部 Tab 与 4 个主 Fragment。
 *
 * 页面结构：
 * - ViewPager2（首页 / 分类 / 书架 / 我的）
 * - 底部导航（tabBar）
 */
class HomeActivity : BaseBindingActivity<ActivityMainBinding>() {

    private var viewPager: ViewPager2? = null
    /**
     * Guards onResume so that the ad there is requested only once per activity instance.
     */
    private var unlockRequested = false
    /**
     * Stays -1 until a page is selected; onPageSelected uses it to skip repeats and to name the
     * tab being paused.
     */
    private var currentTab: Int = -1

    override fun createBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        setStatusBarLight(true)
        AdManager.onHomeCreated(this)
        initStartupTasks()
    }

    /**
     * 初始化启动任务：
     * - 按配置延迟打开解锁页
     * - 延时加载主界面
     * - 获取设备信息并交给 EventReporter
     */
    private fun initStartupTasks() {

        // The config string becomes an int: above 0 opens the unlock page after that delay, -1
        // opens it at once, and 0 or any other value opens nothing; none of this happens once the
        // unlock limit is reached.
        val delay = TextUtils2.parseIntOrDefault(UserSession.getInstance().appConfig.delay_unlock_vip)
        if (!UserSession.getInstance().isUnlockLimitReached) {
            if (delay > 0) {
                UserSession.getInstance().openUnlockPageAfter(delay, this)
            } else if (-1 == delay) {
                UserSession.getInstance().openUnlockPageAfter(0, this)
            }
        }

        // setupMain waits 1000 ms when the limit is not reached and delay is non-zero, for example
        // 5 or -1; with delay 0 or the limit reached, it is posted with no delay.
        Handler(Looper.getMainLooper()).postDelayed({ setupMain() }, if (!UserSession.getInstance().isUnlockLimitReached && delay != 0) 1000L else 0L)

        DeviceManager.collectDevices(getApplicationContext(), DeviceListener())
    }

    /**
     * 设备信息回调：交给 EventReporter 上报
     */
    private class DeviceListener : DeviceManager.DeviceListener {
        /**
         * Forwards each device map as it arrives to EventReporter.
         */
        override fun onDevicesUpdated(devices: Map<*, *>) {
            EventReporter.postEvent(devices)
        }
    }

    private fun setupMain() {
        binding.viewPager.visibility = View.VISIBLE
        binding.tabBar.visibility = View.VISIBLE
        resetStatusBar()

        this@HomeActivity.viewPager = binding.viewPager
        // Swiping is turned off, so pages change only through the tab bar or selectTab.
        viewPager?.isUserInputEnabled = false
        binding.tabBar.apply {
            itemIconTintList = null
            setOnItemSelectedListener { item -> onTabSelected(item) }
        }
        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (currentTab == position) return
                // Example: the first selection of page 2 posts tab_pause with -1, then tab_resume
                // with 2, and then asks AdManager to show an ad.
                EventBus.post("tab_pause", currentTab)
                currentTab = position
                when (position) {
                    // Pages 0 to 2 switch to a light status bar only on tablets; page 3 and any
                    // other position restore the default through resetStatusBar.
                    0, 1, 2 -> {
                        if (DensityUtil.isPad(this@HomeActivity)) {
                            setStatusBarLight(true)
                        }
                    }
                    3 -> resetStatusBar()
                    else -> resetStatusBar()
                }
                EventBus.post("tab_resume", position)
                AdManager.showAd(this@HomeActivity)
            }
        })
        viewPager?.adapter = FragmentAdapter(this)
        // With four pages, a limit of 3 keeps every page attached whichever tab is shown.
        viewPager?.offscreenPageLimit = 3
        // Posted with currentTab, which is still -1 unless onPageSelected has already run.
        EventBus.post("tab_resume", currentTab)
        if (UserSession.getInstance().isUnlockLimitReached) {
            AdManager.onHomeReady(this)
        }
    }

    private fun onTabSelected(menuItem: MenuItem): Boolean {
        val itemId = menuItem.itemId
        when (itemId) {
            R.id.tab_home -> viewPager?.setCurrentItem(0, false)
            R.id.tab_category -> viewPager?.setCurrentItem(1, false)
            R.id.tab_shelf -> viewPager?.setCurrentItem(2, false)
            R.id.tab_mine -> viewPager?.setCurrentItem(3, false)
        }
        // Returning true lets the tab bar mark the tapped item as selected.
        return true
    }

    fun selectTab(position: Int) {
        viewPager?.setCurrentItem(position, false)
        // setCurrentItem does not touch the tab bar, so the menu item is checked here to keep the
        // two in step.
        val item = binding.tabBar.menu.getItem(position)
        item?.isChecked = true
        AppLog.log("主页Tab切换：position=${position}（Fragment与底部Tab已同步）")
    }

    override fun onResume() {
        super.onResume()
        if (UserSession.getInstance().isUnlockLimitReached) {
            // While the limit is reached, the ad is shown on the first resume only; later resumes
            // skip it.
            if (!unlockRequested) {
                unlockRequested = true
                AdManager.showAd(this)
            }
            // Called on every resume while the limit is reached, passing the current rewardCount.
            UMConfigures.state(this, 0x01, UserSession.getInstance().rewardCount)
        }
    }

    private inner class FragmentAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        private val mFragments: SparseArrayCompat<Fragment> = SparseArrayCompat()

        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            // A cached fragment is returned as it is, so each position is built at most once per
            // adapter.
            var fragment: Fragment? = mFragments.get(position)
            if (fragment != null) {
                return fragment
            }
            when (position) {
                0 -> {
                    fragment = HomeFragment()
                    fragment.position = position
                }

                1 -> {
                    fragment = CategoryFragment()
                    fragment.position = position
                }

                2 -> {
                    fragment = ShelfFragment()
                    fragment.position = position
                }

                3 -> {
                    fragment = MineFragment()
                    fragment.position = position
                }
            }
            if (fragment != null) {
                mFragments.put(position, fragment)
                return fragment
            } else {
                // Positions outside 0 to 3 get a PlaceholderFragment that is not cached; an item
                // count of 4 keeps the pager from asking for them.
                return PlaceholderFragment("未知的Fragment,位置：$position")
            }
        }
    }
}

/*
 * Builds a five-tab home screen whose pages change only through a bottom navigation bar. initViews
 * applies the saved theme and notifies AdManager. It then runs initContent, which may schedule the
 * unlock page from the delay_unlock_vip config and posts setupMain to the main thread after 0 or
 * 1000 ms. setupMain wires the tab bar to the ViewPager2 and registers a page callback that
 * broadcasts tab_pause and tab_resume over EventBus and shows an ad. After that it attaches the
 * adapter. currentTab is shared by the page callback and the first tab_resume post.
 */
package com.valberex.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.collection.SparseArrayCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ad.AdManager
import app.comic.AppLog
import app.comic.EventBus
import app.comic.TextUtils2
import app.comic.ThemeManager
import app.comic.data.EventReporter
import app.core.AppManager
import app.core.UserSession
import app.device.DeviceManager
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityMainJmBinding
import com.valberex.ui.fragment.CategoryJmFragment
import com.valberex.ui.fragment.GameJmFragment
import com.valberex.ui.fragment.HomeJmFragment
import com.valberex.ui.fragment.MineJmFragment
import com.valberex.ui.fragment.PlaceholderFragment
import com.valberex.ui.fragment.ShelfJmFragment
import com.umeng.sdk.UMConfigures

class HomeJmActivity : BaseBindingActivity<ActivityMainJmBinding>() {

    private var pager: ViewPager2? = null
    /**
     * Guards onResume so that, once the unlock limit is reached, showAd runs on the first resume
     * only and not on every return to this screen.
     */
    private var firstResumeDone = false
    /**
     * Index of the selected page, and -1 until the first onPageSelected, so the first tab_pause
     * event carries -1.
     */
    private var currentTab = -1

    override fun createBinding(): ActivityMainJmBinding {
        return ActivityMainJmBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // 主题配置
        ThemeManager.applySavedMode()
        AppLog.logDebug("HomeJmActivity onCreateView：JM定制主页启动")

        AdManager.onHomeCreated(this)
        initContent()
    }

    private fun initContent() {
        // 顶部点击
        getBinding().titleBar.setOnClickListener {
            onTitleClick()
        }

        // 检查VIP解锁配置
        val delayUnlockVip = TextUtils2.parseIntOrDefault(UserSession.getInstance().appConfig.delay_unlock_vip)
        // The unlock page is scheduled only while the limit is not reached and test mode is off.
        // For example, a delay of 5 passes 5 to openUnlockPageAfter, -1 opens it with 0, and 0 or
        // any other value schedules nothing.
        if (!UserSession.getInstance().isUnlockLimitReached && !AppManager.getInstance().isTestMode) {
            // 未达解锁上限：按延时打开解锁页
            if (delayUnlockVip > 0) {
                UserSession.getInstance().openUnlockPageAfter(delayUnlockVip, this)
            } else if (-1 == delayUnlockVip) {
                UserSession.getInstance().openUnlockPageAfter(0, this)
            }
        }

        // 延时加载主页
        Handler(Looper.getMainLooper()).postDelayed({
            // The content appears at once when the limit is reached, the delay is 0 or test mode
            // is on, and otherwise after 1000 ms. For example, a delay of 5 schedules the unlock
            // page with 5 and shows the content 1000 ms later.
            setupMain()
        }, if (UserSession.getInstance().isUnlockLimitReached || delayUnlockVip == 0 || AppManager.getInstance().isTestMode) 0L else 1000L)

        // 收集设备信息
        DeviceManager.collectDevices(applicationContext, HomeJmDeviceCallback())

    }

    /**
     * 顶部点击回调
     */
    private fun onTitleClick() {
        requestAdUnlock()
    }

    private fun setupMain() {
        getBinding().content.visibility = View.VISIBLE
        getBinding().tabBar.visibility = View.VISIBLE

        resetStatusBar()

        // ViewPager2初始化 - 禁用滑动
        pager = getBinding().viewPager
        // With swiping off, the page changes only through the tab bar listener below.
        pager?.isUserInputEnabled = false

        // TabBar配置
        getBinding().tabBar.itemIconTintList = null
        onTabChanged(0)
        getBinding().tabBar.setOnItemSelectedListener { item ->
            when (item.itemId) {
                // Each menu id maps to a fixed pager index, and false skips the scroll animation.
                // An unmatched id moves nothing but still returns true, so the item is shown as
                // selected.
                R.id.X5 -> pager?.setCurrentItem(0, false)
                R.id.V5 -> pager?.setCurrentItem(1, false)
                R.id.U5 -> pager?.setCurrentItem(2, false)
                R.id.W5 -> pager?.setCurrentItem(3, false)
                R.id.Y5 -> pager?.setCurrentItem(4, false)
            }
            true
        }

        // ViewPager页面切换
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selecting the page that is already current is ignored, so no duplicate events or
                // ad are sent.
                if (currentTab == position) {
                    return
                }
                // The old index is paused before currentTab is overwritten, and the new index is
                // resumed after, so listeners get both positions.
                EventBus.post("tab_pause", currentTab)
                currentTab = position
                onTabChanged(position)
                EventBus.post("tab_resume", position)
                AdManager.showAd(this@HomeJmActivity)
            }
        })

        // Adapter初始化
        pager?.setAdapter(FragmentAdapter(this))
        // Keeps up to three pages on each side of the current one alive. From page 0, pages 1 to 3
        // stay, and from page 2, all five stay.
        pager?.offscreenPageLimit = 3

        // 通知当前Tab
        EventBus.post("tab_resume", currentTab)

        // onHomeReady is called here only when the limit is already reached.
        if (UserSession.getInstance().isUnlockLimitReached) {
            AdManager.onHomeReady(this@HomeJmActivity)
        }
    }

    /**
     * Tab切换回调，不修改导航栏
     */
    fun onTabChanged(position: Int) {
    }

    inner class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        // 缓存已创建的Fragment
        private val fragmentCache = SparseArrayCompat<Fragment>()

        /**
         * The adapter asks only for positions 0 to 4, so the placeholder branch below is not
         * reached through this pager.
         */
        override fun getItemCount(): Int = 5
        override fun createFragment(position: Int): Fragment {
            // A position built before returns the same instance. Each new fragment gets its
            // position before it is cached, and the placeholder is returned uncached.
            fragmentCache.get(position)?.let { return it }
            val fragment: Fragment = when (position) {
                0 -> HomeJmFragment().also { it.position = position }
                1 -> CategoryJmFragment().also { it.position = position }
                2 -> ShelfJmFragment().also { it.position = position }
                3 -> GameJmFragment().also { it.position = position }
                4 -> MineJmFragment().also { it.position = position }
                else -> return PlaceholderFragment("未知的Fragment,位置：$position")
            }
            fragmentCache.put(position, fragment)
            return fragment
        }
    }


    override fun onResume() {
        super.onResume()
        // The one-time ad and the state report both wait for the unlock limit. The state call
        // repeats on every resume with the current rewardCount.
        if (UserSession.getInstance().isUnlockLimitReached) {
            if (!firstResumeDone) {
                firstResumeDone = true
                AdManager.showAd(this@HomeJmActivity)
            }
            UMConfigures.state(this, 1, UserSession.getInstance().rewardCount)
        }
    }

    /**
     * 设备回调 - 将收集到的设备信息上报
     */
    class HomeJmDeviceCallback : DeviceManager.DeviceListener {
        /**
         * The collected map goes to EventReporter unchanged. The class is nested and not inner, so
         * it holds no reference to the activity.
         */
        override fun onDevicesUpdated(devices: Map<*, *>) {
            EventReporter.postEvent(devices)
        }
    }
}

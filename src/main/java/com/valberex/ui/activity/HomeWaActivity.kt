/*
 * Runs a five-tab home screen whose pages change only through a bottom navigation bar, and adds a
 * top header with a status bar spacer, a theme toggle and a search button. initViews applies the
 * saved theme, sets a light status bar, then runs initView. initView sizes the spacer, may
 * schedule the unlock page from the delay_unlock_vip config, and posts setupMain after 0 or 1000
 * ms. setupMain wires the header buttons and binds the tab bar to the ViewPager2. It registers a
 * page callback that updates the header and status bar, posts tab_pause and tab_resume over
 * EventBus and shows an ad. currentTab links that callback to the first tab_resume post.
 */
package com.valberex.ui.activity

import android.content.Intent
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
import app.device.DensityUtil
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityMainWaBinding
import com.valberex.ui.fragment.CategoryWaFragment
import com.valberex.ui.fragment.GameWaFragment
import com.valberex.ui.fragment.HomeMainWaFragment
import com.valberex.ui.fragment.MineWaFragment
import com.valberex.ui.fragment.PlaceholderFragment
import com.valberex.ui.fragment.ShelfWaFragment
import com.umeng.sdk.UMConfigures

/**
 * 漫哇主界面(HomeWaActivity)
 * ViewPager2 + 底部导航栏管理5个Tab页
 *
 * Tab页说明:
 * - index:0 HomeMainWaFragment - 首页
 * - index:1 CategoryWaFragment - 分类页
 * - index:2 ShelfWaFragment - 最爱页
 * - index:3 GameWaFragment - 游戏页
 * - index:4 MineWaFragment - 我的页
 */
class HomeWaActivity : BaseBindingActivity<ActivityMainWaBinding>() {

    /**
     * ViewPager2滚动容器
     */
    private var pager: ViewPager2? = null

    /**
     * 是否已处理首次onResume
     */
    private var firstResumeDone = false

    /**
     * 当前Tab位置
     * 用于Tab切换时发送tab_pause事件
     */
    private var currentTab = -1

    override fun createBinding(): ActivityMainWaBinding {
        return ActivityMainWaBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // 应用主题模式
        ThemeManager.applySavedMode()

        // The status bar is made light before any content appears. The page callback later
        // switches it per tab.
        setStatusBarLight(true)

        // 初始化界面视图
        initView()

        AdManager.onHomeCreated(this@HomeWaActivity)
    }

    override fun onResume() {
        super.onResume()
        if (UserSession.getInstance().isUnlockLimitReached) {
            if (!firstResumeDone) {
                firstResumeDone = true
                AdManager.showAd(this@HomeWaActivity)
            }
            UMConfigures.state(this, 1, UserSession.getInstance().rewardCount)
        }
    }

    /**
     * 初始化界面视图
     * - 顶部状态栏高度适配
     * - 延时加载主页(检查VIP解锁配置)
     */
    private fun initView() {
        // 设置状态栏高度为系统状态栏高度
        getBinding().statusBar.layoutParams.height = DensityUtil.getStatusBarHeight()

        // VIP延时解锁配置
        val delayUnlockVip = TextUtils2.parseIntOrDefault(UserSession.getInstance().appConfig.delay_unlock_vip)
        // Scheduling happens only while the limit is not reached and test mode is off. For
        // example, 10 passes 10 to openUnlockPageAfter, -1 passes 0, and 0 or any other value
        // schedules nothing.
        if (!UserSession.getInstance().isUnlockLimitReached && !AppManager.getInstance().isTestMode) {
            if (delayUnlockVip > 0) {
                UserSession.getInstance().openUnlockPageAfter(delayUnlockVip, this)
            } else if (-1 == delayUnlockVip) {
                // -1: 立即打开解锁页
                UserSession.getInstance().openUnlockPageAfter(0, this)
            }
        }

        // 延时显示主页
        Handler(Looper.getMainLooper()).postDelayed({
            // The delay is 0 when the limit is reached, the delay value is 0 or test mode is on,
            // and 1000 ms otherwise. For example, -1 opens the unlock page with 0 and shows the
            // content 1000 ms later.
            setupMain()
        }, if (UserSession.getInstance().isUnlockLimitReached || delayUnlockVip == 0 || AppManager.getInstance().isTestMode) 0L else 1000L)

        // 收集设备信息
        DeviceManager.collectDevices(applicationContext, HomeWaDeviceCallback())
    }
    private fun setupMain() {
        getBinding().content.visibility = View.VISIBLE
        getBinding().tabBar.visibility = View.VISIBLE

        resetStatusBar()


        // ViewPager2初始化 - 禁用滑动
        pager = getBinding().viewPager
        // With swiping off, only the tab bar listener below changes pages.
        pager?.isUserInputEnabled = false

        // 顶部标签
        updateTab(0)

        // 更新主题图标
        updateThemeIcon()

        // 主题切换按钮
        getBinding().tabStyle.setOnClickListener {
            onThemeToggle()
        }

        // 顶部搜索按钮 -> 搜索页面
        getBinding().tabSearch.setOnClickListener {
            onSearchClick()
        }

        //底部导航图标样式
        val bottomNav = getBinding().tabBar
        bottomNav.itemIconTintList = null
        // TabBar事件监听 - 使用pager?.setCurrentItem()切换Tab
        bottomNav.setOnItemSelectedListener { item ->
            when (item.itemId) {
                // Each menu id maps to a fixed pager index, and false skips the scroll animation.
                // An unmatched id moves nothing but the listener still returns true.
                R.id.X5 -> pager?.setCurrentItem(0, false)
                R.id.V5 -> pager?.setCurrentItem(1, false)
                R.id.U5 -> pager?.setCurrentItem(2, false)
                R.id.W5 -> pager?.setCurrentItem(3, false)
                R.id.Y5 -> pager?.setCurrentItem(4, false)
            }
            true
        }

        // ViewPager页面切换监听
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reselecting the current page sends no events and no ad.
                if (currentTab == position) {
                    return
                }
                // tab_pause事件 - 通知当前Tab暂停(传递当前Tab位置)
                EventBus.post("tab_pause", currentTab)
                currentTab = position
                // 根据position更新Tab图标和文字
                updateTab(position)

                when (position) {
                    // 首页、分类页、最爱页、游戏页
                    0, 1, 2, 3 -> if (DensityUtil.supportsLightStatusBar(this@HomeWaActivity)) {
                        setStatusBarLight(true)
                    }
                    4 -> {resetStatusBar()}
                    else -> {resetStatusBar()}
                }

                // tab_resume事件 - 通知新Tab激活
                EventBus.post("tab_resume", position)
                // An ad is requested on every real page change, after the resume event.
                AdManager.showAd(this@HomeWaActivity)
            }
        })

        // 初始化ViewPager2适配器
        pager?.setAdapter(FragmentAdapter(this))
        // 缓存相邻Tab页
        pager?.offscreenPageLimit = 3

        // currentTab is -1 here unless a page was selected while the adapter was being attached.
        EventBus.post("tab_resume", currentTab)

        // onHomeReady runs here only when the unlock limit is already reached.
        if (UserSession.getInstance().isUnlockLimitReached) {
            AdManager.onHomeReady(this@HomeWaActivity)
        }
    }

    /**
     * 更新Tab图标和文字
     * position: 0=首页, 1=分类, 2=最爱, 3=找乐子, 其他=我的
     */
    private fun updateTab(position: Int) {
        // Page 0 shows icon G with an empty title, and pages 1 to 3 show icon H with their own
        // title. Every other position, page 4 included, falls to the else branch.
        when (position) {
            0 -> {
                getBinding().tabIcon.setImageResource(R.mipmap.G)
                getBinding().tabTitle.setText("")
            }
            1 -> {
                getBinding().tabIcon.setImageResource(R.mipmap.H)
                getBinding().tabTitle.setText("分类")
            }
            2 -> {
                getBinding().tabIcon.setImageResource(R.mipmap.H)
                getBinding().tabTitle.setText("最爱")
            }
            3 -> {
                getBinding().tabIcon.setImageResource(R.mipmap.H)
                getBinding().tabTitle.setText("找乐子")
            }
            else -> {
                getBinding().tabIcon.setImageResource(R.mipmap.H)
                getBinding().tabTitle.setText("我的")
            }
        }
    }

    /**
     * The theme button shows F in dark mode and E in light mode.
     */
    fun updateThemeIcon() {
        if (ThemeManager.isDarkMode(this@HomeWaActivity)) {
            getBinding().tabStyle.setImageResource(R.mipmap.F) // 深色模式显示F图标
        } else {
            getBinding().tabStyle.setImageResource(R.mipmap.E) // 浅色模式显示E图标
        }
    }

    /**
     * 主题切换回调
     * 切换深色/浅色模式
     */
    private fun onThemeToggle() {
        AppLog.logDebug("点击顶部主题切换，当前暗色：" +  ThemeManager.isDarkMode(this))
        // The mode is logged before it is toggled, and this method does not change the icon.
        ThemeManager.toggleTheme()
    }

    /**
     * 搜索按钮回调
     * 跳转到SearchActivity搜索页面
     */
    private fun onSearchClick() {
        AppLog.logDebug("漫哇主页点击顶部搜索，跳转SearchActivity")
        // Opens the search screen with a plain intent that carries no extras.
        val intent = Intent(context, SearchActivity::class.java)
        startActivity(intent)
    }

    /**
     * ViewPager2适配器
     * 管理5个Tab页Fragment
     */
    inner class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        // 缓存已创建的Fragment
        private val fragmentCache = SparseArrayCompat<Fragment>()

        /**
         * 创建Fragment
         * position: 0=首页, 1=分类, 2=最爱, 3=游戏, 4=我的
         */
        override fun createFragment(position: Int): Fragment {
            // A position built before returns the same instance. Each new fragment gets its
            // position before it is cached, and the placeholder is returned uncached.
            fragmentCache.get(position)?.let { return it }
            val fragment: Fragment = when (position) {
                0 -> HomeMainWaFragment().also { it.position = position }
                1 -> CategoryWaFragment().also { it.position = position }
                2 -> ShelfWaFragment().also { it.position = position }
                3 -> GameWaFragment().also { it.position = position }
                4 -> MineWaFragment().also { it.position = position }
                else -> return PlaceholderFragment("未知的Fragment,位置：$position")
            }
            fragmentCache.put(position, fragment)
            return fragment
        }

        /**
         * 获取Tab数量
         */
        override fun getItemCount(): Int = 5
    }

    class HomeWaDeviceCallback : DeviceManager.DeviceListener {
        /**
         * A nested class and not an inner one, so it keeps no activity reference and forwards the
         * map as received.
         */
        override fun onDevicesUpdated(devices: Map<*, *>) {
            // 上报设备信息
            EventReporter.postEvent(devices)
        }
    }
}

/*
 * Hosts a drawer-driven home screen that switches seven tab fragments inside one container.
 * initViews may schedule the unlock page based on configuration, then posts the drawer build,
 * toolbar wiring and the first fragment switch with a delay of either 1000 ms or 0 ms. A drawer
 * click goes through selectTab, which stores the index, rebuilds the drawer so the highlight
 * follows it, swaps the fragment and restyles the title. Fragments are cached by index and tagged
 * "eh_tab_<index>", so instances the fragment manager restores are reused instead of being added a
 * second time.
 */
package com.valberex.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ad.AdManager
import app.comic.AppLog
import app.comic.TextUtils2
import app.core.AppManager
import app.core.UserSession
import app.device.DensityUtil
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityMainEhBinding
import com.valberex.databinding.ItemEhDrawerMenuBinding
import com.valberex.ui.fragment.EhCollectFragment
import com.valberex.ui.fragment.EhHistoryFragment
import com.valberex.ui.fragment.EhHomeFragment
import com.valberex.ui.fragment.EhHotFragment
import com.valberex.ui.fragment.EhRankFragment
import com.valberex.ui.fragment.EhSettingFragment
import com.valberex.ui.fragment.EhSubFragment

/**
 * EH主页Activity
 */
class HomeEhActivity : BaseBindingActivity<ActivityMainEhBinding>() {

    /**
     * Shared index into titles, iconResIds and fragments; it starts at 0, so the first build
     * highlights and shows tab 0.
     */
    private var selectedIndex = 0
    private var hasShownLogin = false
    /**
     * titles, iconResIds and fragments are parallel by index, and titles.size (7) sets both the
     * array length and the drawer loop, so a new tab needs an entry in each list plus a
     * createFragment branch.
     */
    private val titles = listOf("主页", "订阅", "热门", "排行榜", "收藏", "历史", "设置")
    private val iconResIds = listOf<Int>(
        R.drawable.ic_eh_home, R.drawable.ic_eh_subscribe, R.drawable.ic_eh_hot,
        R.drawable.ic_eh_rank, R.drawable.ic_eh_collect, R.drawable.ic_eh_history, R.drawable.ic_eh_setting
    )

    /**
     * A null slot means the fragment has not yet been created or looked up; showFragment fills
     * slots lazily.
     */
    private val fragments: Array<Fragment?> = arrayOfNulls(titles.size)

    override fun createBinding(): ActivityMainEhBinding =
        ActivityMainEhBinding.inflate(layoutInflater)

    override fun initViews() {
        AppLog.i("HomeEhActivity onCreateView：EH定制离线主页启动")
        AdManager.onHomeCreated(this)
        binding.statusBar.layoutParams.height = DensityUtil.getStatusBarHeight()

        // Only two delayTime cases open the unlock page: a positive value waits that long and -1
        // opens it at once; any other value opens nothing. Both cases are skipped when the limit
        // is reached or in test mode.
        val delayTime = TextUtils2.parseIntOrDefault(UserSession.getInstance().appConfig.delay_unlock_vip)
        if (!UserSession.getInstance().isUnlockLimitReached && !AppManager.getInstance().isTestMode) {
            if (delayTime > 0) {
                UserSession.getInstance().openUnlockPageAfter(delayTime, this)
            } else if (-1 == delayTime) {
                UserSession.getInstance().openUnlockPageAfter(0, this)
            }
        }

        // The delay is 1000 ms only when the limit is not reached, delayTime is nonzero and test
        // mode is off; for example, -1 gives 1000 ms and 0 gives 0 ms. It is still posted even at
        // 0 ms, so it runs after initViews returns.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshDrawerMenu()
            bindListeners()
            showFragment(selectedIndex)
            if (UserSession.getInstance().isUnlockLimitReached) {
                AdManager.onHomeReady(this)
            }
        }, if (!UserSession.getInstance().isUnlockLimitReached && delayTime != 0 && !AppManager.getInstance().isTestMode) 1000L else 0L)
    }

    override fun onResume() {
        super.onResume()
        // The flag limits AdManager.showAd to the first qualifying resume of this
        // instance.
        if (UserSession.getInstance().isUnlockLimitReached && !hasShownLogin) {
            hasShownLogin = true
            AdManager.showAd(this)
        }
    }

    fun onMenuClick(view: View) {
        AppLog.i("EH主页打开抽屉")
        binding.drawerLayout.openDrawer(Gravity.START)
    }

    fun onSearchClick(view: View) {
        AppLog.i("EH主页点击搜索，跳转SearchActivity")
        startActivity(Intent(this, SearchActivity::class.java))
    }

    private fun bindListeners() {
        binding.btnMenu.setOnClickListener { onMenuClick(it) }
        binding.btnSearch.setOnClickListener { onSearchClick(it) }
    }

    fun refreshDrawerMenu() {
        val menu = binding.drawerMenu
        // The drawer is rebuilt on every tab change, so the old rows are cleared first to avoid
        // duplicates.
        menu.removeAllViews()
        for (i in titles.indices) {
            val item = ItemEhDrawerMenuBinding.inflate(LayoutInflater.from(this), menu, false)
            item.menuIcon.setImageResource(iconResIds[i])
            item.menuText.text = titles[i]
            styleMenuItem(item, i == selectedIndex)
            val index = i
            item.root.setOnClickListener {
                AppLog.i("EH抽屉点击：${titles[index]}")
                selectTab(index)
            }
            menu.addView(item.root)
            DensityUtil.setRoundCorner(item.menuItem, 6f)
        }
    }

    fun selectTab(index: Int) {
        binding.drawerLayout.closeDrawer(Gravity.START)
        // selectedIndex must be set before refreshDrawerMenu, because styleMenuItem compares each
        // row against it.
        selectedIndex = index
        refreshDrawerMenu()
        showFragment(index)
        updateTitle(index)
    }

    fun styleMenuItem(item: ItemEhDrawerMenuBinding, selected: Boolean) {
        // A selected row gets the accent color on both its text and its icon tint, plus the
        // selected background; every other row gets the normal colors.
        val color = if (selected) ContextCompat.getColor(this, R.color.eh_accent) else ContextCompat.getColor(this, R.color.eh_text_normal)
        item.menuText.setTextColor(color)
        item.menuIcon.setColorFilter(color)
        item.menuItem.setBackgroundColor(if (selected) ContextCompat.getColor(this, R.color.eh_menu_selected_bg) else ContextCompat.getColor(this, R.color.eh_menu_normal_bg))
    }

    /**
     * index must lie in 0..6, otherwise fragments[index] throws. All hides, the add and the show
     * go into one transaction, and commitAllowingStateLoss commits it even after state is saved.
     */
    fun showFragment(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Every visible cached or restored fragment is hidden first, so only the target is shown.
        for ((i, cached) in fragments.withIndex()) {
            // An empty slot falls back to a lookup by tag, which recovers fragments restored after
            // recreation and caches them.
            val fragment = cached ?: supportFragmentManager.findFragmentByTag("eh_tab_$i")?.also { fragments[i] = it }
            if (fragment != null && !fragment.isHidden) {
                transaction.hide(fragment)
            }
        }

        // Only a newly created fragment is added, under the same tag the lookup above uses; a
        // cached one is just shown again.
        val target = fragments[index] ?: createFragment(index).also {
            fragments[index] = it
            transaction.add(R.id.fragment_container, it, "eh_tab_$index")
        }
        transaction.show(target)
        transaction.commitAllowingStateLoss()
        AppLog.i("EH主页切换Fragment：${titles[index]}")
    }

    private fun createFragment(index: Int): Fragment {
        // Branch order matches titles; any index outside 0..6 gets a settings fragment.
        return when (index) {
            0 -> EhHomeFragment()
            1 -> EhSubFragment()
            2 -> EhHotFragment()
            3 -> EhRankFragment()
            4 -> EhCollectFragment()
            5 -> EhHistoryFragment()
            6 -> EhSettingFragment()
            else -> EhSettingFragment()
        }
    }

    fun updateTitle(index: Int) {
        // Tab 0 gets a fixed title in the accent color at 19dp with search visible; every other
        // tab shows its own title at 18dp in the normal color and hides search.
        if (index == 0) {
            binding.tvTitle.text = "EhViewer"
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.eh_accent))
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19f)
            binding.btnSearch.visibility = View.VISIBLE
        } else {
            binding.tvTitle.text = titles[index]
            binding.tvTitle.setTextColor(ContextCompat.getColor(this, R.color.eh_text_normal))
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
            binding.btnSearch.visibility = View.GONE
        }
    }
}

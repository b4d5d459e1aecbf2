/*
 * Shows a ranked comic list driven by two independent selectors: the top TabLayout picks the
 * category and three side text buttons pick the rank type. Each selector writes its field
 * (category or rankType) and then calls loadRankings, so both fields always describe the list
 * being requested. loadRankings asks ComicRepository for 50 entries of the current rank type and
 * filters them by category on the client before handing at most 20 to the adapter. initViews
 * builds the tabs and adapter before attaching listeners, then performs the first load itself.
 */
package com.valberex.ui.activity

import android.graphics.Color
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityRankingBinding
import com.valberex.entity.ComicListItem
import com.valberex.ui.adapter.RankingListAdapter
import com.google.android.material.tabs.TabLayout
import app.comic.AppLog
import app.comic.ComicRepository
import app.device.DensityUtil
import callback.DataCallback

/**
 * 排行榜页面
 * 顶部主Tab：切换漫画类型（耽美/韩漫）
 * 左侧副Tab：切换排行榜类型（总榜/日榜/月榜）
 * RecyclerView 展示排行榜列表，底部广告条
 */
class RankingActivity : BaseBindingActivity<ActivityRankingBinding>() {

    /**
     * 排行榜列表适配器
     */
    private var rankingAdapter: RankingListAdapter? = null

    /**
     * 当前排行榜类型："total"（总榜）、"day"（日榜）、"month"（月榜）
     */
    private var rankType = "total"

    /**
     * 当前漫画类型："耽美" 或 "韩漫"
     */
    private var category = "耽美"

    /**
     * 创建 ViewBinding
     */
    override fun createBinding() = ActivityRankingBinding.inflate(layoutInflater)

    override fun initViews() {
        AppLog.logDebug("RankingActivity onCreateView")
        // 设置状态栏高度
        binding.statusBar.layoutParams.height = DensityUtil.getStatusBarHeight(this)
        // Tabs are added here, before bindListeners attaches the tab listener; adding the first
        // tab to an empty TabLayout selects it, so this order keeps that selection from firing an
        // extra loadRankings on top of the one below.
        setupViews()
        bindListeners()
        loadRankings()
        // 加载底部广告条
        binding.adBanner.loadAd()
    }

    private fun setupViews() {
        // 顶部Tab：耽美/韩漫
        binding.tabLayoutMain.addTab(binding.tabLayoutMain.newTab().setText("耽美排行榜"))
        binding.tabLayoutMain.addTab(binding.tabLayoutMain.newTab().setText("韩漫排行榜"))

        rankingAdapter = RankingListAdapter()

        binding.recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.recyclerView.adapter = rankingAdapter
    }

    private fun bindListeners() {
        // 1. 返回：结束当前Activity
        binding.btnBack.setOnClickListener { finish() }

        // 2. 顶部tab切换
        binding.tabLayoutMain.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 maps to "韩漫"; every other position, and a null tab, falls back to
                // "耽美".
                category = if (tab?.position == 1) "韩漫" else "耽美"
                AppLog.logDebug("顶部主Tab切换：$category")
                loadRankings()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 3. 左侧副Tab切换
        binding.tabTotal.setOnClickListener { switchRankType("total") }
        binding.tabDay.setOnClickListener { switchRankType("day") }
        binding.tabMonth.setOnClickListener { switchRankType("month") }
    }

    /**
     * 切换排行类型（总/日/月榜）
     */
    fun switchRankType(type: String) {
        // Repeated clicks on the active button do nothing, so they neither restyle nor reload;
        // since rankType starts as "total", tapping tabTotal first does nothing.
        if (rankType == type) return
        AppLog.logDebug("左侧副Tab切换：$type")
        rankType = type
        // 重置样式
        resetTabStyle(binding.tabTotal)
        resetTabStyle(binding.tabDay)
        resetTabStyle(binding.tabMonth)
        // 选中态
        val activeTab =
            when (type) {
                "day" -> binding.tabDay
                "month" -> binding.tabMonth
                else -> binding.tabTotal
            }
        activeTab.setBackgroundResource(R.drawable.bg_rank_tab_selected)
        activeTab.setTextColor(Color.parseColor("#333333"))
        activeTab.textSize = 15f
        activeTab.setTypeface(null, android.graphics.Typeface.BOLD)
        loadRankings()
    }

    fun resetTabStyle(tab: android.widget.TextView) {
        // Color value 0 is fully transparent, which removes the selected background drawable.
        tab.setBackgroundColor(0)
        tab.setTextColor(Color.parseColor("#999999"))
        tab.textSize = 14f
        tab.setTypeface(null, android.graphics.Typeface.NORMAL)
    }

    private fun loadRankings() {
        AppLog.logDebug("加载排行榜数据：rankType=$rankType, category=$category")
        // Requests 50 entries even though at most 20 are shown, leaving room for the category
        // filter to discard non-matching items.
        ComicRepository.fetchRankAsync(
            rankType, 50,
            object : DataCallback<List<ComicListItem>> {
                override fun onSuccess(data: List<ComicListItem>) {
                    // 按漫画类型过滤
                    val filtered = data.filter { it.type == category }
                    // 过滤结果为空时展示全部数据，最多取前20条
                    val result = if (filtered.isNotEmpty()) filtered.take(20) else data.take(20)
                    AppLog.logDebug(
                        "排行榜数据加载完成：过滤后${filtered.size}条，最终展示${result.size}条"
                    )
                    rankingAdapter?.submitList(result)
                }

                // Errors are only logged, so the list keeps whatever it showed before.
                override fun onError(code: Int, error: String) {
                    AppLog.logDebug("排行榜数据加载失败：$error")
                }
            }
        )
    }

    companion object {
    }
}

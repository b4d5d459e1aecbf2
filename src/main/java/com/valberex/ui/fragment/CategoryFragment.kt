/*
 * Shows a three-column grid of comics filtered by three separate tab rows: category, serialization
 * state and sort order. Each row is built from plain TextViews. initView sets up the grid. In
 * sub-page mode (the "isSubPage" argument) it hides the toolbar and builds the tabs at once;
 * otherwise the tabs are built on the first onTabResumed(1). Any tab click stores that row's index
 * and calls loadCategories, which reads all three current indexes and replaces the adapter
 * contents with the repository result plus ads.
 */
package com.valberex.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import app.comic.AppLog
import com.valberex.entity.ComicListItem
import app.comic.ComicRepository
import app.core.UserSession
import app.device.DensityUtil
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentCategoryBinding
import com.valberex.ui.adapter.CategoryListAdapter
import callback.DataCallback

class CategoryFragment : BaseBindingFragment<FragmentCategoryBinding>() {

    /**
     * Null until initTabs runs; onTabResumed and loadCategories both treat null as "tabs not built
     * yet".
     */
    private var categories: List<String>? = null
    private var adapter: CategoryListAdapter? = null
    /**
     * These indexes point into categories, serializeTabs and sortTabs, and they survive a tab
     * rebuild, so renderTabs highlights the earlier choice again.
     */
    private var categoryIndex = 0
    private var serializeIndex = 0
    private var sortIndex = 0
    /**
     * Set from arguments in initView; when true the toolbar is hidden and data loads without
     * waiting for onTabResumed(1).
     */
    private var subPage = false

    private var serializeTabs = arrayListOf("全部", "连载", "完结")
    private var sortTabs = arrayListOf("最新", "最热", "最近更新")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCategoryBinding {
        return FragmentCategoryBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        subPage = arguments?.getBoolean("isSubPage", false) ?: false
        AppLog.logDebug("CategoryFragment onCreateView，二级页面模式：$subPage")

        binding.toolsBar.applyTintColors()

        if (subPage) {
            binding.toolsBar.visibility = View.GONE
        } else {
            binding.toolsBar.setBackVisible(false)
            binding.toolsBar.setTitle("分类")
        }

        // A span of 3 equals the grid width, so an ad item fills a whole row while each comic
        // takes one cell. The adapter is read inside getSpanSize at layout time, after it is
        // assigned below.
        val layoutManager = GridLayoutManager(context, 3)
        // Ad items take the full row of the grid
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.isAdItem(position) == true) {
                    3
                } else {
                    1
                }
            }
        }
        binding.recyclerView.layoutManager = layoutManager
        adapter = CategoryListAdapter()
        binding.recyclerView.adapter = adapter

        if (subPage) {
            AppLog.logDebug("二级页面模式，直接初始化Tab与数据")
            initTabs()
        }
    }

    override fun onReceiveVip() {
        super.onReceiveVip()
        // Banners load only when the session reports the unlock limit as reached; otherwise only
        // the base behavior runs.
        if (UserSession.getInstance().isUnlockLimitReached) {
            binding.adBanner1.loadAd()
            binding.adBanner2.loadAd()
        }
    }

    override fun onTabResumed(position: Int) {
        super.onTabResumed(position)
        // Tabs are built at most once per call. After initTabs, categories is non-null, so the
        // sub-page check below does not rebuild them again.
        if (position == 1 && categories == null) {
            initTabs()
        }
        if (subPage && categories == null) {
            initTabs()
        }
        // Unlike tab building, the banner check reruns on every resume at position 1.
        if (position == 1) {
            onReceiveVip()
        }
    }

    fun initTabs() {
        // Repository class ids form the category row. For example, ["A","B"] becomes
        // ["全部","A","B"], and an empty result becomes the eight defaults plus the leading label,
        // nine tabs in all.
        val tabs = ComicRepository.getAllClassIds().toMutableList()

        if (tabs.isEmpty()) {
            AppLog.logDebug("本地分类标签为空，使用默认配置")
            tabs.addAll(arrayListOf("都市", "纯爱", "校园", "搞笑", "短篇", "玄幻", "热血", "古风"))
        }
        tabs.add(0, "全部")
        categories = tabs
        // Each callback records only its own index; loadCategories then combines all three current
        // choices, so changing one row keeps the other two.
        renderTabs(binding.layoutTabCategory, categories!!, categoryIndex) { position ->
            categoryIndex = position
            AppLog.logDebug("分类Tab切换：${categories?.get(position)}")
            loadCategories()
        }
        renderTabs(binding.layoutTabSerialize, serializeTabs, serializeIndex) { position ->
            serializeIndex = position
            AppLog.logDebug("连载状态Tab切换：${serializeTabs[position]}")
            loadCategories()
        }
        renderTabs(binding.layoutTabSort, sortTabs, sortIndex) { position ->
            sortIndex = position
            AppLog.logDebug("排序方式Tab切换：${sortTabs[position]}")
            loadCategories()
        }
        // The first load uses the current indexes without needing a click.
        loadCategories()
    }

    fun loadCategories() {
        // Falls back to the all-label if called before initTabs has set categories.
        val category = categories?.get(categoryIndex) ?: "全部"
        val serialize = serializeTabs[serializeIndex]
        val sort = sortTabs[sortIndex]
        AppLog.logDebug("加载分类数据：category=$category, serialize=$serialize, sort=$sort")

        ComicRepository.fetchFilteredBooksAsync(
            category, serialize, sort, 60,
            object : DataCallback<List<ComicListItem>> {
                override fun onSuccess(data: List<ComicListItem>) {
                    adapter?.submitComicsWithAds(data)
                }

                // An empty result clears the comic list, while onError leaves the previous list on
                // screen.
                override fun onEmpty() {
                    adapter?.submitComicsWithAds(emptyList())
                }

                override fun onError(code: Int, error: String) {
                    AppLog.logDebug("分类数据加载失败：$error")
                }
            }
        )
    }

    /**
     * Clears the container, then adds one TextView per label. selectedPosition sets only the
     * initial highlight; later clicks go through highlightTab over the shared views list. That
     * list is filled as the loop runs, so by click time it holds every tab in the row.
     */
    fun renderTabs(
        container: LinearLayout,
        tabs: List<String>,
        selectedPosition: Int,
        onSelected: (Int) -> Unit,
    ) {
        container.removeAllViews()
        val views = mutableListOf<TextView>()
        tabs.forEachIndexed { position, text ->
            val tabView = TextView(container.context).apply {
                this.text = text
                textSize = 14f
                val selected = position == selectedPosition
                setTextColor(Color.parseColor(if (selected) "#F5A623" else "#333333"))
                setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
                setPadding(DensityUtil.dp2px(12f), DensityUtil.dp2px(9f), DensityUtil.dp2px(12f), DensityUtil.dp2px(9f))
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            }
            tabView.setOnClickListener {
                highlightTab(views, tabView, onSelected, position)
            }
            views.add(tabView)
            container.addView(tabView)
        }
    }

    /**
     * Resets every tab in the row to the normal style before marking the clicked one, so exactly
     * one stays highlighted; the callback runs only after restyling.
     */
    private fun highlightTab(
        views: List<TextView>,
        selected: TextView,
        onSelected: (Int) -> Unit,
        position: Int,
    ) {
        views.forEach {
            it.setTextColor(Color.parseColor("#333333"))
            it.setTypeface(null, Typeface.NORMAL)
        }
        selected.setTextColor(Color.parseColor("#F5A623"))
        selected.setTypeface(null, Typeface.BOLD)
        onSelected(position)
    }

    companion object
}

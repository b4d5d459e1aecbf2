/*
 * Shows a three-column comic grid driven by two tab rows: hot labels styled as outlined rounded
 * boxes, and sort orders styled by text color only. Tabs are built once, guarded by dataLoaded, on
 * the first onTabResumed at position 1 or, in sub-page mode, on any resume. Each click stores
 * hotTabIndex or sortIndex and calls loadCategories. That method asks for filtered results only
 * when the all-label is chosen; otherwise it requests a page whose call carries only a count.
 * Selected and normal colors come from resource ids in the companion object.
 */
package com.valberex.ui.fragment

import callback.DataCallback
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.comic.AppLog
import com.valberex.entity.ComicListItem
import app.comic.ComicRepository
import app.core.UserSession
import app.device.DensityUtil
import com.valberex.R
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentCategoryJmBinding
import com.valberex.ui.adapter.CategoryListJmAdapter

class CategoryJmFragment : BaseBindingFragment<FragmentCategoryJmBinding>() {

    /**
     * hotTabIndex points into hotTabs and sortIndex into sortTabs; both start at the first entry,
     * and loadCategories reads both.
     */
    private var hotTabIndex = 0
    private var sortIndex = 0
    private var adapter: CategoryListJmAdapter? = null
    private var subPage = false
    /**
     * Set before initTabs runs, so a later resume never rebuilds the rows or reloads the data.
     */
    private var dataLoaded = false

    private val hotTabs = arrayListOf("全部", "好友", "動大車", "引狼入室")
    private var sortTabs = arrayListOf("最新", "最熱", "最近更新")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCategoryJmBinding {
        return FragmentCategoryJmBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        subPage = arguments?.getBoolean("isSubPage", false) ?: false
        AppLog.logDebug("CategoryJmFragment onCreateView，二级页面模式：$subPage")

        // A span of 3 equals the grid width, so ad items fill a full row while comics take one
        // cell each.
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
        adapter = CategoryListJmAdapter()
        binding.recyclerView.adapter = adapter

        // The class button only triggers the inherited ad-unlock request; it changes no tab state
        // here.
        binding.classBtn.setOnClickListener {
            requestAdUnlock()
        }
    }

    override fun onTabResumed(position: Int) {
        super.onTabResumed(position)
        // Both branches share the flag, so whichever fires first wins and the other is skipped.
        // For example, a sub-page resumed at position 1 builds its tabs once.
        if (position == 1 && !dataLoaded) {
            dataLoaded = true
            initTabs()
        }
        if (subPage && !dataLoaded) {
            dataLoaded = true
            initTabs()
        }
        // The banner check repeats on every resume at position 1, regardless of dataLoaded.
        if (position == 1) {
            onReceiveVip()
        }
    }

    override fun onReceiveVip() {
        super.onReceiveVip()
        // Banners load only once the session reports the unlock limit as reached.
        if (UserSession.getInstance().isUnlockLimitReached) {
            binding.adBanner1.loadAd()
            binding.adBanner2.loadAd()
        }
    }

    /**
     * Builds both rows, then loads once for the current indexes. The hot row routes its clicks
     * through selectHotTab, while the sort row uses the callback below.
     */
    private fun initTabs() {
        renderHotTabs(binding.layoutHotTabs)
        renderSortTabs(
            binding.layoutTabSort, sortTabs, sortIndex
        ) { position ->
            sortIndex = position
            AppLog.logDebug("JM排序方式Tab切换：${sortTabs[position]}")
            loadCategories()
        }
        loadCategories()
    }

    fun renderHotTabs(container: LinearLayout) {
        // Removing old children first keeps repeated calls from stacking duplicate headings and
        // tabs.
        container.removeAllViews()
        val tabViews = mutableListOf<TextView>()
        // Colors are resolved once per render and passed down, so styleTab and selectHotTab
        // restyle with identical values.
        val selectedColor = ContextCompat.getColor(container.context, selectedColorRes)
        val normalStrokeColor = Color.parseColor("#666666")
        val normalTextColor = Color.parseColor("#333333")

        // The heading is the container's first child but is never added to tabViews, so restyling
        // on click never gives it a border.
        val label = TextView(container.context).apply {
            text = "熱門標籤"
            textSize = 15f
            setTextColor(Color.parseColor("#212121"))
            setTypeface(null, Typeface.BOLD)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = DensityUtil.dp2px(10f)
            }
        }
        container.addView(label)

        hotTabs.forEachIndexed { position, text ->
            val tabView = TextView(container.context).apply {
                this.text = text
                textSize = 13f
                setTypeface(null, Typeface.BOLD)
                // The initial selection comes from hotTabIndex, so a rebuild keeps the chosen
                // label outlined.
                styleTab(
                    this, position == hotTabIndex,
                    selectedColor, normalStrokeColor, normalTextColor
                )
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    marginEnd = DensityUtil.dp2px(8f)
                }
            }
            tabView.setOnClickListener {
                selectHotTab(
                    tabViews, tabView, position,
                    selectedColor, normalStrokeColor, normalTextColor
                )
            }
            tabViews.add(tabView)
            container.addView(tabView)
        }
    }

    /**
     * Each call applies a new rounded drawable with 5dp corners and a 1dp stroke, in the selected
     * color or the gray normal stroke, and matches the text color to it. Padding is set here as
     * well, so selected and unselected tabs get the same padding.
     */
    fun styleTab(
        tabView: TextView,
        selected: Boolean,
        selectedColor: Int,
        normalStrokeColor: Int,
        normalTextColor: Int,
    ) {
        tabView.setTextColor(if (selected) selectedColor else normalTextColor)
        tabView.background = GradientDrawable().apply {
            cornerRadius = DensityUtil.dp2px(5f).toFloat()
            setStroke(DensityUtil.dp2px(1f), if (selected) selectedColor else normalStrokeColor)
        }
        tabView.setPadding(DensityUtil.dp2px(12f), DensityUtil.dp2px(5f), DensityUtil.dp2px(12f), DensityUtil.dp2px(5f))
    }

    /**
     * Unselects every hot tab, outlines the clicked one, then stores its index; the index is
     * stored before loadCategories reads it.
     */
    private fun selectHotTab(
        tabViews: List<TextView>,
        selectedTab: TextView,
        position: Int,
        selectedColor: Int,
        normalStrokeColor: Int,
        normalTextColor: Int,
    ) {
        tabViews.forEach { styleTab(it, false, selectedColor, normalStrokeColor, normalTextColor) }
        styleTab(selectedTab, true, selectedColor, normalStrokeColor, normalTextColor)
        hotTabIndex = position
        AppLog.logDebug("JM分類熱門標籤切换：${hotTabs[position]}")
        loadCategories()
    }

    /**
     * Sort tabs stay bold in both states and differ only in color, taken from the tab_selected and
     * tab_normal resources. selectedPosition only styles the row when it is first built.
     */
    private fun renderSortTabs(
        container: LinearLayout,
        tabs: List<String>,
        selectedPosition: Int,
        onSelected: (Int) -> Unit,
    ) {
        container.removeAllViews()
        val views = mutableListOf<TextView>()
        val selectedColor = ContextCompat.getColor(container.context, selectedColorRes)
        val normalColor = ContextCompat.getColor(container.context, normalColorRes)
        tabs.forEachIndexed { position, text ->
            val tabView = TextView(container.context).apply {
                this.text = text
                textSize = 12f
                val selected = position == selectedPosition
                setTextColor(if (selected) selectedColor else normalColor)
                setTypeface(null, Typeface.BOLD)
                setPadding(DensityUtil.dp2px(12f), DensityUtil.dp2px(8f), DensityUtil.dp2px(12f), DensityUtil.dp2px(8f))
                layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                )
            }
            tabView.setOnClickListener {
                // Reset every tab in the row, then color the clicked one and notify, so exactly
                // one tab stays highlighted.
                views.forEach {
                    it.setTextColor(normalColor)
                    it.setTypeface(null, Typeface.BOLD)
                }
                tabView.setTextColor(selectedColor)
                tabView.setTypeface(null, Typeface.BOLD)
                onSelected(position)
            }
            views.add(tabView)
            container.addView(tabView)
        }
    }

    private fun loadCategories() {
        // getOrNull turns an index outside hotTabs into the all-label fallback instead of
        // throwing.
        val category = hotTabs.getOrNull(hotTabIndex) ?: "全部"
        val sort = sortTabs[sortIndex]

        // Only the all-label leads to a repository filter. The serialization filter is always
        // passed as the all-label, because this screen has no serialization row.
        if (category == "全部") {
            AppLog.logDebug("JM分类加载数据：category=全部, serialize=全部, sort=$sort")
            ComicRepository.fetchFilteredBooksAsync(
                "全部", "全部", sort, 60, object : DataCallback<List<ComicListItem>> {
                    // No onEmpty override is present; an error only logs and leaves the current
                    // grid unchanged.
                    override fun onSuccess(data: List<ComicListItem>) {
                        adapter?.submitComicsWithAds(data)
                    }

                    override fun onError(code: Int, error: String) {
                        AppLog.logDebug("JM分类数据加载失败：$error")
                    }
                }
            )
        } else {
            AppLog.logDebug("JM分类热门标签[$category]本地无对应分类，使用随机数据填充")
            // Any other hot label requests a page with only a count, so the chosen label never
            // reaches the repository; the label appears only in the log messages.
            ComicRepository.fetchPageAsync(60, object : DataCallback<List<ComicListItem>> {
                override fun onSuccess(data: List<ComicListItem>) {
                    AppLog.logDebug("JM分类热门标签[${category}]随机数据加载完成：${data.size}条")
                    adapter?.submitComicsWithAds(data)
                }

                override fun onError(code: Int, error: String) {
                    AppLog.logDebug("JM分类随机数据加载失败：$error")
                }
            })
        }
    }

    /**
     * These hold resource ids, not colors; each render resolves them through ContextCompat with
     * the container's context.
     */
    companion object {
        private val selectedColorRes = R.color.tab_selected
        private val normalColorRes = R.color.tab_normal
    }
}

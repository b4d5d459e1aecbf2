/*
 * Builds a comic category browser: five rows of text tabs above a three-column grid of results.
 * The first onTabResumed call that passes its check runs initTabs, which builds the category list,
 * renders every tab row and starts the first load. Every tab click stores its index in a selected
 * field and calls loadData. loadData turns the category, serialization and sort indices back into
 * tab texts and hands them to ComicRepository, whose callback fills the adapter. The first two
 * rows only change their own index and trigger a reload. Their values are never sent with the
 * request.
 */
package com.valberex.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.comic.AppLog
import app.comic.ComicRepository
import app.core.AppManager
import app.core.UserSession
import callback.DataCallback
import app.device.DensityUtil
import com.valberex.R
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentCategoryWaBinding
import com.valberex.entity.ComicListItem
import com.valberex.ui.adapter.CategoryListWaAdapter

class CategoryWaFragment : BaseBindingFragment<FragmentCategoryWaBinding>() {

    /**
     * Stays null until initTabs runs, and onTabResumed uses that null as its "not built yet"
     * check. After initTabs, index 0 always holds "全部" and is followed by the repository or
     * default categories.
     */
    private var categories: MutableList<String>? = null
    private var adapter: CategoryListWaAdapter? = null
    /**
     * Index into categories, so 0 means the "全部" entry that initTabs puts at the front.
     */
    private var selectedCategory = 0
    private var selectedSerialize = 0  // 选中的连载状态索引：0=全部, 1=连载, 2=完结
    private var selectedSort = 0  // 选中的排序方式索引：0=最新, 1=最热, 2=最近更新
    
    // 是否为二级页面模式
    private var isSubPage = false

    // 二级独立分类Tab名称列表
    // 一级Tab当前状态：0=全部，1=一般向，2=BL向
    private var selectedTab1 = 0
    /**
     * Read once when the fragment object is constructed. If dict.tab1 is null, the six built-in
     * names are used, and later changes to the dict do not reach this list.
     */
    private val tabs1: List<String> = AppManager.getInstance().dict.tab1
        ?: arrayListOf("全部", "一般向", "BL向", "禁漫", "TL向", "GL向")

    // 二级Tab当前状态：0=全部，1=韩漫，2=日漫，3=国漫，4=台漫，5=其它
    private var selectedTab2 = 0
    private val tabs2: List<String> = AppManager.getInstance().dict.tab2
        ?: arrayListOf("全部", "韩漫", "日漫", "国漫", "台漫", "其它")

    // 连载状态Tab名称列表
    private val serializeTabs = arrayListOf("全部", "连载", "完结")

    // 排序方式Tab名称列表
    private val sortTabs = arrayListOf("最新", "最热", "最近更新")

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCategoryWaBinding {
        return FragmentCategoryWaBinding.inflate(inflater, container, false)
    }

    /**
     * Banners reload only when isUnlockLimitReached is true; otherwise this override adds nothing
     * beyond the super call.
     */
    override fun onReceiveVip() {
        super.onReceiveVip()
        // 页面从隐藏到显示切换自动加载广告
        if (UserSession.getInstance().isUnlockLimitReached) {
            binding.adBanner1.loadAd()
            binding.adBanner2.loadAd()
        }
    }

    override fun initView() {
        // 检查是否为二级页面模式（通过arguments传入的参数）
        isSubPage = arguments?.getBoolean("isSubPage", false) ?: false
        AppLog.logDebug("CategoryWaFragment onCreateView，二级页面模式：$isSubPage")

        // 初始化RecyclerView，使用自定义布局管理器
        val gridLayoutManager = GridLayoutManager(context, 3)
        // Ad rows fill all three columns and comics take one. For example, if position 6 is an ad
        // it sits alone on its row. Before the adapter exists, every position gets span 1.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter?.isAdItem(position) == true) 3 else 1
            }
        }
        binding.recyclerView.setLayoutManager(gridLayoutManager)

        // 初始化分类列表
        adapter = CategoryListWaAdapter()
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * initTabs runs once, because it sets categories to a non-null value. In sub-page mode the
     * position value does not matter for this. The banner refresh happens only for position 1.
     */
    override fun onTabResumed(position: Int) {
        super.onTabResumed(position)
        // Tab 第一次展开 或者 二级Fragment第一次展开 初始化Tab
        if ((1 == position && categories == null) || (isSubPage && categories == null)) {
            initTabs()
        }
        if (1 == position) {
            onReceiveVip() // TAB切换刷新页面广告
        }
    }

    /**
     * 初始化Tab
     */
    private fun initTabs() {
        // 初始化本地分类缓存
        categories = ComicRepository.getAllClassIds().toMutableList()
        // The empty branch means a non-empty repository list is kept as is. Only an empty one is
        // replaced by the eight default names.
        if (!categories!!.isEmpty()) {
        } else {
            AppLog.logDebug("本地分类标签为空，使用默认配置")
            categories!!.addAll(arrayListOf(
                "都市", "纯爱", "校园", "搞笑", 
                "短篇", "玄幻", "热血", "古风"
            ))
        }
        // Prepends "全部" so index 0 means no category filter. For example, repository ["A","B"]
        // becomes ["全部","A","B"], and selectedCategory 2 resolves to "B".
        categories!!.add(0, "全部")


        // 动态生成Tab
        addTabs(binding.layoutTempTab1, tabs1, selectedTab1) { position ->
            // 点击事件：临时选中切换，不影响筛选参数
            selectedTab1 = position
            AppLog.logDebug("漫哇分类临时Tab1切换：${tabs1[position]}（虚假交互，不影响筛选参数）")
            loadData()
        }
        addTabs(binding.layoutTempTab2, tabs2, selectedTab2) { position ->
            // 点击事件：临时选中切换，不影响筛选参数
            selectedTab2 = position
            AppLog.logDebug("漫哇分类临时Tab2切换：${tabs2[position]}（虚假交互，不影响筛选参数）")
            loadData()
        }
        // Tabs are generated from the same list that loadData indexes, so any clicked position is
        // a valid index into categories.
        addTabs(binding.layoutTabCategory, categories!!, selectedCategory) { position ->
            // 真实分类选择，处理业务
            selectedCategory = position
            AppLog.logDebug("漫哇分类Tab切换：${categories?.get(position)}")
            loadData()
        }
        addTabs(binding.layoutTabSerialize, serializeTabs, selectedSerialize) { position ->
            // 处理连载状态选择
            selectedSerialize = position
            AppLog.logDebug("漫哇连载状态Tab切换：${serializeTabs[position]}")
            loadData()
        }
        addTabs(binding.layoutTabSort, sortTabs, selectedSort) { position ->
            // 处理排序方式选择
            selectedSort = position
            AppLog.logDebug("漫哇排序方式Tab切换：${sortTabs[position]}")
            loadData()
        }

        // First load uses the indices that were current when the tabs were built, all 0 on first
        // entry.
        loadData()
    }

    private fun loadData() {
        // The "全部" fallback applies only while categories is still null. Once initTabs has run,
        // the index always comes from that list.
        val category = categories?.get(selectedCategory) ?: "全部"
        val serialize = serializeTabs[selectedSerialize]
        val sort = sortTabs[selectedSort]

        AppLog.logDebug("漫哇分类加载数据：category=$category, serialize=$serialize, sort=$sort")

        // An empty result clears the grid with an empty list. An error is only logged, so the
        // previous results stay on screen.
        ComicRepository.fetchFilteredBooksAsync(
            category,
            serialize,
            sort,
            60,
            object : DataCallback<List<ComicListItem>> {
                override fun onSuccess(data: List<ComicListItem>) {
                    // 加入广告逻辑
                    adapter?.submitComicsWithAds(data)
                }

                override fun onEmpty() {
                    adapter?.submitComicsWithAds(emptyList())
                }

                override fun onError(code: Int, error: String) {
                    AppLog.logDebug("漫哇分类数据加载失败：$error")
                }
            }
        )
    }

    /**
     * 动态添加Tab到容器中
     */
    private fun addTabs(
        container: android.widget.LinearLayout,
        tabTexts: List<String>, selectedIndex:
        Int, onTabSelected: (Int) -> Unit
    ) {
        // Clearing first means calling addTabs again on the same container replaces the row rather
        // than appending a duplicate.
        container.removeAllViews()
        // Collects every tab in this row so a click can reset all of them. It is fully filled
        // before any click can happen.
        val tabViews: MutableList<TextView> = ArrayList()

        // 普通Tab的文字颜色
        val normalTextColor = ContextCompat.getColor(container.context, R.color.text_normal)
        // 选中Tab的文字颜色
        val selectedTextColor = Color.parseColor("#FFFFFF")

        for (i in tabTexts.indices) {
            val tabText = tabTexts[i]
            val tabView = TextView(container.context)
            tabView.text = tabText
            tabView.textSize = 14f
            // Initial highlight follows selectedIndex. An index outside tabTexts leaves every tab
            // unhighlighted.
            tabView.setTextColor(if (i == selectedIndex) selectedTextColor else normalTextColor)
            // 文字加粗
            tabView.setTypeface(null, Typeface.BOLD)

            // 设置背景（选中状态绿色背景）
            tabView.background = if (i == selectedIndex) createTabBackground() else null

            // 设置间距
            val paddingHorizontal = DensityUtil.dpToPx(12f)
            val paddingVertical = DensityUtil.dpToPx(8f)
            tabView.setPadding(
                paddingHorizontal,
                paddingVertical,
                paddingHorizontal,
                paddingVertical
            )

            // 设置布局参数
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            tabView.layoutParams = params

            // 设置点击事件
            val currentIndex = i
            // Resets every tab in the row, highlights the clicked one, then fires the callback.
            // Clicking the already-selected tab still fires the callback and reloads.
            tabView.setOnClickListener { v: View? ->
                // 更新所有Tab的样式
                for (j in tabViews.indices) {
                    val tv = tabViews[j]
                    tv.setTextColor(normalTextColor)
                    tv.setTypeface(null, Typeface.BOLD) // 同步加粗
                    tv.background = null // 清除背景
                }
                // 更新选中的Tab样式
                tabView.setTextColor(selectedTextColor)
                tabView.setTypeface(null, Typeface.BOLD) // 选中也加粗
                tabView.background = createTabBackground() // 设置选中背景
                // 调用回调
                onTabSelected(currentIndex)
            }
            tabViews.add(tabView)
            container.addView(tabView)
        }
    }

    /**
     * 创建Tab选中背景（绿色圆角背景）
     */
    fun createTabBackground(): GradientDrawable {
        // Returns a new drawable on each call, so every highlighted tab gets its own instance
        // rather than sharing one.
        val drawable = GradientDrawable()
        // 统一圆角：5dp
        drawable.cornerRadius = DensityUtil.dpToPx(5f).toFloat()
        drawable.setColor(Color.parseColor("#67A085"))
        return drawable
    }

    companion object
}

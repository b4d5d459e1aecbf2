/*
 * Builds one gender channel of the home screen. initView reads gender and position from the
 * arguments that newInstance packs, sets up the rank and new-release lists, wires the navigation
 * clicks, and starts separate repository requests; each request fills its own section when its
 * callback succeeds. The boutique and hot sections go through bindFlexBox, which waits for a
 * measured container width before renderFlexItems sizes three cards per row. The rank list reads
 * the shared rankType field, which switchRankTab changes before it restyles the tabs and requests
 * the list again.
 */
package com.valberex.ui.fragment

import callback.DataCallback
import app.comic.AppLog
import app.comic.ComicRepository
import app.core.UserSession
import app.device.DensityUtil
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentHomeGenderBinding
import com.valberex.entity.BannerWrap
import com.valberex.entity.ComicCategory
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.CategoryActivity
import com.valberex.ui.activity.HomeActivity
import com.valberex.ui.activity.RankingActivity
import com.valberex.ui.activity.SearchActivity
import com.valberex.ui.adapter.ComicGridAdapter
import com.valberex.ui.adapter.HomeRankAdapter
import com.valberex.ui.widget.ComicCardView
import com.google.android.flexbox.FlexboxLayout

/**
 * 首页男生/女生频道 Fragment
 *
 * 包含以下栏目：
 * 1. 轮播 Banner
 * 2. 菜单栏（排行、收藏、分类）
 * 3. 排行榜（全部/月榜/日榜切换Tab，取前3条）+ 全部榜单入口按钮
 * 4. 精品推荐 栏目（FlexBox，每行3本）
 * 5. 热门推荐 栏目（FlexBox，每行3本）
 * 6. 新作推荐 栏目（RecyclerView，每行2本）
 */
class HomeGenderFragment : BaseBindingFragment<FragmentHomeGenderBinding>() {

    /**
     * Argument keys shared by newInstance, which writes them, and initView, which reads them back;
     * renaming one side alone makes the read fall back to 0.
     */
    companion object {
        private const val ARG_GENDER = "gender"
        private const val ARG_POSITION = "position"

        /**
         * 创建 Fragment 实例
         * @param gender 性别类型
         * @param position 位置
         */
        fun newInstance(gender: Int, position: Int): HomeGenderFragment {
            // Values go through the arguments Bundle instead of constructor parameters, so they
            // are read back in initView rather than passed to the fragment directly.
            val fragment = HomeGenderFragment()
            val args = Bundle()
            args.putInt(ARG_GENDER, gender)
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Gender code passed to every ComicRepository request; it is 0 until initView reads the
     * arguments.
     */
    private var gender: Int = 0
    /**
     * Current rank period, one of "total", "month" or "day"; loadRankList sends it with each
     * request and switchRankTab compares against it to skip repeat clicks.
     */
    private var rankType: String = "total"

    /**
     * Both adapters are nullable because initAdapters creates them, and the load callbacks reach
     * them through ?. calls.
     */
    private var rankAdapter: HomeRankAdapter? = null
    private var gridAdapter: ComicGridAdapter? = null


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeGenderBinding {
        return FragmentHomeGenderBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // 从参数中读取性别类型
        gender = arguments?.getInt(ARG_GENDER, 0) ?: 0
        // position is read here and decides below whether the boutique ad loads right away or
        // waits for onTabResumed.
        position = arguments?.getInt(ARG_POSITION, 0) ?: 0

        AppLog.d("HomeGenderFragment onCreateView，性别类型：$gender，位置：$position")

        // Adapters are attached before loadAllData so that a success callback has an adapter to
        // submit its list to.
        initAdapters()
        bindClickListeners()
        loadAllData()
        if (position == 0)
            onReceiveVip()
    }

    override fun onTabResumed(position: Int) {
        super.onTabResumed(position)
        // Each time this tab is resumed the ad check runs again, so the ad can appear after the
        // session state changes.
        onReceiveVip()
    }

    override fun onReceiveVip() {
        super.onReceiveVip()
        // 满足条件时加载精品推荐广告位，宽度为屏幕宽减去 24dp
        if (UserSession.getInstance().isUnlockLimitReached) {
            // Example: on a 1080 px wide screen at density 3, 24dp is 72 px, so the ad is asked
            // for 1008 px.
            binding.adBoutique.loadAd(DensityUtil.getScreenWidth() - DensityUtil.dp2px(24f))
        }
    }

    /**
     * 初始化所有 RecyclerView 的 Adapter
     */
    private fun initAdapters() {
        // 排行榜：纵向列表，取前3条
        rankAdapter = HomeRankAdapter()
        // Vertical list for the top three ranked comics that loadRankList fetches.
        binding.recyclerRank.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerRank.adapter = rankAdapter

        // 新作推荐：2列网格
        gridAdapter = ComicGridAdapter()

        // Two columns, so the 20 comics from loadNewComics fill ten rows.
        val gridManager = GridLayoutManager(context, 2)
        binding.recyclerNew.layoutManager = gridManager
        binding.recyclerNew.adapter = gridAdapter
    }

    /**
     * 绑定各按钮点击事件
     */
    private fun bindClickListeners() {
        // 搜索入口 → SearchActivity
        binding.searchBar.setOnClickListener {
            AppLog.d("点击搜索入口")
            startActivity(Intent(context, SearchActivity::class.java))
        }

        // 图标菜单栏
        binding.menuRanking.setOnClickListener {
            AppLog.d("点击菜单栏-排行")
            startActivity(Intent(context, RankingActivity::class.java))
        }
        binding.menuCollect.setOnClickListener {
            // The tab switch only happens when the host activity is a HomeActivity; with another
            // host the as? cast gives null and the click only writes the log.
            AppLog.d("点击菜单栏-收藏，切换主页tab到书架")
            (activity as? HomeActivity)?.selectTab(2)
        }
        binding.menuCategory.setOnClickListener {
            AppLog.d("点击菜单栏-分类，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }

        // 排行榜 Tab 切换
        binding.tabRankTotal.setOnClickListener { switchRankTab("total") }
        // All three tabs route through switchRankTab, which ignores a click on the tab that is
        // already selected.
        binding.tabRankMonth.setOnClickListener { switchRankTab("month") }
        binding.tabRankDay.setOnClickListener { switchRankTab("day") }
        binding.btnRankMore.setOnClickListener {
            AppLog.d("点击全部榜单，跳转RankingActivity")
            startActivity(Intent(context, RankingActivity::class.java))
        }

        // 各栏目"更多"按钮统一跳转CategoryActivity
        binding.btnBoutiqueMore.setOnClickListener {
            AppLog.d("点击精品推荐-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnHotMore.setOnClickListener {
            AppLog.d("点击热门推荐-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnNewMore.setOnClickListener {
            AppLog.d("点击新作推荐-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
    }

    /**
     * 加载全部数据
     */
    private fun loadAllData() {
        // The five requests are started one after another without waiting, so the sections can
        // fill in any order, and a failure in one leaves the others untouched.
        loadBanners()
        loadBoutique()
        loadHot()
        loadRankList()
        loadNewComics()
    }

    /**
     * 加载轮播图
     */
    private fun loadBanners() {
        // Asks for 5 comics. An empty result returns early, so the banner keeps whatever it showed
        // before.
        ComicRepository.fetchBooksByGenderAsync(gender, 5, object : DataCallback<List<ComicListItem>> {
            override fun onSuccess(data: List<ComicListItem>) {
                if (data.isEmpty()) return
                // 映射 ComicListItem → BannerWrap
                val banners = data.map { comic ->
                    BannerWrap().apply {
                        id = comic.id?.toString()
                        sourceType = comic.sourceType
                        img_url = comic.wideCover
                        cover = comic.tallCover
                        title = comic.name
                        intro = comic.notice
                        hot_const = comic.tClick
                        // Every banner gets the same fixed 750 by 350 size strings, whatever the
                        // real cover dimensions are.
                        width = "750"
                        height = "350"
                        // At most the first three elements of classId become categories, all with
                        // the same colour; a null classId leaves category null.
                        category = comic.classId?.take(3)?.map { tag ->
                            ComicCategory().apply {
                                title = tag
                                color = "#9258A4"
                            }
                        }?.toMutableList()
                    }
                }
                binding.bannerView.setBanners(banners)
            }

            override fun onError(code: Int, error: String) {
                AppLog.d("Banner数据加载失败：$error")
            }
        })
    }

    /**
     * 加载精品推荐（取6本）
     */
    private fun loadBoutique() {
        // Shuffled fetch of 6 comics, which fills two rows of three cards.
        ComicRepository.fetchShuffledBooksByGenderAsync(gender, 6, object : DataCallback<List<ComicListItem>> {
            override fun onSuccess(data: List<ComicListItem>) {
                bindFlexBox(binding.flexBoutique, data)
            }

            override fun onError(code: Int, error: String) {
                AppLog.d("精品推荐数据加载失败：$error")
            }
        })
    }

    /**
     * 加载热门推荐（取6本）
     */
    private fun loadHot() {
        // Same call as the boutique section, also 6 comics, so the two sections draw separate
        // shuffled results.
        ComicRepository.fetchShuffledBooksByGenderAsync(gender, 6, object : DataCallback<List<ComicListItem>> {
            override fun onSuccess(data: List<ComicListItem>) {
                bindFlexBox(binding.flexHot, data)
            }

            override fun onError(code: Int, error: String) {
                AppLog.d("热门推荐数据加载失败：$error")
            }
        })
    }

    /**
     * FlexBox 统一加载精品和热门
     */
    private fun bindFlexBox(flexBox: FlexboxLayout, data: List<ComicListItem>) {
        // 需要容器宽度来计算每张卡片的宽度，未完成布局时等待布局后再渲染
        if (flexBox.width > 0) {
            // A laid-out container renders at once; otherwise rendering is deferred until the
            // first global layout pass.
            renderFlexItems(flexBox, data, flexBox.width)
        } else {
            flexBox.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so it runs only once. If the width is
                    // still 0 at that pass, nothing is rendered for this data.
                    flexBox.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val w = flexBox.width
                    if (w > 0) renderFlexItems(flexBox, data, w)
                }
            })
        }
    }

    /**
     * 向 FlexBox 添加卡牌视图（使用 ComicCardView 加载真实漫画数据）
     */
    private fun renderFlexItems(flexBox: FlexboxLayout, data: List<ComicListItem>, containerWidth: Int) {
        // Clearing first means a second call replaces the cards instead of adding more.
        flexBox.removeAllViews()
        // 3 列，每列宽度为容器宽减去三张卡牌左右边距后的 1/3
        val marginH = DensityUtil.dp2px(3f)
        val marginBottom = DensityUtil.dp2px(14f)
        val totalMarginH = marginH * 2 * 3
        // Worked example: container 1080 px at density 3 gives marginH 9 px, total margin 9*2*3 =
        // 54, itemWidth (1080-54)/3 = 342 px; integer division drops any remainder.
        val itemWidth = (containerWidth - totalMarginH) / 3
        AppLog.d("renderFlexItems：容器宽=$containerWidth, item宽=$itemWidth, 数据${data.size}条")

        data.forEach { comic ->
            val card = ComicCardView(flexBox.context, shutAnimation = true)
            val lp = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // Only a bottom margin separates the rows; the top margin is 0.
                setMargins(marginH, 0, marginH, marginBottom)
            }
            flexBox.addView(card, lp)
            // Each card is added with its layout params before bindBook gives it the book
            // converted by toComicBook.
            card.bindBook(comic.toComicBook())
        }
    }

    /**
     * 加载新作推荐（取20本）
     */
    private fun loadNewComics() {
        // Shuffled fetch of 20 comics for the two-column grid.
        ComicRepository.fetchShuffledBooksByGenderAsync(gender, 20, object : DataCallback<List<ComicListItem>> {
            override fun onSuccess(data: List<ComicListItem>) {
                // submitList replaces the whole grid contents with this result.
                gridAdapter?.submitList(data)
            }

            override fun onError(code: Int, error: String) {
                AppLog.d("新作推荐数据加载失败：$error")
            }
        })
    }

    /**
     * 加载排行榜数据（前3条）
     */
    private fun loadRankList() {
        // rankType is read when the request starts, so after a tab switch this call asks for the
        // newly selected period.
        ComicRepository.fetchRankBooksAsync(gender, rankType, 3, object : DataCallback<List<ComicListItem>> {
            override fun onSuccess(data: List<ComicListItem>) {
                rankAdapter?.submitList(data)
            }

            override fun onError(code: Int, error: String) {
                AppLog.d("排行榜数据加载失败：type=$rankType, error=$error")
            }
        })
    }

    /**
     * 切换排行榜 Tab（total / month / day）
     * 切换时更新选中态样式并重新请求数据
     */
    private fun switchRankTab(type: String) {
        // A click on the already selected tab neither restyles nor refetches.
        if (rankType == type) return
        AppLog.d("切换排行榜Tab：$type")
        rankType = type

        // 重置所有 Tab 样式（指示器用 INVISIBLE 保留占位）
        binding.tvRankTotal.apply { setTextColor(Color.parseColor("#666666")); textSize = 14f; setTypeface(null, Typeface.NORMAL) }
        // Indicators become INVISIBLE rather than GONE, so the tab row keeps its layout when the
        // selection moves.
        binding.indicatorRankTotal.visibility = View.INVISIBLE
        binding.tvRankMonth.apply { setTextColor(Color.parseColor("#666666")); textSize = 14f; setTypeface(null, Typeface.NORMAL) }
        binding.indicatorRankMonth.visibility = View.INVISIBLE
        binding.tvRankDay.apply { setTextColor(Color.parseColor("#666666")); textSize = 14f; setTypeface(null, Typeface.NORMAL) }
        binding.indicatorRankDay.visibility = View.INVISIBLE

        // 设置选中 Tab 样式
        val (selectedTv, selectedIndicator) = when (type) {
            "month" -> Pair(binding.tvRankMonth, binding.indicatorRankMonth)
            "day" -> Pair(binding.tvRankDay, binding.indicatorRankDay)
            else -> Pair(binding.tvRankTotal, binding.indicatorRankTotal)
        }
        // Any type other than "month" or "day" selects the total tab's text and indicator; the
        // selected text becomes darker, 15sp and bold against 14sp normal for the rest.
        selectedTv.apply { setTextColor(Color.parseColor("#333333")); textSize = 15f; setTypeface(null, Typeface.BOLD) }
        selectedIndicator.visibility = View.VISIBLE

        // The refetch comes after the styling, so the tab shows as selected while its list is
        // still loading.
        loadRankList()
    }
}

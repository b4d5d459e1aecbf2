/*
 * Builds a home screen with a horizontal scroll strip and eight Flexbox sections. Each one has its
 * own ComicRepository.fetchPageAsync call, and the success callback of that call turns every
 * ComicListItem into a ComicCardJmView. initView wires the banner and the "more" buttons first and
 * then starts the requests. Scroll cards have a fixed width, but Flexbox cards are sized from the
 * container's measured width, so Flexbox rendering goes through renderFlexWhenReady until layout
 * has produced a positive width. Failed loads are only logged.
 */
package com.valberex.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import callback.DataCallback
import app.comic.AppLog
import app.comic.ComicRepository
import app.device.DensityUtil
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentHomeJmBinding
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.CategoryActivity
import com.valberex.ui.widget.ComicCardJmView
import com.google.android.flexbox.FlexboxLayout

/**
 * JM首页：banner、横向滑动的連載更新、FlexboxLayout 多分类区块与更多按钮。
 * 数据从 ComicRepository 异步加载。
 */
class HomeJmFragment : BaseBindingFragment<FragmentHomeJmBinding>() {

    companion object {}

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeJmBinding = FragmentHomeJmBinding.inflate(inflater, container, false)

    /**
     * Click listeners are attached before any request starts, so the buttons respond even while
     * the sections are still empty or after a load fails.
     */
    override fun initView() {
        AppLog.logDebug("HomeJmFragment onCreateView：JM定制首页启动")
        bindMoreButtons()
        loadSections()
    }

    // ========== 所有更多按钮跳转CategoryActivity ==========
    private fun bindMoreButtons() {
        // The banner does not navigate; its click calls requestAdUnlock. Each "more" button below
        // opens CategoryActivity with a bare Intent that has no extras, so every section leads to
        // the same screen.
        binding.banner.setOnClickListener {
            AppLog.logDebug("JM首页点击banner")
            requestAdUnlock()
        }
        binding.btnSerialMore.setOnClickListener {
            AppLog.logDebug("JM首页点击連載更新-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnRecommendMore.setOnClickListener {
            AppLog.logDebug("JM首页点击推薦-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnColorMore.setOnClickListener {
            AppLog.logDebug("JM首页点击全彩化-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnHanMore.setOnClickListener {
            AppLog.logDebug("JM首页点击漢化-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnKoreaMore.setOnClickListener {
            AppLog.logDebug("JM首页点击韓漫-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnOtherMore.setOnClickListener {
            AppLog.logDebug("JM首页点击其它-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnLibraryMore.setOnClickListener {
            AppLog.logDebug("JM首页点击書庫-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnNovelMore.setOnClickListener {
            AppLog.logDebug("JM首页点击小說-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnLatestMore.setOnClickListener {
            AppLog.logDebug("JM首页点击最新-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
    }

    // ========== 从 ComicRepository 加载各区块并渲染 ==========

    /** 逐个区块加载数据 */
    private fun loadSections() {
        // 连載更新：横向滑动区
        loadScrollSection(binding.linearSerial)

        // 8 个分类区块：每个独立异步加载
        loadFlexSection(binding.flexRecommend)
        // Each section sends its own request with the argument 3 and renders from its own
        // callback. The sections therefore fill independently, and an error in one leaves the
        // others untouched.
        loadFlexSection(binding.flexColor)
        loadFlexSection(binding.flexHan)
        loadFlexSection(binding.flexKorea)
        loadFlexSection(binding.flexOther)
        loadFlexSection(binding.flexLibrary)
        loadFlexSection(binding.flexNovel)
        loadFlexSection(binding.flexLatest)
    }

    /** 横向滑动区异步加载 */
    fun loadScrollSection(container: LinearLayout) {
        // The strip passes 10 instead of the 3 used by the Flexbox sections. On error only the
        // message is logged, and the strip keeps whatever views it already had.
        ComicRepository.fetchPageAsync(10, object : DataCallback<List<ComicListItem>> {
            override fun onSuccess(data: List<ComicListItem>) {
                renderScrollItems(container, data)
            }
            override fun onError(code: Int, msg: String) {
                AppLog.logDebug("JM首页連載更新数据加载失败：$msg")
            }
        })
    }

    /** 横向滑动渲染：将 ComicListItem 转换为 ComicBook 展示 */
    fun renderScrollItems(container: LinearLayout, data: List<ComicListItem>) {
        // Clearing first means a repeated call replaces the cards instead of appending to them.
        container.removeAllViews()
        val marginHorizontal = DensityUtil.dpToPx(3f)
        // Each card gets a fixed 104dp width with 3dp on each side, independent of the container,
        // so this path renders at once without waiting for layout.
        val itemWidth = DensityUtil.dpToPx(104f)
        AppLog.logDebug("JM首页renderScrollItems：卡片宽=$itemWidth, 数据${data.size}条")
        data.forEach { item ->
            val itemView = ComicCardJmView(container.context, true)
            val params = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(marginHorizontal, 0, marginHorizontal, 0)
            }
            container.addView(itemView, params)
            itemView.bind(item.toComicBook())
        }
    }

    /** 分类区块异步加载 */
    fun loadFlexSection(flexBox: FlexboxLayout) {
        ComicRepository.fetchPageAsync(3, object : DataCallback<List<ComicListItem>> {
            override fun onSuccess(data: List<ComicListItem>) {
                renderFlexWhenReady(flexBox, data)
            }
            override fun onError(code: Int, msg: String) {
                AppLog.logDebug("JM首页分类区块数据加载失败：$msg")
            }
        })
    }

    /**
     * 等待 FlexboxLayout 完成布局后计算实际宽度再添加子卡片。
     * 避免 width=0 时 item 宽度为负数导致不显示。
     */
    private fun renderFlexWhenReady(flexBox: FlexboxLayout, data: List<ComicListItem>) {
        // The width is 0 until the FlexboxLayout has been laid out, for example when data arrives
        // before the first layout pass. Dividing a width of 0 would give a negative card width.
        val containerWidth = flexBox.width
        if (containerWidth > 0) {
            renderFlexItems(flexBox, data, containerWidth)
        } else {
            flexBox.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so it renders at most once.
                    // If the width is still not positive on that pass, nothing is rendered and no
                    // new listener is added.
                    flexBox.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (flexBox.width > 0) {
                        renderFlexItems(flexBox, data, flexBox.width)
                    }
                }
            })
        }
    }

    /** FlexboxLayout 分类区块渲染 */
    private fun renderFlexItems(flexBox: FlexboxLayout, data: List<ComicListItem>, containerWidth: Int) {
        flexBox.removeAllViews()
        val marginH = DensityUtil.dpToPx(3f)
        val marginV = DensityUtil.dpToPx(14f)
        // Each of the three cards in a row has a left and a right margin, so six margins come off
        // the row before dividing by 3. Example: with a 1080px container and dpToPx(3f) returning
        // 9, itemWidth is (1080 - 54) / 3 = 342, and each card spans 9 + 342 + 9 = 360, which
        // fills the row. Integer division drops any leftover pixels.
        val itemWidth = (containerWidth - marginH * 6) / 3
        AppLog.logDebug("JM首页renderFlexItems：容器宽=$containerWidth, item宽=$itemWidth, 数据${data.size}条")
        data.forEach { item ->
            val itemView = ComicCardJmView(flexBox.context, true)
            val params = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                // There is no top margin; only the 14dp bottom margin separates rows.
                setMargins(marginH, 0, marginH, marginV)
            }
            flexBox.addView(itemView, params)
            itemView.bind(item.toComicBook())
        }
    }
}

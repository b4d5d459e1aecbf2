/*
 * Fills a home screen with four Flexbox sections. Each section makes its own
 * ComicRepository.fetchPageAsync call with the shared listType argument, and a successful result
 * is rendered as ComicCardWaView cards, three per row. initView wires the four "more" buttons
 * before the requests start. Rendering waits for a positive container width because card width is
 * derived from it, and errors are only logged.
 */
package com.valberex.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import callback.DataCallback
import app.comic.AppLog
import app.comic.ComicRepository
import app.device.DensityUtil
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentHomeMainWaBinding
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.CategoryActivity
import com.valberex.ui.widget.ComicCardWaView
import com.google.android.flexbox.FlexboxLayout

/**
 * 漫哇首页：最新更新、悬疑系列、完结优选、女主逆袭四个分类区块，
 * 数据从 ComicRepository 异步加载。
 */
class HomeMainWaFragment : BaseBindingFragment<FragmentHomeMainWaBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeMainWaBinding = FragmentHomeMainWaBinding.inflate(inflater, container, false)

    override fun initView() {
        AppLog.logDebug("HomeMainWaFragment onCreateView")
        bindMoreButtons()
        loadSections()
    }

    /** 各分类区块加载时传给 fetchPageAsync 的参数 */
    private val listType = 9

    private fun bindMoreButtons() {
        // All four buttons open CategoryActivity with an Intent that carries no extras, so they
        // lead to the same screen.
        binding.btnUpdateMore.setOnClickListener {
            AppLog.logDebug("漫哇首页点击最新更新-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnSuspenseMore.setOnClickListener {
            AppLog.logDebug("漫哇首页点击悬疑系列-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnFinishMore.setOnClickListener {
            AppLog.logDebug("漫哇首页点击完结优选-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
        binding.btnHeroineMore.setOnClickListener {
            AppLog.logDebug("漫哇首页点击女主逆袭-更多，跳转CategoryActivity")
            startActivity(Intent(context, CategoryActivity::class.java))
        }
    }

    // ========== 从 ComicRepository 加载各区块并渲染 ==========

    /** 逐个区块加载数据 */
    private fun loadSections() {
        // The four calls are independent: each section fills from its own callback, and a failure
        // in one leaves the others unaffected.
        loadFlexSection(binding.flexUpdate)
        loadFlexSection(binding.flexSuspense)
        loadFlexSection(binding.flexFinish)
        loadFlexSection(binding.flexHeroine)
    }

    /** 分类区块异步加载 */
    private fun loadFlexSection(flexBox: FlexboxLayout) {
        ComicRepository.fetchPageAsync(listType, object : DataCallback<List<ComicListItem>> {
            override fun onSuccess(data: List<ComicListItem>) {
                renderFlexWhenReady(flexBox, data)
            }
            override fun onError(code: Int, msg: String) {
                AppLog.logDebug("漫哇首页分类区块数据加载失败：$msg")
            }
        })
    }

    private fun renderFlexWhenReady(flexBox: FlexboxLayout, data: List<ComicListItem>) {
        // A width of 0 means the section has not been laid out yet. The global layout listener
        // waits for the first pass, removes itself so it runs only once, and renders only if the
        // width is positive by then.
        val containerWidth = flexBox.width
        if (containerWidth > 0) {
            renderFlexItems(flexBox, data, containerWidth)
        } else {
            flexBox.viewTreeObserver.addOnGlobalLayoutListener(object : android.view.ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    flexBox.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    if (flexBox.width > 0) {
                        renderFlexItems(flexBox, data, flexBox.width)
                    }
                }
            })
        }
    }

    private fun renderFlexItems(flexBox: FlexboxLayout, data: List<ComicListItem>, containerWidth: Int) {
        // Clearing first means a repeated render replaces the existing cards.
        flexBox.removeAllViews()
        val marginH = DensityUtil.dpToPx(3f)
        val marginV = DensityUtil.dpToPx(14f)
        // Six margins are subtracted because each of the three cards in a row has a left and a
        // right margin. Example: with a 900px container and dpToPx(3f) returning 6, itemWidth is
        // (900 - 36) / 3 = 288, and each card spans 6 + 288 + 6 = 300.
        val itemWidth = (containerWidth - marginH * 6) / 3
        AppLog.logDebug("漫哇首页renderFlexItems：容器宽=$containerWidth, item宽=$itemWidth, 数据${data.size}条")
        data.forEach { item ->
            val itemView = ComicCardWaView(flexBox.context, true)
            val params = ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(marginH, 0, marginH, marginV)
            }
            flexBox.addView(itemView, params)
            itemView.bind(item.toComicBook())
        }
    }
}

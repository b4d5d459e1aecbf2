/*
 * Search screen that switches between a hot-word panel and a result list, with searchActive
 * recording which one is showing. Every way of starting a search, the search icon, the keyboard
 * search/Enter action and tapping a hot word, first opens ComicSearchDialog and only calls
 * performSearch from the dialog's observer callback. performSearch reads the input box, swaps the
 * panels, loads the result banner and queries ComicRepository.searchLocalBooks for up to 20 items.
 * Pressing back while results are shown returns to the hot-word panel through resetToHotWords
 * instead of closing the activity.
 */
package com.valberex.ui.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivitySearchBinding
import com.valberex.entity.ComicListItem
import com.valberex.ui.adapter.SearchResultAdapter
import com.valberex.ui.dialog.ComicSearchDialog
import app.comic.AppLog
import app.comic.ToastHelper
import app.comic.ComicRepository
import app.device.DensityUtil
import listener.EventObserver
import callback.DataCallback

/**
 * 搜索页面
 * - 状态栏占位
 * - 搜索输入框（回车或点击搜索弹出搜索弹窗）
 * - 热门搜索词
 * - 搜索结果列表，底部广告条
 */
class SearchActivity : BaseBindingActivity<ActivitySearchBinding>() {

    /**
     * 搜索结果适配器
     */
    private var resultAdapter: SearchResultAdapter? = null

    /**
     * 热门搜索词列表
     */
    private val hotWords =
        listOf("乐可", "百合", "免费", "秘密教学",
            "董卓", "扭曲的爱", "爸爸和我", "花是诱饵",
            "魔王逆谋", "玩物")

    /**
     * 创建 ViewBinding
     */
    override fun createBinding() = ActivitySearchBinding.inflate(layoutInflater)

    override fun initViews() {
        AppLog.logDebug("SearchActivity onCreateView")
        // 设置状态栏高度
        binding.statusBar.layoutParams.height = DensityUtil.getStatusBarHeight(this)

        // 1. 初始化结果列表
        initResultView()
        // 2. 绑定点击/返回事件
        bindListeners()
    }

    /**
     * 初始化搜索结果列表
     */
    private fun initResultView() {
        resultAdapter = SearchResultAdapter()
        binding.recyclerResult.layoutManager = LinearLayoutManager(this)
        binding.recyclerResult.adapter = resultAdapter
        // Hot-word tags are built once here; the result list stays hidden until performSearch
        // makes it visible.
        showHotWords()
        binding.adSearchEmpty.loadAd()
    }

    private fun bindListeners() {
        // 返回 → 结束当前页面
        binding.btnBack.setOnClickListener { finish() }

        // 搜索图标 → 弹出搜索弹窗，回调后执行搜索
        binding.btnSearch.setOnClickListener {
            ComicSearchDialog(context)
                .showWithCallback(object : EventObserver {
                    override fun update(event: Any) {
                        performSearch()
                    }
                })
        }

        // 键盘回车
        binding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event?.keyCode == KeyEvent.KEYCODE_ENTER)
            ) {
                ComicSearchDialog(context)
                    .showWithCallback(object : EventObserver {
                        override fun update(event: Any) {
                            performSearch()
                        }
                    })
                true
            } else false
        }
    }

    /**
     * 重置到热门搜索界面
     */
    fun resetToHotWords() {
        AppLog.logDebug("返回待搜索界面")
        // Clearing the box matters because performSearch reads its text, so a later search does
        // not silently reuse the old keyword.
        binding.etSearch.setText("")  // 清空输入框
        // 隐藏结果列表，显示热门词汇
        binding.recyclerResult.visibility = View.GONE
        binding.layoutHotWords.visibility = View.VISIBLE
        // Cleared so the next back press closes the activity instead of resetting again.
        searchActive = false
        binding.adSearchEmpty.loadAd()      // 确保广告条显示
    }

    /**
     * 执行搜索
     */
    fun performSearch() {
        // 读取输入框文字 → 调用搜索接口 → 列表提交数据
        val keyword = binding.etSearch.text.toString().trim()
        AppLog.logDebug("执行搜索，关键词：$keyword")
        binding.layoutHotWords.visibility = View.GONE
        binding.recyclerResult.visibility = View.VISIBLE
        binding.adBanner.loadAd()      // 加载广告条
        // Set before the request so back returns to the hot-word panel even while results are
        // still loading.
        searchActive = true

        ComicRepository.searchLocalBooks(keyword, 20,
            object : DataCallback<List<ComicListItem>> {
                override fun onSuccess(data: List<ComicListItem>) {
                    resultAdapter?.submitList(data)
                }

                override fun onError(code: Int, error: String) {
                    AppLog.logDebug("搜索失败：$error")
                    // The list is emptied on failure so results from an earlier keyword are not
                    // left on screen under the new one, and the error text is shown as a toast.
                    resultAdapter?.submitList(emptyList())
                    ToastHelper.showToast(error)
                }
            })
    }

    /**
     * 标记当前是否处于“搜索结果界面”
     */
    private var searchActive = false

    /**
     * onBackPressed is deprecated in newer AndroidX, hence the suppression; searchActive is set
     * true by performSearch and false by resetToHotWords.
     */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // 在“搜索结果界面”点击返回，只回到“待搜索界面”（清空输入&隐藏结果）
        if (searchActive) resetToHotWords() else super.onBackPressed()
    }

    /**
     * 动态构建热门词标签
     */
    fun showHotWords() {
        // Clearing first keeps repeated calls from stacking duplicate tags.
        binding.flexHotWords.removeAllViews()
        hotWords.forEach { word ->
            val tv = TextView(this).apply {
                text = word
                textSize = 13f
                setTextColor(Color.parseColor("#333333"))

                // 圆角背景
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = DensityUtil.dp2px(8f).toFloat()
                    setColor(Color.parseColor("#F2F2F2"))
                }
                setPadding(
                    DensityUtil.dp2px(14f),
                    DensityUtil.dp2px(7f),
                    DensityUtil.dp2px(14f),
                    DensityUtil.dp2px(7f)
                )
                // 间隔
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // Right and bottom margins of 10dp give spacing between neighbouring tags
                        // and between wrapped rows.
                        setMargins(0, 0, DensityUtil.dp2px(10f), DensityUtil.dp2px(10f))
                    }
                // 点击热词 → 打开搜索弹窗，回调后回填热词并开始搜索
                setOnClickListener {
                    AppLog.logDebug("点击热词：$word")
                    ComicSearchDialog(context)
                        .showWithCallback(object : EventObserver {
                            override fun update(event: Any) {
                                // The word is written into the box before performSearch because
                                // performSearch takes its keyword from the box, and the cursor is
                                // moved to the end of the inserted text.
                                binding.etSearch.setText(word)
                                binding.etSearch.setSelection(word.length)
                                performSearch()
                            }
                        })
                }
            }
            binding.flexHotWords.addView(tv)
        }
    }

    companion object {
    }
}

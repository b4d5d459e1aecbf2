/*
 * Lists the reading history, unfiltered, in a three-column grid with an empty-state message. Init,
 * pull-to-refresh and book-change events all call ComicHelper.loadReadHistory with this fragment
 * as the callback. onSuccess submits the result straight to the adapter, and a null result is
 * treated as empty.
 */
package com.valberex.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.comic.AppLog
import app.comic.ComicHelper
import callback.DataCallback
import com.valberex.R
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentEhHistoryBinding
import com.valberex.entity.ComicBook
import com.valberex.ui.adapter.ShelfComicAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

/**
 * 历史界面页面
 */
class EhHistoryFragment : BaseBindingFragment<FragmentEhHistoryBinding>(),
    SwipeRefreshLayout.OnRefreshListener, DataCallback<List<ComicBook>?>,
    BaseQuickAdapter.OnItemClickListener<ComicBook> {
    /**
     * Created in initView and receives every loaded list through submitList.
     */
    private var adapter: ShelfComicAdapter? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEhHistoryBinding {
        return FragmentEhHistoryBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        AppLog.logDebug("EhHistoryFragment onCreateView：EH历史页初始化")

        binding.swiper.setOnRefreshListener(this)
        binding.listView.layoutManager =
            QuickGridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)

        adapter = ShelfComicAdapter().apply {
            isStateViewEnable = true
            // Because the state view is enabled, an empty history shows layout_empty with the
            // message set below instead of a blank grid.
            setStateViewLayout(requireContext(), R.layout.layout_empty)
            setOnItemClickListener(this@EhHistoryFragment)
            // 设置空布局（和ListView的setEmptyView效果一致）
            stateView?.run {
                // 替换空布局中的文字
                val tvEmpty = findViewById<TextView>(R.id.tv_empty)
                tvEmpty?.text = "暂无阅读历史～"
            }
        }
        binding.listView.adapter = adapter

        // 进入页面自动刷新
        onRefresh()
    }

    override fun onRefresh() {
        // The spinner is turned on first, and whichever callback answers turns it off.
        binding.swiper.isRefreshing = true
        ComicHelper.loadReadHistory(this)
    }

    override fun onClick(
        adapter: BaseQuickAdapter<ComicBook, *>,
        view: View,
        position: Int
    ) {
        // Opens the detail for the tapped book, passing that cell's view with id B2.
        ComicHelper.openDetail(context, adapter.getItem(position), view.findViewById<ImageView>(R.id.B2))
    }

    override fun onSuccess(data: List<ComicBook>?) {
        binding.swiper.isRefreshing = false
        // A null result becomes an empty list, so the empty-state view appears rather than stale
        // items.
        val historyData = data ?: emptyList()
        AppLog.logDebug("EH历史页加载完成：" + historyData.size + "条")
        adapter?.submitList(historyData)
    }

    override fun onError(code: Int, error: String) {
        // Only stops the spinner and logs; the items already shown stay.
        binding.swiper.isRefreshing = false
        AppLog.logDebug("EH历史页加载失败：$error")
    }

    override fun onBookChanged() {
        super.onBookChanged()
        AppLog.logDebug("EH历史页收到阅读记录变化事件，自动刷新")
        // Event-driven reload: the spinner is not turned on here, and onSuccess sets it to false
        // anyway.
        ComicHelper.loadReadHistory(this)
    }
}

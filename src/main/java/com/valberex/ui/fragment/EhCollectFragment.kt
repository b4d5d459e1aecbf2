/*
 * Shows the favourited comics in a three-column grid. It does this by loading the whole reading
 * history and keeping only the entries marked as collected. Loads start on page init, on
 * pull-to-refresh and on a book-change event. Each load goes through ComicHelper.loadReadHistory
 * with this fragment as the callback. The result is filtered in onSuccess and submitted to the
 * adapter, and the adapter's empty state shows when nothing is left.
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
import com.valberex.databinding.FragmentEhCollectBinding
import com.valberex.entity.ComicBook
import com.valberex.ui.adapter.ShelfComicAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

/**
 * Implements the refresh, data and click callbacks itself, so it passes `this` to the swiper, the
 * loader and the adapter.
 */
class EhCollectFragment : BaseBindingFragment<FragmentEhCollectBinding>(),
    SwipeRefreshLayout.OnRefreshListener, DataCallback<List<ComicBook>?>,
    BaseQuickAdapter.OnItemClickListener<ComicBook> {

    private var adapter: ShelfComicAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEhCollectBinding {
        return FragmentEhCollectBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        AppLog.logDebug("EhCollectFragment onCreateView：EH收藏页初始化")


        binding.swiper.setOnRefreshListener(this)
        binding.listView.layoutManager =
            QuickGridLayoutManager(requireContext(), 3, RecyclerView.VERTICAL, false)

        // With the state view enabled, the adapter shows layout_empty, with its text replaced
        // below, whenever the submitted list is empty.
        adapter = ShelfComicAdapter().apply {
            isStateViewEnable = true
            setStateViewLayout(requireContext(), R.layout.layout_empty)
            setOnItemClickListener(this@EhCollectFragment)
            // 设置空布局（和ListView的setEmptyView效果一致）
            stateView?.run {
                // 替换空布局中的文字
                val tvEmpty = findViewById<TextView>(R.id.tv_empty)
                tvEmpty?.text = "暂无收藏内容～"
            }
        }
        binding.listView.adapter = adapter

        // 进入页面自动刷新
        onRefresh()
    }

    override fun onRefresh() {
        binding.swiper.isRefreshing = true
        // The spinner is turned on before the request and turned off in onSuccess or onError.
        ComicHelper.loadReadHistory(this) // 加载阅读历史，在onSuccess中筛选收藏
    }

    override fun onClick(adapter: BaseQuickAdapter<ComicBook, *>, view: View, position: Int) {
        // Passes the tapped item and that cell's view with id B2 to openDetail.
        ComicHelper.openDetail(context, adapter.getItem(position), view.findViewById<ImageView>(R.id.B2))
    }

    override fun onSuccess(data: List<ComicBook>?) {
        binding.swiper.isRefreshing = false
        // 筛选收藏数据
        val collectData = if (data != null) {
            // Comparing with true keeps only books whose result is exactly true, so false or null
            // both leave a book out.
            data.filter { ComicHelper.getLikeCollect(it.id) == true }
        } else {
            emptyList()
        }
        AppLog.logDebug("EH收藏页加载完成：" + collectData.size + "条")
        adapter?.submitList(collectData)
    }

    override fun onError(code: Int, error: String) {
        // On failure the spinner stops but the previous list is left in place.
        binding.swiper.isRefreshing = false

        AppLog.logDebug("EH收藏页加载失败：$error")
    }

    override fun onBookChanged() {
        super.onBookChanged()

        AppLog.logDebug("EH收藏页收到阅读记录变化事件，自动刷新")
        // Reloads without turning the spinner on. onSuccess or onError still sets it to false
        // afterwards.
        ComicHelper.loadReadHistory(this)
    }
}

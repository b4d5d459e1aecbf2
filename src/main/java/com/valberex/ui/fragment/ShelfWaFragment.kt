/*
 * Shows the reading history in a three-column grid of ComicBook covers, with taps opening the
 * comic's detail page. Data comes from ComicHelper.loadReadHistory, which reports back to this
 * fragment, and onSuccess passes it to the adapter. The history is requested on the first visit to
 * tab index 2 and after each onBookChanged, and the recommend view refreshes only on that first
 * visit. Every visit to tab 2 also runs onReceiveVip to check whether the express ad should load.
 */
package com.valberex.ui.fragment

import callback.DataCallback
import app.comic.AppLog
import app.comic.ComicHelper
import app.core.UserSession
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valberex.R
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentShelfWaBinding
import com.valberex.entity.ComicBook
import com.valberex.ui.adapter.ShelfComicAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

class ShelfWaFragment : BaseBindingFragment<FragmentShelfWaBinding>(), DataCallback<List<ComicBook>?> {
    private var adapter: ShelfComicAdapter? = null
    /**
     * Set once on the first visit to tab 2 and never reset, so the first-visit load happens once
     * per instance.
     */
    private var recommendShown = false

    override fun initView() {
        AppLog.logDebug("ShelfWaFragment onCreateView")

        // 列表布局（3列）
        binding.recyclerView.layoutManager = context?.let {
            // Yields null when there is no context, leaving the grid without a layout manager.
            QuickGridLayoutManager(it, 3, RecyclerView.VERTICAL, false)
        }

        // 适配器（复用ShelfComicAdapter）
        adapter = ShelfComicAdapter().apply {
            isStateViewEnable = true
        }
        // Because isStateViewEnable is on, the empty layout replaces the grid while the list is
        // empty.
        adapter?.setStateViewLayout(binding.recyclerView.context, R.layout.layout_empty)

        // The lambda's adapter parameter shadows the field. A null item stays null through the
        // cast and is passed to openDetail as null.
        adapter?.setOnItemClickListener { adapter, view, position ->
            // 取出点击的漫画并打开详情
            ComicHelper.openDetail(context,
                adapter?.getItem(position) as ComicBook?,
                view?.findViewById<ImageView>(R.id.B2))
        }

        // This must come after setStateViewLayout, since the empty view exists only once that
        // layout is set.
        adapter?.stateView?.findViewById<TextView>(R.id.tv_empty)?.text = "内容空空如也～"
        binding.recyclerView.adapter = adapter
    }

    override fun onReceiveVip() {
        super.onReceiveVip()

        // The ad loads only once the session's unlock limit has been reached.
        if (UserSession.getInstance().isUnlockLimitReached) {
            binding.expressAd.loadAd();
        }
    }

    override fun onBookChanged() {
        super.onBookChanged()
        // Reloads history on every book change, whichever tab is showing.
        ComicHelper.loadReadHistory(this)
    }

    override fun onTabResumed(position: Int) {
        super.onTabResumed(position)
        // 2：本页所在的Tab位置，首次切换到本页时加载数据
        if (2 == position && !recommendShown) {
            recommendShown = true
            ComicHelper.loadReadHistory(this);
            binding.recommend.postRefresh()
        }
        // Runs on each visit, so the ad may load again every time while the limit holds.
        if (2 == position) {
            onReceiveVip()
        }
    }

    // 数据加载成功：直接更新适配器数据
    override fun onSuccess(data: List<ComicBook>?) {
        adapter?.submitList(data)
    }

    override fun onError(code: Int, error: String) {
        // Errors are only logged, and the grid keeps its previous list.
        AppLog.logDebug("漫哇最爱页书架数据加载失败：$error")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShelfWaBinding {
        return FragmentShelfWaBinding.inflate(inflater, container, false)
    }
}

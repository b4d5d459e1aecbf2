/*
 * Lists the reading history as a tappable three-column ComicBook grid with a traditional-character
 * empty message. ComicHelper.loadReadHistory requests the history, with this fragment receiving
 * the result through onSuccess or onError. It does so on the first visit to tab index 2 and after
 * every onBookChanged. The recommend view refreshes only on that first visit. Every visit to tab 2
 * also calls onReceiveVip, which loads the express ad once the session's unlock limit is reached.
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
import com.valberex.databinding.FragmentShelfJmBinding
import com.valberex.entity.ComicBook
import com.valberex.ui.adapter.ShelfComicAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager

class ShelfJmFragment : BaseBindingFragment<FragmentShelfJmBinding>(), DataCallback<List<ComicBook>?> {
    private var adapter: ShelfComicAdapter? = null
    /**
     * Set on the first qualifying visit and never cleared, so the first-visit branch runs once per
     * fragment instance.
     */
    private var recommendShown = false

    override fun initView() {
        AppLog.logDebug("ShelfJmFragment onCreateView：JM收藏页启动")

        // 列表布局（3列）
        binding.recyclerView.layoutManager = context?.let {
            QuickGridLayoutManager(it, 3, RecyclerView.VERTICAL, false)
        }

        // 适配器（复用ShelfComicAdapter）
        adapter = ShelfComicAdapter().apply {
            isStateViewEnable = true
        }
        // With isStateViewEnable set above, this layout shows whenever the list is empty. The
        // tv_empty lookup below depends on this call having run first.
        adapter?.setStateViewLayout(binding.recyclerView.context, R.layout.layout_empty)

        // 漫画点击跳转
        adapter?.setOnItemClickListener { adapter, view, position ->
            // 取出点击的漫画并打开详情
            ComicHelper.openDetail(context,
                adapter?.getItem(position) as ComicBook?,
                view?.findViewById<ImageView>(R.id.B2))
        }

        // The safe calls leave the text unchanged when the state view or the text view is missing.
        adapter?.stateView?.findViewById<TextView>(R.id.tv_empty)?.text = "內容空空如也～"

        // 绑定适配器到RecyclerView
        binding.recyclerView.adapter = adapter
    }

    override fun onReceiveVip() {
        super.onReceiveVip()

        // This is also called from onTabResumed on every visit to tab 2, so the ad may reload each
        // time while the limit stays reached.
        if (UserSession.getInstance().isUnlockLimitReached) {
            binding.expressAd.loadAd();
        }
    }

    override fun onBookChanged() {
        super.onBookChanged()
        // History is reloaded after every book change, even when this tab is not showing.
        ComicHelper.loadReadHistory(this)
    }

    // 2：本页所在的Tab位置，首次切换到本页时加载数据
    override fun onTabResumed(position: Int) {
        super.onTabResumed(position)
        if (2 == position && !recommendShown) {
            recommendShown = true
            ComicHelper.loadReadHistory(this)
            binding.recommend.postRefresh()
        }
        // This runs on every visit, not only the first one, unlike the branch above.
        if (2 == position) {
            onReceiveVip()
        }
    }

    // 数据加载成功：直接更新适配器数据
    override fun onSuccess(data: List<ComicBook>?) {
        adapter?.submitList(data)
    }

    /**
     * Failures are only logged, and the grid keeps whatever list it last received.
     */
    override fun onError(code: Int, error: String) {
        AppLog.logDebug("JM收藏页数据加载失败：$error")
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShelfJmBinding {
        return FragmentShelfJmBinding.inflate(inflater, container, false)
    }
}

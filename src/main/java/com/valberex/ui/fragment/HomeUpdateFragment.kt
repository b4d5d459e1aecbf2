/*
 * Shows a two-column grid of comics loaded through one ComicRepository.fetchPageAsync call, plus a
 * search bar that opens SearchActivity. initView creates the adapter and attaches it to the
 * RecyclerView before the load starts, so the success callback has an adapter to submit the list
 * to.
 */
package com.valberex.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import callback.DataCallback
import app.comic.AppLog
import app.comic.ComicRepository
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentHomeUpdateBinding
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.SearchActivity
import com.valberex.ui.adapter.ComicGridAdapter

/**
 * 最近更新页：搜索入口 + 两列网格漫画列表，
 * 数据从 ComicRepository 异步加载。
 */
class HomeUpdateFragment : BaseBindingFragment<FragmentHomeUpdateBinding>() {

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeUpdateBinding = FragmentHomeUpdateBinding.inflate(inflater, container, false)

    /**
     * This stays null until initRecycler runs, and the callback's safe call skips submission while
     * it is null.
     */
    private var adapter: ComicGridAdapter? = null

    override fun initView() {
        AppLog.logDebug("HomeUpdateFragment onCreateView")
        initRecycler()
        bindSearch()
        loadUpdates()
    }

    private fun bindSearch() {
        binding.searchBar.setOnClickListener {
            AppLog.logDebug("最近更新页点击搜索入口")
            startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    private fun initRecycler() {
        adapter = ComicGridAdapter()
        // A span count of 2 gives the grid two columns.
        binding.recyclerUpdate.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerUpdate.adapter = adapter
    }

    /** 从 ComicRepository 异步加载最近更新数据并渲染到网格列表 */
    fun loadUpdates() {
        ComicRepository.fetchPageAsync(20, object : DataCallback<List<ComicListItem>> {
            override fun onSuccess(data: List<ComicListItem>) {
                adapter?.submitList(data)
            }
            // A failure is only logged, and the grid keeps its current contents.
            override fun onError(code: Int, msg: String) {
                AppLog.logDebug("最近更新数据加载失败：$msg")
            }
        })
    }
}

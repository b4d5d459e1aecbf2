/*
 * Shows a vertical list of comic books for the category named in the "type" intent extra.
 * initViews titles the toolbar with that extra and attaches a CategoryComicAdapter. It then calls
 * ComicRepository.fetchTagsAsync with the same extra and this activity as callback, and onSuccess
 * feeds the returned list to the adapter. Tapping a row opens that book through
 * ComicHelper.openDetail with the row's B2 ImageView.
 */
package com.valberex.ui.activity

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comic.ComicHelper
import app.comic.ComicRepository
import callback.DataCallback
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityBookCategoryBinding
import com.valberex.entity.ComicBook
import com.valberex.ui.adapter.CategoryComicAdapter
import com.valberex.ui.widget.ToolsBarView

/**
 * 书籍分类详情页面 Activity | Comic Category Detail Activity
 * 显示特定分类下的书籍 | Shows books in a specific category
 */
class ComicCategoryActivity : BaseBindingActivity<ActivityBookCategoryBinding>(), DataCallback<List<ComicBook>> {
    /**
     * Null until initViews creates it; onSuccess uses a safe call, so a result arriving without an
     * adapter is dropped.
     */
    var adapter: CategoryComicAdapter? = null

    override fun createBinding(): ActivityBookCategoryBinding {
        return ActivityBookCategoryBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        resetStatusBar()
        binding.toolsBar.setTitle(intent.getStringExtra("type"))
        binding.toolsBar.setOnToolsBarListener(object : ToolsBarView.OnBackListener {

            override fun onBack() {
                finish()
            }
        })
        val recyclerView = binding.recyclerView
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.setLayoutManager(manager)
        adapter = CategoryComicAdapter()
        // The lambda's adapter parameter shadows this field; the tapped item is cast to a nullable
        // ComicBook and passed to openDetail unchecked.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val comicBook = adapter.getItem(position) as ComicBook?
            val imageView = view.findViewById<ImageView>(R.id.B2)
            ComicHelper.openDetail(context, comicBook, imageView)
        }
        recyclerView.setAdapter(adapter)
        ComicRepository.fetchTagsAsync(intent.getStringExtra("type"), this)
    }

    override fun onSuccess(data: List<ComicBook>) {
        adapter?.submitList(data)
    }

    /**
     * Failures are ignored, so the list keeps what it last showed, which is empty at first.
     */
    override fun onError(code: Int, error: String) {

    }
}

/*
 * Lists the user's books in a vertical RecyclerView. initViews sizes the status-bar spacer, makes
 * the back button finish the activity and attaches a PrivateComicAdapter. It then calls
 * ComicRepository.fetchUserBooksAsync with false and this activity as callback; onSuccess submits
 * the list to the adapter, and onError does nothing. Tapping a row opens the book through
 * ComicHelper.openDetail with the row's B2 ImageView.
 */
package com.valberex.ui.activity

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.comic.ComicHelper
import app.comic.ComicRepository
import callback.DataCallback
import app.device.DensityUtil
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityBookPrivateBinding
import com.valberex.entity.ComicBook
import com.valberex.ui.adapter.PrivateComicAdapter

/**
 * 用户专属内容页面 Activity | User Private Content Activity
 * 显示用户专属或解锁的书籍列表 | Shows user's exclusive or unlocked book list
 */
class ComicPrivateActivity : BaseBindingActivity<ActivityBookPrivateBinding>(), DataCallback<List<ComicBook>> {
    var adapter: PrivateComicAdapter? = null

    override fun createBinding(): ActivityBookPrivateBinding {
        return ActivityBookPrivateBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        resetStatusBar()

        // The spacer view takes the status bar's height, so the content below it starts under the
        // status bar.
        val statusBarHeight = DensityUtil.getStatusBarHeight()
        binding.btnBack.setOnClickListener { finish() }
        binding.statusBar.layoutParams.height = statusBarHeight
        val recyclerView = binding.recyclerView
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        recyclerView.setLayoutManager(manager)

        adapter = PrivateComicAdapter()
        // Each tap reads the item at the tapped position; a null result from the nullable cast is
        // passed on as is.
        adapter!!.setOnItemClickListener { adapter, view, position ->
            val comicBook = adapter.getItem(position) as ComicBook?
            val imageView = view.findViewById<ImageView>(R.id.B2)
            ComicHelper.openDetail(context, comicBook, imageView)

        }
        recyclerView.setAdapter(adapter)
        ComicRepository.fetchUserBooksAsync(false, this)
    }

    override fun onSuccess(data: List<ComicBook>) {
        adapter?.submitList(data)
    }

    /**
     * Errors are ignored, so the list stays as it was, empty if nothing loaded.
     */
    override fun onError(code: Int, error: String) {

    }
}

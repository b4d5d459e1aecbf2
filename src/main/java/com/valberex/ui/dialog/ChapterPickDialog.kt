/*
 * Shows a bottom-sheet chapter list for one book. showChapters fills a vertical list with the
 * given chapters plus one trailing entry built from the book cover, then scrolls toward the
 * chapter that ComicHelper reports for the book. Tapping any row dismisses the dialog and hands
 * that row to the caller's listener 350 ms later.
 */
package com.valberex.ui.dialog

import android.content.Context
import android.view.Gravity
import androidx.recyclerview.widget.RecyclerView
import com.valberex.R
import com.valberex.base.BaseBindingDialog
import com.valberex.databinding.DialogChapterPickerBinding
import com.valberex.entity.ComicChapter
import com.valberex.ui.adapter.ChapterPickAdapter
import com.valberex.ui.widget.ListLayoutManager
import listener.ItemClickListener
import app.core.AppManager
import app.comic.ComicHelper
import app.comic.UiHandler
import app.device.DensityUtil

class ChapterPickDialog(context: Context) : BaseBindingDialog<DialogChapterPickerBinding>(context, R.style.BottomDialog) {

    /**
     * Set by showChapters and cleared on every dismiss, so a listener lasts for only one showing.
     */
    private var pickListener: ItemClickListener<ComicChapter>? = null

    override fun dismiss() {
        super.dismiss()
        pickListener = null
    }

    override fun initView() {
        applyWindowLayout(Gravity.BOTTOM, 0)
    }

    override fun createBinding() = DialogChapterPickerBinding.inflate(layoutInflater)

    fun showChapters(
        chapters: List<ComicChapter>?,
        bookId: String?,
        bookCover: String?,
        listener: ItemClickListener<ComicChapter>?
    ) {
        // A null list returns before anything is bound and before the listener is replaced.
        if (chapters == null) return
        this.pickListener = listener

        binding.dialogTitle.text = "目录"
        binding.recyclerView.layoutParams?.apply {
            val height = DensityUtil.getScreenHeight()
            // Integer division runs first: a 2400 px screen gives 2400 / 3 * 2 = 1600 px. The
            // height changes only if the view already has layout params.
            this.height = height / 3 * 2
        }
        val layoutManager = ListLayoutManager(safeContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        val adapter = ChapterPickAdapter(bookId)
        adapter.setOnItemClickListener { _, _, position ->
            val selectedChapter = adapter.getItem(position)
            // dismiss() clears the listener, so keep it for the delayed callback
            val cachedListener = pickListener

            dismiss()

            // The row arrives 350 ms after dismissal with its adapter position, so tapping the
            // trailing entry reports position chapters.size.
            UiHandler.runDelayed({
                cachedListener?.onItemClick(selectedChapter, null, position)
            }, 350L)
        }

        binding.recyclerView.adapter = adapter
        val dataList = ArrayList<ComicChapter>()
        dataList.addAll(chapters)
        // Extra entry appended after the chapters
        val lastChapter = ComicChapter().apply {
            cover = bookCover
            name = AppManager.instance.getDict()?.bookMore2
            // Only this entry sets itemCategory to 1. Its name comes from the dictionary and may
            // be null.
            itemCategory = 1
        }
        dataList.add(lastChapter)
        adapter.submitList(dataList)

        val currChapter = ComicHelper.getPreviewChapter(bookId)
        // Searching the original list gives the right adapter index because the extra entry sits
        // after all the chapters.
        val index = ComicHelper.indexOfChapter(chapters, currChapter)
        layoutManager.smoothScrollToPosition(binding.recyclerView, null, index)
    }
}

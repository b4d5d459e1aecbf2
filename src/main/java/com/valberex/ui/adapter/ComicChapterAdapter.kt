/*
 * Binds one chapter per row with the same rules as the picker's chapter rows, minus the date and
 * the second row type. Each row shows a cover with 6 dp rounded corners, the chapter name and a
 * lock icon unless the chapter is free. The title colour and preview marker come from
 * ComicHelper.collectStatus for the adapter's bookId.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.comic.ComicHelper
import app.device.DensityUtil.dpToPx
import image.ImageLoader.loadCover
import com.valberex.R
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemChapterBinding
import com.valberex.entity.ComicChapter
import com.chad.library.adapter4.BaseQuickAdapter

class ComicChapterAdapter(
    var bookId: String?,
) : BaseQuickAdapter<ComicChapter, BaseBindingHolder<ItemChapterBinding>>() {

    override fun onBindViewHolder(holder: BaseBindingHolder<ItemChapterBinding>, position: Int, item: ComicChapter?) {
        holder.binding.itemCover.loadCover(item?.cover, corner = 6f.dpToPx())

        holder.binding.itemTitle.text = item?.name
        holder.binding.itemStatus.setImageResource(if (item?.isFree() == true) 0 else R.mipmap.ic_chapter_lock)

        val status = ComicHelper.collectStatus(bookId, item?.chapterId)
        holder.binding.itemTitle.setTextColor(ContextCompat.getColor(context, if (status.first) R.color.colorI else (if (status.second) R.color.colorC else R.color.colorK)))
        // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not shift
        // between chapters with and without the first flag.
        holder.binding.itemPreview.visibility = if (status.first) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BaseBindingHolder<ItemChapterBinding> {
        val binding = ItemChapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }
}

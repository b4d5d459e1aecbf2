/*
 * Renders comic list items as grid cells with a name, a chapter count, tags and a rounded cover,
 * and opens the comic's detail screen when a cell is tapped. The tap handler converts the item to
 * a ComicBook in the companion's openComic. It then hands that book, together with the cell's
 * cover view, to ComicHelper.openDetail.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.comic.ComicHelper
import app.device.DensityUtil.dpToPx
import image.ImageLoader.loadImage
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemComicGridBinding
import com.valberex.entity.ComicListItem
import com.chad.library.adapter4.BaseQuickAdapter

class ComicGridAdapter : BaseQuickAdapter<ComicListItem, BaseBindingHolder<ItemComicGridBinding>>() {

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemComicGridBinding>,
        position: Int,
        item: ComicListItem?
    ) {
        holder.binding.itemTitle.text = item?.name
        // When sum is null, the label falls back to 20. Tags are joined with single spaces, so a
        // classId of 'a' and 'b' shows as 'a b', and a null classId leaves the tag empty.
        holder.binding.itemChapter.text = "更新至${item?.sum ?: "20"}话"
        holder.binding.itemTag.text = item?.classId?.joinToString(" ") ?: ""
        holder.itemView.setOnClickListener {
            openComic(item, holder, it)
        }
        holder.binding.itemCover.loadImage(item?.imgH, corner = 6f.dpToPx())
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemComicGridBinding> {
        val binding = ItemComicGridBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BaseBindingHolder(binding)
    }

    companion object {

        private fun openComic(item: ComicListItem?, holder: BaseBindingHolder<ItemComicGridBinding>, it: View?) {
            val book = item?.toComicBook()
            if (book != null) {
                ComicHelper.openDetail(holder.itemView.context, book, holder.binding.itemCover)
            }
        }
    }
}

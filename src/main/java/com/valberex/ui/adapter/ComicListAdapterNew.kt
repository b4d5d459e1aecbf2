/*
 * Renders comic list items as rows with a cover, name, notice text and author, and opens the
 * detail screen on tap. The tap uses the same conversion as the grid adapter: openComic turns the
 * item into a ComicBook and passes it, with the row's cover view, to ComicHelper.openDetail.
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
import com.valberex.databinding.ItemComicListBinding
import com.valberex.entity.ComicListItem
import com.chad.library.adapter4.BaseQuickAdapter

class ComicListAdapterNew : BaseQuickAdapter<ComicListItem, BaseBindingHolder<ItemComicListBinding>>() {

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemComicListBinding>,
        position: Int,
        item: ComicListItem?
    ) {
        holder.binding.itemCover.loadImage(item?.imgH, corner = 6f.dpToPx())
        holder.binding.itemTitle.text = item?.name
        holder.binding.itemDesc.text = item?.notice
        // A null author is shown as a fixed placeholder after the label, so the author line is
        // never blank.
        holder.binding.itemAuthor.text = "作者：${item?.author ?: "未知"}"
        holder.itemView.setOnClickListener {
            openComic(item, holder, it)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemComicListBinding> {
        val binding = ItemComicListBinding.inflate(
            LayoutInflater.from(context), parent, false
        )
        return BaseBindingHolder(binding)
    }

    companion object {

        private fun openComic(item: ComicListItem?, holder: BaseBindingHolder<ItemComicListBinding>, it: View?) {
            val book = item?.toComicBook()
            // An item that converts to null is ignored, so tapping that row does nothing.
            if (book != null) {
                ComicHelper.openDetail(holder.itemView.context, book, holder.binding.itemCover)
            }
        }
    }
}

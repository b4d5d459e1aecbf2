/*
 * Binds search hits as ComicListItem rows and sends a tap to ComicHelper.openDetail along with the
 * row's cover view, the same flow the ranking adapters use.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemSearchResultBinding
import com.valberex.entity.ComicListItem
import com.chad.library.adapter4.BaseQuickAdapter
import app.comic.ComicHelper
import app.device.DensityUtil
import image.ImageLoader

class SearchResultAdapter : BaseQuickAdapter<ComicListItem, BaseBindingHolder<ItemSearchResultBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemSearchResultBinding> {
        val binding = ItemSearchResultBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemSearchResultBinding>,
        position: Int,
        item: ComicListItem?
    ) {
        ImageLoader.loadListCover(holder.binding.itemCover, item?.imgH, DensityUtil.dpToPx(6f))
        holder.binding.itemTitle.text = item?.name
        holder.binding.itemDesc.text = item?.notice
        // The author line always carries the fixed prefix, and a null item or null author falls
        // back to the fixed placeholder text, so the label is never blank.
        holder.binding.itemAuthor.text = "作者：${item?.author ?: "未知"}"
        holder.itemView.setOnClickListener { view ->
            val book = item?.toComicBook()
            if (book != null) {
                ComicHelper.openDetail(holder.itemView.context, book, holder.binding.itemCover)
            }
        }
    }
}

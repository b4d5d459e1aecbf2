/*
 * Lists ComicBook entries with title, description, latest-chapter text and cover, and sets no
 * click handler on the rows.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemPrivateBookBinding
import com.valberex.entity.ComicBook
import com.chad.library.adapter4.BaseQuickAdapter
import app.device.DensityUtil
import image.ImageLoader

class PrivateComicAdapter : BaseQuickAdapter<ComicBook, BaseBindingHolder<ItemPrivateBookBinding>>() {

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemPrivateBookBinding>,
        position: Int,
        item: ComicBook?
    ) {
        holder.binding.itemTitle.text = item?.title
        holder.binding.itemDescribe.text = item?.describe
        // String.format fills %s with the chapters value using the default locale; a chapters
        // value of 12 fills the slot with "12", and a null item or null chapters puts the word
        // null there.
        holder.binding.itemUpdate.text = String.format("更新至第%s话", item?.chapters)
        ImageLoader.loadBookCover(holder.binding.itemCover, item?.cover, DensityUtil.dpToPx(6f))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemPrivateBookBinding> {
        val binding = ItemPrivateBookBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }
}

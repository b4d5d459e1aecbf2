/*
 * Shows ComicListItem rows with cover, name, tags and notice, and opens the detail screen for the
 * tapped comic through ComicHelper.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemRankingBinding
import com.valberex.entity.ComicListItem
import com.chad.library.adapter4.BaseQuickAdapter
import app.comic.ComicHelper
import app.device.DensityUtil
import image.ImageLoader

class RankingListAdapter : BaseQuickAdapter<ComicListItem, BaseBindingHolder<ItemRankingBinding>>() {

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemRankingBinding>,
        position: Int,
        item: ComicListItem?
    ) {
        ImageLoader.loadListCover(holder.binding.itemCover, item?.imgH, DensityUtil.dpToPx(6f))
        holder.binding.itemTitle.text = item?.name
        // Tags are the classId entries joined by two spaces, so ["A", "B"] becomes "A  B"; a null
        // item or null classId leaves the field empty.
        holder.binding.itemTags.text = item?.classId?.joinToString("  ") ?: ""
        holder.binding.itemDesc.text = item?.notice
        // Each bind sets a new listener in place of the old one, so a recycled row opens its
        // current item; nothing happens if toComicBook yields null.
        holder.itemView.setOnClickListener { view ->
            val book = item?.toComicBook()
            if (book != null) {
                ComicHelper.openDetail(holder.itemView.context, book, holder.binding.itemCover)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemRankingBinding> {
        val binding = ItemRankingBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }
}

/*
 * Shows a numbered ranking list of ComicListItem rows, where the list position becomes the
 * displayed rank and a tap opens the comic's detail screen.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemHomeRankBinding
import com.valberex.entity.ComicListItem
import com.chad.library.adapter4.BaseQuickAdapter
import app.comic.ComicHelper
import app.device.DensityUtil
import image.ImageLoader
import java.util.Locale

class HomeRankAdapter : BaseQuickAdapter<ComicListItem, BaseBindingHolder<ItemHomeRankBinding>>() {

    companion object {
        private val TOP_RANK_COLOR = Color.parseColor("#F5B82E")
        private val OTHER_RANK_COLOR = Color.parseColor("#6EB6F0")
    }

    override fun onBindViewHolder(holder: BaseBindingHolder<ItemHomeRankBinding>, position: Int, item: ComicListItem?) {
        ImageLoader.loadListCover(holder.binding.itemCover, item?.imgH, DensityUtil.dpToPx(6f))
        holder.binding.itemTitle.text = item?.name
        holder.binding.itemDesc.text = item?.notice
        // The rank is position plus one, zero-padded to two digits: position 0 shows "01",
        // position 9 shows "10", and position 99 shows "100".
        holder.binding.itemRank.text = String.format(Locale.getDefault(), "%02d", position + 1)
        // Only the first row uses the top color, and every later row uses the other one.
        holder.binding.itemRank.setTextColor(if (position == 0) TOP_RANK_COLOR else OTHER_RANK_COLOR)
        holder.itemView.setOnClickListener { view ->
            val book = item?.toComicBook()
            if (book != null) {
                ComicHelper.openDetail(holder.itemView.context, book, holder.binding.itemCover)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BaseBindingHolder<ItemHomeRankBinding> {
        val binding = ItemHomeRankBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }
}

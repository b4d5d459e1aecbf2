/*
 * Binds comic books to shelf rows. onCreateViewHolder inflates one item binding for each holder,
 * and onBindViewHolder puts the book's title and rounded cover into it.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemShelfBookBinding
import com.valberex.entity.ComicBook
import com.chad.library.adapter4.BaseQuickAdapter
import app.device.DensityUtil
import image.ImageLoader

class ShelfComicAdapter : BaseQuickAdapter<ComicBook, BaseBindingHolder<ItemShelfBookBinding>>() {

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemShelfBookBinding>,
        position: Int,
        item: ComicBook?
    ) {
        holder.binding.itemTitle.text = item?.title
        // A null item clears the title and passes a null cover. The 6 dp corner radius is
        // converted to pixels for the current screen density.
        ImageLoader.loadRoundedCover(holder.binding.itemCover, item?.cover, DensityUtil.dp2px(6f))
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemShelfBookBinding> {
        // The row is not attached here because the RecyclerView adds it itself. The parent is
        // still passed so the item layout's params apply.
        val binding = ItemShelfBookBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }
}

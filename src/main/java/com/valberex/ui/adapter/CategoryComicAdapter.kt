/*
 * Binds ComicBook entries into category-book rows. onCreateViewHolder wraps a freshly inflated
 * binding in a holder, and onBindViewHolder fills that row's title, description, add time,
 * category flexbox and cover from the item.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.comic.ComicHelper
import app.device.DensityUtil
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemCategoryBookBinding
import com.valberex.entity.ComicBook
import com.chad.library.adapter4.BaseQuickAdapter
import image.ImageLoader

class CategoryComicAdapter : BaseQuickAdapter<ComicBook, BaseBindingHolder<ItemCategoryBookBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemCategoryBookBinding> {
        // Passing attachToParent false lets the RecyclerView attach the row itself.
        val binding = ItemCategoryBookBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemCategoryBookBinding>,
        position: Int,
        item: ComicBook?
    ) {
        holder.binding.itemTitle.text = item?.title
        holder.binding.itemDescribe.text = item?.describe
        holder.binding.itemAddTime.text = item?.addTime
        
        // A null item or a null category list becomes an empty list, so addCategories always
        // receives a non-null list.
        ComicHelper.addCategories(holder.binding.itemFlexbox, item?.category ?: mutableListOf())
        
        // The cover loader receives 6 dp converted to pixels for the current screen density.
        ImageLoader.loadCover(holder.binding.itemCover, item?.cover, DensityUtil.dpToPx(6f))
    }
}

/*
 * Shows a list of ComicBook rows. Each row is inflated from the book list layout and bound in a
 * single call, and a null item is passed on unchanged.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemBookListBinding
import com.valberex.entity.ComicBook
import com.chad.library.adapter4.BaseQuickAdapter

/**
 * Row rendering is left entirely to the bookAlbum view. Every row passes true as the second
 * argument of bindBook.
 */
class ComicListAdapter : BaseQuickAdapter<ComicBook, BaseBindingHolder<ItemBookListBinding>>() {

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemBookListBinding>,
        position: Int, item: ComicBook?
    ) {
        holder.binding.bookAlbum.bindBook(item, true)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): BaseBindingHolder<ItemBookListBinding> {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent still supplies the layout parameters.
        val binding = ItemBookListBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false)
        return BaseBindingHolder(binding)
    }
}

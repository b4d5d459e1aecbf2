/*
 * Shows a grid of ComicListItem entries, using the Wa grid layout, with ad rows mixed in.
 * submitComicsWithAds builds the mixed list, and the init block maps each element to view type 0
 * or 1. The two binder classes then inflate and fill the matching rows. Any non-comic element
 * counts as an ad, and isAdItem reports that type for a position.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.comic.ComicHelper
import app.device.DensityUtil
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemCategoryGridWaBinding
import com.valberex.databinding.ItemExpressAdBinding
import com.valberex.entity.ComicListItem
import com.chad.library.adapter4.BaseMultiItemAdapter
import image.ImageLoader

class CategoryListWaAdapter : BaseMultiItemAdapter<Any>() {

    class AdHolder(binding: ItemExpressAdBinding) : BaseBindingHolder<ItemExpressAdBinding>(binding)
    class ComicHolder(binding: ItemCategoryGridWaBinding) : BaseBindingHolder<ItemCategoryGridWaBinding>(binding)

    // An ad placeholder is inserted after every sixth comic.
    fun submitComicsWithAds(data: List<ComicListItem>?) {
        /**
         * Example: 12 comics yield 14 elements, with placeholders at indices 6 and 13. A null or
         * empty list submits an empty list.
         */
        val decorated = mutableListOf<Any>()
        data?.forEachIndexed { index, item ->
            decorated += item
            if ((index + 1) % 6 == 0) decorated += Any()
        }
        submitList(decorated)
    }

    fun isAdItem(position: Int): Boolean {
        // The range check guards the view-type lambda, which reads list[position] directly and
        // would throw for an out-of-range position.
        if (position !in 0..<itemCount) return false
        return getItemViewType(position) == 1
    }

    /**
     * Both types are registered before any row binds. The lambda sends anything that is not a
     * ComicListItem, including the bare Any() placeholders, to the ad binder.
     */
    init {
        addItemType(0, ComicItemBinder())
        addItemType(1, AdItemBinder())
        // 0 = comic, 1 = ad placeholder
        onItemViewType { position, list -> if (list[position] is ComicListItem) 0 else 1 }
    }

    companion object

    class ComicItemBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, ComicHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ComicHolder {
            val binding = ItemCategoryGridWaBinding.inflate(LayoutInflater.from(context), parent, false)
            return ComicHolder(binding)
        }

        override fun onBind(holder: ComicHolder, position: Int, item: Any?) {
            // A non-comic item ends binding early and leaves the recycled row's earlier content in
            // place.
            val comic = item as? ComicListItem ?: return
            ImageLoader.loadImage(holder.binding.itemCover, comic.imgH, DensityUtil.dpToPx(6f))
            holder.binding.itemTitle.text = comic.name
            // Using an empty string when classId is null keeps a recycled row from showing the
            // previous comic's tags.
            holder.binding.itemTag.text = comic.classId?.joinToString(" ") ?: ""
            // The listener is replaced on every bind, so it captures the comic this holder now
            // shows. The cover view is passed along with it.
            holder.itemView.setOnClickListener {
                ComicHelper.openDetail(holder.itemView.context, comic.toComicBook(), holder.binding.itemCover)
            }
        }
    }

    class AdItemBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, AdHolder> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AdHolder {
            val binding = ItemExpressAdBinding.inflate(LayoutInflater.from(context), parent, false)
            return AdHolder(binding)
        }

        override fun onBind(holder: AdHolder, position: Int, item: Any?) {
            // This runs on every bind, so a rebound or recycled ad row calls loadAd again.
            holder.binding.expressAd.loadAd()
        }
    }
}

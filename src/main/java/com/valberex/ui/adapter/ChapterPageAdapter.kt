/*
 * Shows a chapter's pages as a list with two row types: rows whose itemCategory is 0 render a page
 * image, and every other row renders a 'next' row. The init block registers a binder for each view
 * type, and onItemViewType maps each position to one of those types through getItemType. The
 * numbers registered here and the numbers getItemType returns must therefore stay in step.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import image.ImageLoader.loadCover
import listener.ItemClickListener
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemChapterImageBinding
import com.valberex.databinding.ItemChapterNextBinding
import com.valberex.entity.PageImage
import com.chad.library.adapter4.BaseMultiItemAdapter

class ChapterPageAdapter(
    var listener: ItemClickListener<Any?>?
) : BaseMultiItemAdapter<PageImage>() {

    init {
        addItemType(0, ImageItemBinder())
        addItemType(1, NextItemBinder())
        onItemViewType { position, list ->
            getItemType(position, list)
        }
    }

    companion object {

        /**
         * Maps a row's itemCategory to a view type: 0 gives type 0, and any other value, such as 1
         * or 3, gives type 1. It expects a non-null list and a position inside it.
         */
        private fun getItemType(it: Int, list: List<PageImage>?): Int {
            return if (list!![it].itemCategory == 0) 0 else 1
        }
    }

    class ImageHolder(
        viewBinding: ItemChapterImageBinding
    ): BaseBindingHolder<ItemChapterImageBinding>(viewBinding)

    class ImageItemBinder: BaseMultiItemAdapter.OnMultiItemAdapterListener<PageImage, ImageHolder> {

        override fun onBind(holder: ImageHolder, position: Int, item: PageImage?) {
            // Loads the page's cover into the image view; a null item passes a null source on to
            // loadCover.
            holder.binding.itemCover.loadCover(item?.cover)
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ImageHolder {
            val binding = ItemChapterImageBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ImageHolder(binding)
        }
    }

    class NextHolder(
        viewBinding: ItemChapterNextBinding
    ): BaseBindingHolder<ItemChapterNextBinding>(viewBinding)

    class NextItemBinder: BaseMultiItemAdapter.OnMultiItemAdapterListener<PageImage, NextHolder> {

        override fun onBind(holder: NextHolder, position: Int, item: PageImage?) {
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): NextHolder {
            val binding = ItemChapterNextBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return NextHolder(binding)
        }
    }

}

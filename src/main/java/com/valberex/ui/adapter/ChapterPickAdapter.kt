/*
 * Lists a book's chapters for picking, with two row types: itemCategory 0 gives a chapter row, and
 * any other value gives a 'more' row that shows only a name and a cover. Chapter rows ask
 * ComicHelper.collectStatus for a pair of flags, keyed by the adapter's bookId and the chapter's
 * chapterId. Those flags decide the title colour and whether the preview marker shows, so a
 * changed bookId alters how rows look once they are rebound.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.comic.ComicHelper
import app.device.DensityUtil.dpToPx
import image.ImageLoader.loadCover
import com.valberex.R
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemChapterMoreBinding
import com.valberex.databinding.ItemChapterPickerBinding
import com.valberex.entity.ComicChapter
import com.chad.library.adapter4.BaseMultiItemAdapter

class ChapterPickAdapter(
    var bookId: String?,
) : BaseMultiItemAdapter<ComicChapter>() {

    init {
        // Chapter rows use an anonymous binder so that onBind can read the adapter's bookId and
        // context directly.
        addItemType(0, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ComicChapter, ChapterHolder> {

            override fun onBind(holder: ChapterHolder, position: Int, item: ComicChapter?) {
                holder.binding.itemCover.loadCover(item?.cover, corner = 6f.dpToPx())
                holder.binding.itemTime.text = "2020-12-02"
                holder.binding.itemTitle.text = item?.name
                // Resource 0 clears the status icon for free chapters. Every other chapter,
                // including a null item, shows the lock. Both branches set the image, so a
                // recycled row does not keep a stale icon.
                holder.binding.itemStatus.setImageResource(if (item?.isFree() == true) 0 else R.mipmap.ic_chapter_lock)

                val status = ComicHelper.collectStatus(bookId, item?.chapterId)
                // The first flag wins: when it is true the title uses colorI. Otherwise the second
                // flag chooses colorC, and colorK is used when both flags are false.
                holder.binding.itemTitle.setTextColor(ContextCompat.getColor(context, if (status.first) R.color.colorI else (if (status.second) R.color.colorC else R.color.colorK)))
                holder.binding.itemPreview.visibility = if (status.first) View.VISIBLE else View.INVISIBLE
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): ChapterHolder {
                return ChapterHolder(ItemChapterPickerBinding.inflate(LayoutInflater.from(context), parent, false))
            }
        })

        addItemType(1, MoreItemBinder())

        onItemViewType { position, list ->
            getItemType(position, list)
        }
    }

    companion object {

        private fun getItemType(it: Int, list: List<ComicChapter>?): Int {
            return if (list!![it].itemCategory == 0) 0 else 1
        }
    }

    class ChapterHolder(
        viewBinding: ItemChapterPickerBinding
    ): BaseBindingHolder<ItemChapterPickerBinding>(viewBinding)

    class MoreHolder(
        viewBinding: ItemChapterMoreBinding
    ): BaseBindingHolder<ItemChapterMoreBinding>(viewBinding)

    class MoreItemBinder: BaseMultiItemAdapter.OnMultiItemAdapterListener<ComicChapter, MoreHolder> {

        override fun onBind(holder: MoreHolder, position: Int, item: ComicChapter?) {
            holder.binding.itemMore.text = item?.name
            holder.binding.itemCover.loadCover(item?.cover, corner = 6f.dpToPx())
        }

        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): MoreHolder {
            val binding = ItemChapterMoreBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return MoreHolder(binding)
        }
    }
}

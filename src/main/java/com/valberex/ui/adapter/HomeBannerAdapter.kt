/*
 * Drives the home feed as one RecyclerView adapter with three row layouts. For each position,
 * onItemViewType asks resolveItemType for a type number taken from the item's itemCategory. The
 * library then uses the listener registered under that number in init to create and bind the row.
 * Type 0 builds a titled column filled with book cards, type 1 is handed to CategoryBinder, and
 * type 2 shows a fixed image that opens ComicPrivateActivity.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.valberex.R
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemHomeCategoryBinding
import com.valberex.databinding.ItemHomeColumnBinding
import com.valberex.databinding.ItemHomeImageBinding
import com.valberex.entity.HomeComicData
import com.valberex.ui.activity.ComicCategoryActivity
import com.valberex.ui.activity.ComicPrivateActivity
import com.valberex.ui.widget.ComicCardView
import com.chad.library.adapter4.BaseMultiItemAdapter
import app.device.DensityUtil

class HomeBannerAdapter : BaseMultiItemAdapter<HomeComicData>() {

    class CategoryHolder(binding: ItemHomeCategoryBinding) : BaseBindingHolder<ItemHomeCategoryBinding>(binding)

    class ColumnHolder(binding: ItemHomeColumnBinding) : BaseBindingHolder<ItemHomeColumnBinding>(binding)

    class ImageHolder(binding: ItemHomeImageBinding) : BaseBindingHolder<ItemHomeImageBinding>(binding)

    companion object {
        // Category "2" is shown as a category row, "3" as an image, anything else as a column
        private fun resolveItemType(i: Int, list: List<*>): Int {
            // The returned numbers must match the keys passed to addItemType in init, and the cast
            // throws if the list holds anything other than HomeComicData.
            return if ((list[i] as HomeComicData).itemCategory.equals("2")) 1 else if ((list[i] as HomeComicData).itemCategory.equals("3")) 2 else 0
        }
    }

    init {
        addItemType(0, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeComicData, ColumnHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, i: Int): ColumnHolder {
                val binding = ItemHomeColumnBinding.inflate(LayoutInflater.from(context), parent, false)
                return ColumnHolder(binding)
            }

            override fun onBind(holder: ColumnHolder, i: Int, data: HomeComicData?) {
                holder.binding.itemTitle.text = data?.title
                holder.binding.itemMore.text = "全部"
                holder.binding.itemDescribe.text = data?.describe
                // Holders are recycled, so the flexbox is emptied first; otherwise cards from the
                // previously bound item would stay and the new ones would be appended after them.
                holder.binding.itemFlexbox.removeAllViews()
                if (data?.bookList != null) {
                    val margin = DensityUtil.dpToPx(3f)
                    val margin2 = DensityUtil.dpToPx(14f)
                    // Three cards share the screen width minus 44dp, using integer division; on a
                    // 1080px screen at density 3, 44dp is 132px, so each card gets (1080 - 132) /
                    // 3 = 316px.
                    val itemWidth = (DensityUtil.getScreenWidth() - DensityUtil.dpToPx(44f)) / 3
                    for (book in data.bookList!!) {
                        val view = ComicCardView(holder.binding.itemFlexbox.context)
                        val layoutParams = ConstraintLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                        // Each card gets 3dp on the left and right and 14dp below, with no top
                        // margin.
                        layoutParams.setMargins(margin, 0, margin, margin2)
                        holder.binding.itemFlexbox.addView(view, layoutParams)
                        view.bindBook(book)
                    }
                }
                holder.binding.itemBar.setOnClickListener { view ->
                    val intent = Intent(context, ComicCategoryActivity::class.java)
                    // ComicCategoryActivity receives the column title under the "type" extra; a
                    // null item sends null.
                    intent.putExtra("type", data?.title)
                    context.startActivity(intent)
                }
            }
        }).addItemType(1, CategoryBinder()).addItemType(2, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeComicData, ImageHolder> {
            override fun onBind(holder: ImageHolder, i: Int, data: HomeComicData?) {
                // Every type-2 item shows the same drawable resource, and the bound data is not
                // read.
                holder.binding.itemCover.setImageResource(R.mipmap.m)
                holder.itemView.setOnClickListener { view ->
                    val intent = Intent(context, ComicPrivateActivity::class.java)
                    context.startActivity(intent)
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, i: Int): ImageHolder {
                val binding = ItemHomeImageBinding.inflate(LayoutInflater.from(context), parent, false)
                return ImageHolder(binding)
            }
        }).onItemViewType { i: Int, list: kotlin.collections.List<HomeComicData> ->
            resolveItemType(i, list)
        }
    }
}

/*
 * Shows ComicItem rows in one of three registered layouts, chosen by each item's itemType: an
 * empty placeholder, a comic row, or a clickable cover banner. The comic row shows the cover,
 * title, intro, time, a fixed language label, the first category as a colored tag, and a rating.
 * Tag colors come from a four-color palette that is shared by all rows. Colors are drawn at random
 * without repeating until the palette runs out, and then it refills. Because of this, a tag's
 * color depends on the order in which rows are bound, not on the item, and it can change when a
 * row is rebound.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.comic.ComicHelper
import image.ImageLoader
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemEhCartoonBannerBinding
import com.valberex.databinding.ItemEhCartoonBinding
import com.valberex.databinding.ItemHomeUnknownBinding
import com.valberex.entity.ComicItem
import com.chad.library.adapter4.BaseMultiItemAdapter
import kotlin.random.Random

class EhComicAdapter : BaseMultiItemAdapter<ComicItem>() {

    companion object {
        /**
         * These values are compared with ComicItem.itemType by the view-type lookup registered at
         * the end of init.
         */
        const val TYPE_UNKNOWN = 0
        const val TYPE_CARTOON = 1
        const val TYPE_BANNER = 2
    }

    private val colorRes = listOf(
        "#F4518A", "#80BF43", "#C8E0A0", "#F58F72"
    ).map(Color::parseColor)
    /**
     * Colors already handed out since the last refill of allColors.
     */
    private val usedColors = mutableListOf<Int>()
    /**
     * Colors still available in the current round; it starts as a copy of the full palette.
     */
    private var allColors: MutableList<Int> = colorRes.toMutableList()

    init {
        // The placeholder type inflates its layout and leaves onBind empty, so its rows show the
        // layout as designed.
        addItemType(TYPE_UNKNOWN, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ComicItem, UnknownHolder> {
            override fun onBind(
                holder: UnknownHolder,
                position: Int,
                item: ComicItem?
            ) {

            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): UnknownHolder {
                val binding = ItemHomeUnknownBinding.inflate(LayoutInflater.from(context), parent, false)
                return UnknownHolder(binding)
            }
        })
        addItemType(TYPE_CARTOON, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ComicItem, CartoonHolder> {
            override fun onBind(
                holder: CartoonHolder,
                position: Int,
                item: ComicItem?
            ) {
                val iv = holder.binding.carCover
                ImageLoader.load(iv, item?.cover)
                holder.binding.carTitle.text=item?.title
                holder.binding.carDesc.text=item?.intro
                holder.binding.carTime.text=item?.addtime
                // The language label is the same constant for every item.
                holder.binding.carLanguage.text="CN"
                val tag=holder.binding.carTag
                // The tag appears only when category is non-null and non-empty, and only the first
                // category's title is shown; otherwise it is hidden so a recycled row keeps no old
                // tag.
                if(item?.category==null){
                    tag.visibility=View.GONE
                }else{
                    if(item.category!!.size>0){
                        tag.visibility=View.VISIBLE
                        val res=item.category!![0].title!!
                        tag.text=res
                        // A color is drawn on each bind, so the same item can get a different tag
                        // color after scrolling away and back.
                        applyTagColor(tag)
                    }else{
                        tag.visibility=View.GONE
                    }

                }
                val ratingBar= holder.binding.ratingBar
                ratingBar.setRating(item?.rating!!)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): CartoonHolder {
                val binding = ItemEhCartoonBinding.inflate(LayoutInflater.from(context), parent, false)
                return CartoonHolder(binding)
            }
        })
        addItemType(TYPE_BANNER, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ComicItem, BannerHolder> {
            override fun onBind(
                holder: BannerHolder,
                position: Int,
                item: ComicItem?
            ) {
                val itemBanner = holder.binding.itemBanner
                ImageLoader.load(itemBanner, item?.cover)
                // Setting the listener on each bind replaces the previous one, so a recycled
                // banner opens the item it is bound to now.
                holder.binding.itemBanner.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        ComicHelper.openDetailFromItem(context,item,null)
                    }
                })
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): BannerHolder {
                val binding = ItemEhCartoonBannerBinding.inflate(LayoutInflater.from(context), parent, false)
                return BannerHolder(binding)

            }
        })

        // Maps each position to its item's itemType, which picks the listener registered above for
        // create and bind.
        onItemViewType { position, data -> data[position].itemType }


    }

    /**
     * Example: with four colors, the first four calls each remove one random color, so allColors
     * goes from 4 to 0 and usedColors from 0 to 4; the fifth call refills allColors with all four,
     * so each color appears exactly once in every run of four calls.
     */
    private fun applyTagColor(tagView: TextView) {
        // Once every color has been used, start over with the used ones
        if (allColors.isEmpty()) {
            allColors.addAll(usedColors)
            usedColors.clear()
        }
        val background = GradientDrawable()
        // The refill above keeps the size at least 1, so nextInt gets a positive bound and returns
        // an index from 0 to size-1.
        val index = Random.nextInt(allColors.size)
        val color = allColors[index]
        background.apply {
            setColor(color)
            cornerRadius = 0f
        }
        tagView.background = background
        // The color is removed only after it has been read, so the index still points at the
        // chosen entry.
        allColors.removeAt(index)
        usedColors.add(color)
    }

    /**
     * Each holder fixes its binding type, so every listener gets its own layout's views without
     * casting.
     */
    class UnknownHolder(binding: ItemHomeUnknownBinding):BaseBindingHolder<ItemHomeUnknownBinding>(binding)
    class CartoonHolder(binding : ItemEhCartoonBinding) :
        BaseBindingHolder<ItemEhCartoonBinding>(binding)

    class BannerHolder(binding: ItemEhCartoonBannerBinding) :
        BaseBindingHolder<ItemEhCartoonBannerBinding>(binding)
}

/*
 * Binds EhHomeItem rows, which pair a ComicListItem with a display title and author. Each bind
 * loads the item's tall cover and fills in the title, author, time and notes count. It also
 * rebuilds the tag row with a single "MISC" tag and sets a star rating worked out from the comic
 * id. The tag background color comes from a four-color palette held by the adapter and shared by
 * all rows: colors are drawn at random without repeating until all four are used, and then the
 * round starts again.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.device.DensityUtil
import image.ImageLoader
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemEhHomeBinding
import com.valberex.entity.ComicListItem
import com.chad.library.adapter4.BaseQuickAdapter
import kotlin.random.Random

class EhOfflineAdapter : BaseQuickAdapter<EhOfflineAdapter.EhHomeItem, BaseBindingHolder<ItemEhHomeBinding>>() {

    companion object

    /**
     * Colors handed out in the current round; they are moved back into availableTagColors once
     * that list is empty.
     */
    private val tagColorPool = mutableListOf<Int>()
    private val recycledTagColors = listOf(
        "#F4518A", "#80BF43", "#C8E0A0", "#F58F72"
    ).map(Color::parseColor)
    /**
     * Colors still available in this round; it starts as the full palette.
     */
    private var availableTagColors: MutableList<Int> = recycledTagColors.toMutableList()

    private fun nextTagDrawable(): GradientDrawable {
        // Once every color has been used, start over with the used ones
        if (availableTagColors.isEmpty()) {
            availableTagColors.addAll(tagColorPool)
            tagColorPool.clear()
        }
        return GradientDrawable().apply {
            // The refill above keeps the list non-empty, so the random index is always in range.
            val index = Random.nextInt(availableTagColors.size)
            val color = availableTagColors[index]
            setColor(color)
            cornerRadius = 0f
            availableTagColors.removeAt(index)
            tagColorPool.add(color)
        }
    }

    data class EhHomeItem(
        val item: ComicListItem,
        val title: String,
        val author: String
    )

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemEhHomeBinding> {
        val inflater = LayoutInflater.from(context)
        val binding = ItemEhHomeBinding.inflate(inflater, parent, false)
        return BaseBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemEhHomeBinding>,
        position: Int,
        item: EhHomeItem?
    ) {

        val binding = holder.binding
        val comicListItem = item?.item
        ImageLoader.load(binding.itemCover, comicListItem?.tallCover)
        binding.itemTitle.text = item?.title
        binding.itemAuthor.text = item?.author
        // Rows are recycled, so old tags are cleared first; without this, every rebind would add
        // one more "MISC" tag.
        binding.tagRow.removeAllViews()
        binding.tagRow.addTag("MISC")
        // The empty-string fallback overwrites any time left on a recycled row.
        binding.itemTime.text = comicListItem?.addTime ?: ""
        binding.itemRating.setRating(getRatingFor(comicListItem))
        // A missing rClick is shown as "0 Notes".
        binding.itemNotes.text = "${comicListItem?.rClick ?: "0"} Notes"
    }

    /**
     * An extension on LinearLayout, so the tag row adds its own tag: the tag has wrap-content
     * width, a fixed 20dp height and a 5dp end margin, and it takes the next color from
     * nextTagDrawable.
     */
    private fun LinearLayout.addTag(text: String) {
        val context = context
        val tag = TextView(context).apply {
            this.text = text
            textSize = 11f
            setTextColor(Color.WHITE)
            setPadding(DensityUtil.dpToPx(6f), 0, DensityUtil.dpToPx(6f), 0)
            gravity = Gravity.CENTER_VERTICAL
            background = nextTagDrawable()
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                DensityUtil.dpToPx(20f)
            ).apply {
                marginEnd = DensityUtil.dpToPx(5f)
            }
        }
        this.addView(tag)
    }

    // Derives a 3 to 5 star rating from the comic id
    private fun getRatingFor(item: ComicListItem?): Int {
        // A missing item or id counts as 0, which gives 3 stars; for non-negative ids, id 7 gives
        // 7 % 3 = 1 and so 4 stars, and id 5 gives 2 and so 5 stars.
        val id = item?.id ?: 0L
        val stars = 3 + (id % 3).toInt()
        return stars
    }
}

/*
 * Binds a list of tab title strings so that only the tab whose adapter position equals
 * selectedPosition gets bold text and a visible rounded indicator. Callers change selectedPosition
 * or indicatorColor and then have to rebind the rows for the change to show, because neither
 * property notifies the adapter by itself.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.device.DensityUtil
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemHomeTabBinding
import com.chad.library.adapter4.BaseQuickAdapter

class ComicTabAdapter : BaseQuickAdapter<String, BaseBindingHolder<ItemHomeTabBinding>>() {

    /**
     * Starts at 0, so the first tab is drawn as selected until a caller changes it.
     */
    var selectedPosition = 0

    /**
     * Read on every bind; the default 0 is a fully transparent ARGB value, so set it before the
     * tabs are first bound.
     */
    var indicatorColor: Int = 0
    fun isSelected(pos: Int): Boolean {
        return pos == selectedPosition
    }

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemHomeTabBinding>,
        position: Int,
        item: String?
    ) {
        // Selection is tested against the holder's current absolute adapter position.
        holder.binding.itemTabText.apply {
            text = item
            typeface = Typeface.defaultFromStyle(
                if (isSelected(holder.absoluteAdapterPosition)) Typeface.BOLD else Typeface.NORMAL
            )
        }
        val indicator = holder.binding.itemTabIndicator

        // A new drawable is built on every bind, so a changed indicatorColor reaches each tab when
        // it is rebound; 3dp is converted to pixels for the corner radius.
        val shape = GradientDrawable().apply {
            setColor(indicatorColor)
            cornerRadius = DensityUtil.dpToPx(3f).toFloat()
        }
        indicator.background = shape
        // INVISIBLE rather than GONE keeps the indicator's space, so tab sizes stay the same when
        // the selection moves.
        indicator.visibility = if (isSelected(holder.absoluteAdapterPosition)) View.VISIBLE else View.INVISIBLE
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemHomeTabBinding> {
        val itemHomeTabBinding =
            ItemHomeTabBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(itemHomeTabBinding)
    }
}

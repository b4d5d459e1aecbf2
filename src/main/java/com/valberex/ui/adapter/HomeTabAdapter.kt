/*
 * Renders string tabs with a single selected index. A click reported by the library goes through
 * selectPosition, which stores the index, rebinds every tab so the styling follows it, and reports
 * the choice to the listener given in the constructor.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import listener.ItemClickListener
import com.valberex.base.BaseBindingHolder
import com.valberex.databinding.ItemHomeTabSimpleBinding
import com.chad.library.adapter4.BaseQuickAdapter

class HomeTabAdapter(listener: ItemClickListener<Any?>) :
    BaseQuickAdapter<String, BaseBindingHolder<ItemHomeTabSimpleBinding>>() {

    private var selectedPosition = 0

    private var listener: ItemClickListener<Any?>? = listener

    fun selectPosition(view: View, position: Int) {
        // Tapping the tab that is already selected neither rebinds nor notifies the listener.
        if (position == selectedPosition) return
        selectedPosition = position
        notifyDataSetChanged()
        // If the position has no item, an empty string is passed instead of null.
        listener?.onItemClick(getItem(position) ?: "", view, position)
    }

    fun getSelectedItem(): String = getItem(selectedPosition) ?: ""

    fun clearSelection() {
        // Only the index is reset, with no rebind and no listener call, so tab styling shows the
        // old selection until the next bind.
        selectedPosition = 0
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder<ItemHomeTabSimpleBinding> {
        val binding = ItemHomeTabSimpleBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseBindingHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseBindingHolder<ItemHomeTabSimpleBinding>,
        position: Int,
        item: String?
    ) {
        val tab = holder.binding.itemTab
        tab.text = item
        val selected = position == selectedPosition
        tab.isSelected = selected
        tab.setTypeface(Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL))
        // Sizes are in dip, so the 20 and 16 values ignore the user's font scale.
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (selected) 20f else 16f)
    }

    init {
        setOnItemClickListener { _adapter, _itemView, i ->
            selectPosition(_itemView, i)
        }
    }
}

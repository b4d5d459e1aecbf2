/*
 * Adapter view holder that keeps an item's view binding and exposes its view's context.
 */
package com.valberex.base

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter4.viewholder.QuickViewHolder

open class BaseBindingHolder<B : ViewBinding>(val binding: B) : QuickViewHolder(binding.root) {

    val context: Context get() = itemView.context

}

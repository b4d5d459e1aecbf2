/*
 * Frame layout that inflates its binding during construction and adds the root as a child.
 * createBinding runs from the base constructor, before subclass properties are initialized, so it
 * must not rely on them.
 */
package com.valberex.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding

abstract class BaseBindingView<B : ViewBinding>(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding: B = createBinding(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    @JvmName("requireBinding")
    fun getBinding() = binding

    abstract fun createBinding(inflater: LayoutInflater): B

}

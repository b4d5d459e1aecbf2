/*
 * Creates and binds the home feed's category row, inflating ItemHomeCategoryBinding into the
 * CategoryHolder nested in HomeBannerAdapter, which registers this binder for view type 1.
 */
package com.valberex.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.databinding.ItemHomeCategoryBinding
import com.valberex.entity.HomeComicData
import com.valberex.ui.adapter.HomeBannerAdapter.CategoryHolder
import com.chad.library.adapter4.BaseMultiItemAdapter

class CategoryBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<HomeComicData, CategoryHolder> {

    override fun onCreate(context: Context, parent: ViewGroup, i: Int): CategoryHolder {
        val binding = ItemHomeCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return CategoryHolder(binding)
    }

    override fun onBind(holder: CategoryHolder, i: Int, data: HomeComicData?) {
        // The whole item, which may be null, is handed to the itemCategory view's setData.
        holder.binding.itemCategory.setData(data)
    }
}

/*
 * Lays out comic items at a fixed width per column, with a refresh button and a button that opens
 * the category screen. The refresh button shows a loading label and asks ComicRepository for home
 * data; the result comes back through onSuccess or onError, and both restore the label, while
 * onSuccess also rebuilds the item views. Item clicks arrive as Strings and load either a category
 * or a category list, depending on whether position 0 was clicked. style, columnCount and tagColor
 * are read at each render, so set them before data arrives.
 */
package com.valberex.ui.widget

import listener.ItemClickListener
import callback.DataCallback
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.comic.AppLog
import app.comic.ComicRepository
import app.device.DensityUtil
import item.ComicItemView
import com.valberex.base.BaseBindingView
import com.valberex.databinding.ViewCartoonsBinding
import com.valberex.entity.ComicItem
import com.valberex.ui.activity.ComicCategoryActivity

class ComicContainerView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<ViewCartoonsBinding>(context, set, defStyleAttr), View.OnClickListener,
    ItemClickListener<Any?>, DataCallback<List<ComicItem>?> {

    var changeButton: GradientTextView? = null
    var style: Int = 0
    var type: String? = null
    /**
     * Divides the usable width in renderItems, so it must stay above zero.
     */
    var columnCount = 2
    var tagColor = Color.parseColor("#999999")

    init {
        changeButton = binding.viewItemChange
        changeButton?.text = "换一换"
        changeButton?.setOnClickListener(this)
        changeButton?.setRoundedBackground(
            DensityUtil.dp(18f).toFloat(),
            Color.parseColor("#FAF7F7")
        )
        binding.viewItemMore.setOnClickListener(this)
    }

    override fun createBinding(inflater: LayoutInflater): ViewCartoonsBinding {
        return ViewCartoonsBinding.inflate(inflater)
    }
    fun renderItems(list: List<ComicItem>?) {

        val itemList = binding.viewItemList
        // Old item views are removed before the checks, so a null or empty list leaves the
        // container blank instead of showing stale items.
        itemList.removeAllViews()

        if (list == null) return
        if (list.isEmpty()) return

        val totalPadding = DensityUtil.dp(44f)
        // Example: if dp(44f) is 132 px on a 1080 px wide screen, two columns are (1080 − 132) / 2
        // = 474 px each; with a non-zero style, dp(38f) of 114 px gives (1080 − 114) / 2 = 483 px.
        var itemWidth = (DensityUtil.getScreenWidth() - totalPadding) / columnCount
        if (style != 0) {
            itemWidth = (DensityUtil.getScreenWidth() - DensityUtil.dp(38f)) / columnCount
        }
        val margin = DensityUtil.dp(3f)
        val bottomMargin = DensityUtil.dp(6f)

        for (item in list) {

            val itemView = ComicItemView(itemList.context)

            val params = FrameLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

            params.setMargins(margin, 0, margin, bottomMargin)

            itemList.addView(itemView, params)

            itemView.bind(
                item = item,
                itemWidth = itemWidth,
                style = style,
                tagColor = tagColor
            )
        }
    }
    fun onItemSelected(data: String?, view: View?, position: Int) {
        AppLog.logDebug("onSelected-->item：$data，position：$position")
        // Position 0 loads the category itself and any other position loads a category list;
        // data.toString() turns a null item into the text "null".
        if (position== 0) {
            ComicRepository.fetchCategoryAsync(data.toString(),this)
        }else{
            ComicRepository.fetchCategoryListAsync(data.toString(),this)
        }
    }

    fun showLoading(){
        changeButton?.text = "数据加载中..."
    }
    fun onDataLoaded(data: List<ComicItem>?) {
       changeButton?.text = "换一换"
        renderItems(data)
    }

    override fun onItemClick(o: Any?, itemView: View?, position: Int) {
        onItemSelected(o as String?,itemView,position)
    }
    override fun onClick(view: View) {
        val id = view.id
        if (id == binding.viewItemMore.id) {
            with(context) {
                val intent = Intent(this, ComicCategoryActivity::class.java)
                // The category screen gets the current type under the key "type"; a null type is
                // passed as a null extra.
                intent.putExtra("type", type)
                startActivity(intent)
            }
        } else if (id == binding.viewItemChange.id) {
            showLoading()
            ComicRepository.fetchHomeAsync(this)
        }
    }

    override fun onError(errorCode: Int, errorMessage: String) {
        changeButton?.text = "换一换"
    }

    override fun onSuccess(data: List<ComicItem>?) {
        onDataLoaded(data)
    }
}

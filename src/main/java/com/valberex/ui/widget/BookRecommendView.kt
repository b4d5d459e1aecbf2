/*
 * Shows a titled grid of recommended books as three cards per row. The grid can be filled in two
 * ways. postRefresh() asks ComicRepository for books and passes this view as the callback, and
 * onSuccess then renders them. setData() renders a list it is given and also switches every card
 * built afterwards to the layout without animation.
 */
package com.valberex.ui.widget

import callback.DataCallback
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import app.comic.AppLog
import app.comic.ComicRepository
import app.device.DensityUtil
import com.valberex.base.BaseBindingView
import com.valberex.databinding.WidgetBookRecommendBinding
import com.valberex.entity.ComicBook

class BookRecommendView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindingView<WidgetBookRecommendBinding>(context, attrs, defStyleAttr), DataCallback<List<ComicBook>> {

    /**
     * Passed to each new ComicCardView as shutAnimation. It is false until setData() first runs
     * and never goes back to false.
     */
    private var isDataSet = false

    init {
        binding.bookTitle.text = "猜你喜欢"
    }

    override fun createBinding(inflater: LayoutInflater): WidgetBookRecommendBinding {
        return WidgetBookRecommendBinding.inflate(inflater)
    }

    private fun bindData(data: List<ComicBook>?) {
        renderItems(data)
    }

    /**
     * The view itself is the DataCallback, so the result comes back through onSuccess or onError.
     */
    fun postRefresh(delayMillis: Long = 0L) {
        ComicRepository.fetchBookAsync(this, delayMillis)
    }

    /**
     * Clears the container first, so each call fully replaces the earlier cards. A null list
     * leaves the grid empty.
     */
    private fun renderItems(data: List<ComicBook>?) {
        val flexBox = binding.viewFlexBox
        flexBox.removeAllViews()
        data?.forEach {
            val view = ComicCardView(flexBox.context, isDataSet)
            // Three columns share the screen width minus 30dp. For example, on a 1080 px screen at
            // density 3 the result is (1080 - 90) / 3 = 330 px per card.
            val width = (DensityUtil.getScreenWidth() - DensityUtil.dp(30f)) / 3
            val margin = DensityUtil.dp(1.5f)
            val margin1 = DensityUtil.dp(14f)
            val lp = ViewGroup.MarginLayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The 1.5dp on each side and the 14dp below set the spacing between cards and between
            // rows.
            lp.setMargins(margin, 0, margin, margin1)
            flexBox.addView(view, lp)
            view.bindBook(it)
        }
    }

    override fun onSuccess(data: List<ComicBook>) {
        bindData(data)
    }

    fun setData(data: List<ComicBook>?) {
        isDataSet = true
        renderItems(data)
    }

    override fun onError(code: Int, msg: String) {
    }

    fun setTitle(string: String?) {
        // A null or empty title falls back to the default heading, and the text that ends up shown
        // is logged.
        binding.bookTitle.text = string.takeUnless { it.isNullOrEmpty() } ?: "猜你喜欢"
        AppLog.logDebug("BookRecommendView 标题定制：${binding.bookTitle.text}")
    }

}

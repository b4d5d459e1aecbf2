/*
 * Inflates one of two book-card layouts, chosen by shutAnimation, and keeps references to their
 * status icon, title, category text and cover so that bind can fill them whichever layout is in
 * use. The card remembers the last bound book. The click listener set at construction reads that
 * field at click time, so rebinding the card changes what a tap opens without replacing the
 * listener.
 */
package com.valberex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.comic.ComicHelper
import app.device.DensityUtil
import com.valberex.R
import com.valberex.databinding.WidgetBookAlbumNoAnimationWaBinding
import com.valberex.databinding.WidgetBookAlbumWaBinding
import com.valberex.entity.ComicBook
import image.ImageLoader

/**
 * 通用书籍卡片视图
 *
 * 职责：
 * 1. 绑定书籍数据到 UI
 * 2. 设置封面、标题、标签、状态图标
 * 3. 点击事件统一处理
 * 4. 无业务逻辑
 */
class ComicCardWaView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    shutAnimation: Boolean
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** 书籍数据 */
    private var comicBook: ComicBook? = null

    /**
     * Each is assigned once in init from whichever binding was inflated; both bindings expose the
     * same child names, so the rest of the class does not depend on the layout.
     */
    private val statusView: ImageView
    private val titleView: TextView
    private val categoryView: TextView
    private val coverView: ImageView

    /**
     * Both secondary constructors lead to the primary one, with null attributes and defStyleAttr 0
     * where they are not given.
     */
    constructor(context: Context, shutAnimation: Boolean) : this(context, null, shutAnimation)

    constructor(context: Context, attrs: AttributeSet?, shutAnimation: Boolean) : this(context, attrs, 0, shutAnimation)

    init {
        val inflater = LayoutInflater.from(context)
        if(shutAnimation){

            val binding = WidgetBookAlbumNoAnimationWaBinding.inflate(inflater, this, true)
            statusView = binding.bookStatus
            titleView = binding.bookTitle
            categoryView = binding.bookCategory
            coverView = binding.bookCover
        } else {
            val binding = WidgetBookAlbumWaBinding.inflate(inflater, this, true)
            statusView = binding.bookStatus
            titleView = binding.bookTitle
            categoryView = binding.bookCategory
            coverView = binding.bookCover
        }

        // 设置点击事件
        setOnClickListener { view->
            ComicHelper.openDetail(context,comicBook,view.findViewById(R.id.u))
        }
    }

    /**
     * 绑定书籍数据
     *
     * @param book 书籍数据
     * @param showVip 是否显示 VIP 标签
     */
    fun bind(book: ComicBook?,showVip :Boolean = false) {
        // Stored before the null check, so binding null clears the book a tap would open, while
        // the texts and cover from the previous book stay on screen.
        this.comicBook = book

        //是否是 VIP
        statusView.setImageResource(if (showVip) R.mipmap.c else 0)

        // 书籍数据
        book?.let {
            // 标题
            titleView.text = it.title
            // 描述
            categoryView.text = it.describe
            // 封面图片
            // 使用统一的 ImageLoader 加载图片
            ImageLoader.loadRounded(coverView, it.cover, DensityUtil.dp(6f))
        }
    }
}

/*
 * Shows a book card with cover, title, status icon and the book's describe text, and opens the
 * book's detail screen on click. The constructor flag chooses one of two layouts, with or without
 * animation. Both layouts expose the same four views, so the rest of the class does not depend on
 * which one was inflated. bind() stores the book, and the click handler reads it when the card is
 * tapped.
 */
package com.valberex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.comic.ComicHelper
import app.device.DensityUtil
import com.valberex.R
import com.valberex.databinding.WidgetBookAlbumJmBinding
import com.valberex.databinding.WidgetBookAlbumNoAnimationJmBinding
import com.valberex.entity.ComicBook
import image.ImageLoader

class ComicCardJmView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int,
    shutAnimation: Boolean
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val categoryView: TextView
    private val coverView: ImageView
    /**
     * Set by bind() and read at click time, so a click always opens the most recently bound book.
     */
    var book: ComicBook? = null
    private val statusView: ImageView

    /**
     * None of the constructors has a defStyleAttr default; every one chains down to the primary
     * constructor with 0.
     */
    constructor(context: Context, shutAnimation: Boolean) : this(context, null, shutAnimation)

    constructor(context: Context, attrs: AttributeSet?, shutAnimation: Boolean) :
            this(context, attrs, 0, shutAnimation)

    init {
        val inflater = LayoutInflater.from(context)
        if (shutAnimation) {
            val binding = WidgetBookAlbumNoAnimationJmBinding.inflate(inflater, this, true)
            statusView = binding.bookStatus
            titleView = binding.bookTitle
            categoryView = binding.bookCategory
            coverView = binding.bookCover
        } else {
            val binding = WidgetBookAlbumJmBinding.inflate(inflater, this, true)
            statusView = binding.bookStatus
            titleView = binding.bookTitle
            categoryView = binding.bookCategory
            coverView = binding.bookCover
        }
        setOnClickListener { v: View -> onCardClick(context, this@ComicCardJmView, v) }
    }

    /**
     * isVip shows the VIP icon, and otherwise resource 0 clears the icon. With a null book only
     * the icon is reset, and the title, text and cover keep their earlier values.
     */
    fun bind(book: ComicBook?, isVip: Boolean = false) {
        this.book = book
        statusView.setImageResource(if (isVip) R.mipmap.ic_vip else 0)
        book?.let { data ->
            titleView.text = data.title
            categoryView.text = data.describe
            ImageLoader.loadRounded(coverView, data.cover, DensityUtil.dp(6f))
        }
    }

    companion object {
        fun onCardClick(context: Context, view: ComicCardJmView, v: View) {
            // The listener is set on the card itself, so v is the card, and the image with id
            // R.id.u is looked up inside it.
            ComicHelper.openDetail(context, view.book, v.findViewById<ImageView>(R.id.u))
        }
    }
}

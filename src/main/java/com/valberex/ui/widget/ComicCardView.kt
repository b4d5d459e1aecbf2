/*
 * Shows a book card with cover, title, status icon and the book's category titles joined with
 * spaces, and opens the book's detail screen on click. The shutAnimation flag picks one of two
 * layouts that expose the same four views. The constructor overloads all end in the primary one.
 * The two-argument form that takes attrs keeps animation on, and the others default to false
 * unless the flag is given. bindBook() stores the book, and the click handler reads it when the
 * card is tapped.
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
import com.valberex.databinding.WidgetBookAlbumBinding
import com.valberex.databinding.WidgetBookAlbumNoAnimationBinding
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicCategory
import image.ImageLoader

class ComicCardView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int,
    shutAnimation: Boolean
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val titleView: TextView
    private val categoryView: TextView
    private val coverView: ImageView
    /**
     * Set by bindBook() and read at click time, so a click opens the book that was bound last.
     */
    var book: ComicBook? = null
    private val statusView: ImageView

    /**
     * Used when building cards in code; it gives the animated layout.
     */
    constructor(context: Context) : this(context, false)

    constructor(context: Context, shutAnimation: Boolean) : this(context, null, shutAnimation)

    /**
     * The constructor used when inflating from XML; it always gives the animated layout.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0, false)

    constructor(context: Context, attrs: AttributeSet?, shutAnimation: Boolean) :
            this(context, attrs, 0, shutAnimation)

    init {
        val inflater = LayoutInflater.from(context)
        if (shutAnimation) {
            val binding = WidgetBookAlbumNoAnimationBinding.inflate(inflater, this, true)
            statusView = binding.bookStatus
            titleView = binding.bookTitle
            categoryView = binding.bookCategory
            coverView = binding.bookCover
        } else {
            val binding = WidgetBookAlbumBinding.inflate(inflater, this, true)
            statusView = binding.bookStatus
            titleView = binding.bookTitle
            categoryView = binding.bookCategory
            coverView = binding.bookCover
        }
        setOnClickListener { v: View -> onCardClick(context, this@ComicCardView, v) }
    }

    /**
     * Each title is followed by one space, so the result ends with a space. For example, titles A
     * and B give "A B ". A null or empty list gives an empty string.
     */
    private fun joinCategories(category: List<ComicCategory>?): String {
        val builder = StringBuilder("")
        category?.forEach { builder.append(it.title).append(" ") }
        return builder.toString()
    }

    /**
     * isVip shows the VIP icon, and otherwise resource 0 clears the icon. With a null book the
     * title, categories and cover keep their earlier values.
     */
    fun bindBook(book: ComicBook?, isVip: Boolean = false) {
        this.book = book
        statusView.setImageResource(if (isVip) R.mipmap.ic_vip else 0)
        book?.let { data ->
            titleView.text = data.title
            val categories: List<ComicCategory>? = data.category
            categoryView.text = joinCategories(categories)
            ImageLoader.loadRounded(coverView, data.cover, DensityUtil.dp(6f))
        }
    }

    companion object {
        fun onCardClick(context: Context, view: ComicCardView, v: View) {
            // v is the card itself, because the listener is set on the card, and the image with id
            // R.id.u inside it is passed along with the bound book.
            ComicHelper.openDetail(context, view.book, v.findViewById<ImageView>(R.id.u))
        }
    }
}

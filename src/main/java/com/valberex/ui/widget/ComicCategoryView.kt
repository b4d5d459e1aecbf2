/*
 * Shows a row of category tabs above a book gallery, with a blurred backdrop made from the
 * selected book's cover. Data enters through setData, which fills the tabs and asks
 * ComicRepository for the selected tab's recommendations; a tab click asks again for the clicked
 * tab. Results return through onSuccess, which refills the gallery and reloads the backdrop, and
 * changing the gallery selection also reloads it. Detaching clears the tab selection, the backdrop
 * bitmap and the gallery, and the next attach replays the last setData so the view rebuilds
 * itself.
 */
package com.valberex.ui.widget

import listener.ItemClickListener
import callback.DataCallback
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import app.comic.ComicHelper
import app.comic.ComicRepository
import app.device.DensityUtil
import com.valberex.base.BaseBindingView
import com.valberex.databinding.WidgetBookCategoryBinding
import com.valberex.entity.ComicBook
import com.valberex.entity.HomeComicData
import com.valberex.ui.adapter.ComicGalleryAdapter
import com.valberex.ui.adapter.HomeTabAdapter
import image.ImageLoader
import blur.BlurUtil

/**
 * 首页分类 View
 */
class ComicCategoryView @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<WidgetBookCategoryBinding>(context, set, defStyleAttr), ItemClickListener<Any?>,
    DataCallback<List<ComicBook>> {

    var tabAdapter: HomeTabAdapter? = null
    var galleryAdapter: ComicGalleryAdapter? = null
    var blurView: ImageView? = null
    private var lastItem: HomeComicData? = null
    private var released = false


    init {

        // Gives the statusBar view the height of the system status bar.
        binding.statusBar.layoutParams.height = DensityUtil.getStatusBarHeight()

        // ===== RecyclerView 初始化
        binding.tabView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        tabAdapter = HomeTabAdapter(object : ItemClickListener<Any?> {
            override fun onItemClick(o: Any?, view: View?, i: Int) {
                // The tab item is cast to String and used as the key; results come back to this
                // view's onSuccess, not to this anonymous listener.
                ComicRepository.fetchRecommendAsync(o as String?,this@ComicCategoryView)
            }
        })
        binding.tabView.adapter = tabAdapter

        binding.gallery.setGreyItem(false)
        binding.gallery.setAlphaItem(true)
        binding.gallery.initGallery()
        binding.gallery.setOnItemSelectedListener {
            loadCover(it)
        }
        galleryAdapter = ComicGalleryAdapter(null)
        binding.gallery.adapter = galleryAdapter
        galleryAdapter?.setOnItemClickListener( this)

        blurView = binding.blurView
    }
    override fun createBinding(inflater: LayoutInflater): WidgetBookCategoryBinding {
        return WidgetBookCategoryBinding.inflate(inflater)
    }
    override fun onItemClick(o: Any?, view: View?, i: Int) {
        onBookClick(o as ComicBook?,view,i)
    }
    /**
     * 书籍点击
     */
    fun onBookClick(data: ComicBook?, view: View?, position: Int) {
        // Opens details only when the tapped position is already the selected one; taps on any
        // other position do nothing here.
        if(binding.gallery.selectedPosition == position){
            ComicHelper.openDetail(context,data)
        }
    }
    fun updateGallery(data: List<ComicBook>?) {
        galleryAdapter?.setData(data)
        // Reloads the backdrop for the currently selected position, since the data under that
        // position has just changed.
        loadCover(binding.gallery.selectedPosition)
    }

    fun loadCover(position :Int){
        ImageLoader.loadBitmap(context,galleryAdapter?.getCoverAt(position),object : DataCallback<Any?> {
            override fun onSuccess(data: Any?) {
                // The callback data is cast straight to Bitmap. The value 600 is passed to
                // BlurUtil unchanged.
                BlurUtil.blur(blurView!!,data as Bitmap,600)
            }

            override fun onError(errorCode: Int, errorMessage: String) {
            }

        })
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a view that was detached before replays lastItem; the first attach does nothing
        // here.
        if (released) {
            released = false
            if (lastItem != null) {
                setData(lastItem)
            }
        }
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releaseBlurBitmap()
        released = true
    }
    override fun onSuccess(data: List<ComicBook>) {
        updateGallery(data)
    }
    fun setData(item : HomeComicData?){
        lastItem = item
        binding.gallery.clearItems()
        tabAdapter?.submitList(item?.cateLabel)
        // Asks for the recommendations of whichever tab the adapter reports as selected after the
        // new list is submitted; onSuccess then fills the gallery.
        ComicRepository.fetchRecommendAsync(tabAdapter?.getSelectedItem(), this)
    }
    private fun releaseBlurBitmap() {
        try {

            tabAdapter?.clearSelection()

            // The drawable is read before it is removed from the view, so its bitmap can still be
            // recycled afterwards.
            val drawable = blurView?.drawable

            blurView?.setImageDrawable(null)
            blurView?.setImageBitmap(null)

            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                bitmap?.recycle()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even if releasing the bitmap throws, so the gallery is emptied on every detach.
            binding.gallery.clearItems()
        }
    }

    override fun onError(errorCode: Int, errorMessage: String) {
    }
}

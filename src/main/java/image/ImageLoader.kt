/*
 * Every view-loading method ends in loadRounded, which resolves the path with source and builds
 * one Glide request bound to the view. loadBitmap builds a context-bound request that hands the
 * bitmap to a callback instead of a view. The aliases differ only in name, so changing loadRounded
 * changes all of them.
 */
package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import callback.DataCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads images into views with Glide. A radius above 0 crops the image to the view and rounds its
 * corners by that many pixels.
 */
object ImageLoader {

    /** The catalogue names its images by their path in the app's assets (`details/...`). */
    private fun source(url: String?): String? =
        if (url.isNullOrEmpty() || url.contains("://") || url.startsWith("/")) url else "file:///android_asset/$url"

    fun loadRounded(view: ImageView, url: String?, radius: Int) {
        val request = Glide.with(view).load(source(url))
        if (radius > 0) {
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the image
            // already cropped to the view.
            request.transform(CenterCrop(), RoundedCorners(radius)).into(view)
        } else {
            request.into(view)
        }
    }

    fun load(view: ImageView, url: String?, radius: Int = 0) = loadRounded(view, url, radius)

    fun display(view: ImageView, url: String?) = loadRounded(view, url, 0)

    fun loadCover(view: ImageView, url: String?, radius: Int) = loadRounded(view, url, radius)

    fun loadImage(view: ImageView, url: String?, radius: Int) = loadRounded(view, url, radius)

    fun loadListCover(view: ImageView, url: String?, radius: Int) = loadRounded(view, url, radius)

    fun loadAvatar(view: ImageView, url: String?, radius: Int) = loadRounded(view, url, radius)

    fun loadBookCover(view: ImageView, url: String?, radius: Int) = loadRounded(view, url, radius)

    fun loadRoundedCover(view: ImageView, url: String?, radius: Int) = loadRounded(view, url, radius)

    /**
     * This extension has the same (ImageView, String, int) JVM signature as loadCover above, so it
     * needs its own name.
     */
    @JvmName("loadCoverInto")
    fun ImageView.loadCover(url: String?, corner: Int = 0) = loadRounded(this, url, corner)

    @JvmName("loadImageInto")
    fun ImageView.loadImage(url: String?, corner: Int = 0) = loadRounded(this, url, corner)

    /** Delivers the decoded bitmap, or onError when it cannot be loaded. */
    fun loadBitmap(context: Context, url: String?, callback: DataCallback<Any?>) {
        Glide.with(context).asBitmap().load(source(url)).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback.onSuccess(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback.onError(-1, "image load failed: $url")
            }

            // The bitmap is only passed on and not kept here, so there is nothing to release when
            // the target is cleared.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }
}

package item

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.comic.ComicHelper
import app.device.DensityUtil
import com.valberex.databinding.ViewCartoonItemBinding
import com.valberex.entity.ComicItem
import image.ImageLoader

/**
 * One comic in ComicContainerView's list: cover, title and category tags. Style 0 shows the upright
 * cover (3:4); any other style shows the crosswise image (4:3), or the cover when there is none.
 * A click opens the comic's detail page.
 */
class ComicItemView(context: Context) : FrameLayout(context) {

    private val binding = ViewCartoonItemBinding.inflate(LayoutInflater.from(context), this, true)
    private var item: ComicItem? = null

    init {
        setOnClickListener { ComicHelper.openDetailFromItem(context, item, binding.bookCover) }
    }

    fun bind(item: ComicItem, itemWidth: Int, style: Int, tagColor: Int) {
        this.item = item
        val cover = binding.bookCover
        cover.layoutParams.width = itemWidth
        cover.layoutParams.height = if (style == 0) itemWidth * 4 / 3 else itemWidth * 3 / 4
        cover.requestLayout()
        val url = if (style == 0) item.cover else item.crosswise_img ?: item.cover
        ImageLoader.loadRounded(cover, url, DensityUtil.dp(6f))
        binding.viewItemTitle.text = item.title
        binding.viewTags.text = item.category?.joinToString(" ") { it.title ?: "" } ?: ""
        binding.viewTags.setTextColor(tagColor)
    }
}

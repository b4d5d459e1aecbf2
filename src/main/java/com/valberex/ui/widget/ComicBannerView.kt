/*
 * Shows the home-page banner carousel. setBanners() sizes the pager from the first banner's image
 * size and hands the list to the pager. BannerAdapter fills each page with an image, texts, a hot
 * count and up to three coloured category tags. A page click goes to onPageClick, which opens the
 * detail screen for the banner at that position.
 */
package com.valberex.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.comic.ComicHelper
import app.comic.TextUtils2
import app.device.DensityUtil
import com.valberex.R
import com.valberex.base.BaseBindingView
import com.valberex.databinding.ViewIndexBannerBinding
import com.valberex.entity.BannerWrap
import com.valberex.entity.ComicCategory
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import image.ImageLoader
import java.util.Locale

/**
 * 首页轮播位
 */
class ComicBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindingView<ViewIndexBannerBinding>(context, attrs, defStyleAttr) {

    override fun createBinding(inflater: LayoutInflater): ViewIndexBannerBinding {
        return ViewIndexBannerBinding.inflate(inflater)
    }

    override fun onFinishInflate() {
        // Clips the pager to the outline of its background, so pages follow the background's
        // shape.
        binding.bannerPager.outlineProvider = ViewOutlineProvider.BACKGROUND
        binding.bannerPager.clipToOutline = true
    }

    fun setBanners(banners: List<BannerWrap>?) {
        // A null or empty list returns before the pager is touched, so it keeps its previous
        // adapter and height.
        if (banners.isNullOrEmpty()) return
        val mainBanner = banners[0]
        val existingWidth: Int = TextUtils2.parseIntOrDefault(mainBanner.width)
        val existingHeight: Int = TextUtils2.parseIntOrDefault(mainBanner.height)
        // A missing, unparsable or non-positive size falls back to 750 x 350, which keeps the
        // division below from using zero.
        val imgWidth = if (existingWidth <= 0) 750 else existingWidth
        val imgHeight = if (existingHeight <= 0) 350 else existingHeight
        val screenWidth: Int = (DensityUtil.getScreenWidth() - DensityUtil.dp(24f))
        // Height is the image height scaled to the screen width minus 24dp, plus a fixed 64dp.
        // Multiplying before dividing keeps integer precision. For example, on a 1080 px screen at
        // density 3: 1008 * 350 / 750 = 470, plus 192, gives 662 px.
        val height: Int = screenWidth * imgHeight / imgWidth + DensityUtil.dp(64f)
        // 更新 ViewPager 的高度
        binding.bannerPager.layoutParams.height = height
        // create(banners) builds the pages from the same list that the click handler indexes by
        // position.
        binding.bannerPager.setAdapter(BannerAdapter())
            .setOnPageClickListener { clickedView, position ->
                onPageClick(this, banners, clickedView, position)
            }.setRoundCorner(DensityUtil.dp(5f))
            .setIndicatorSliderColor(
                ContextCompat.getColor(context, R.color.indicator_color),
                ContextCompat.getColor(context, R.color.indicator_color)
            ).create(banners)
    }

    /**
     * Every page uses layout R.layout.i0, and bindItem looks up that layout's views by id.
     */
    inner class BannerAdapter : BaseBannerAdapter<BannerWrap>() {
        override fun bindData(
            holder: BaseViewHolder<BannerWrap>,
            data: BannerWrap,
            position: Int,
            pageSize: Int
        ) {
            bindItem(holder, data, position, pageSize)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.i0
        }

        fun bindItem(
            holder: BaseViewHolder<BannerWrap>, data: BannerWrap, position: Int, pageSize: Int
        ) {
            val imageView = holder.findViewById<ImageView>(R.id.Z2)
            ImageLoader.load(imageView, data.img_url)
            val subtitle = holder.findViewById<TextView>(R.id.e3)
            subtitle.text = data.intro
            val title = holder.findViewById<TextView>(R.id.l3)
            title.text = data.title
            val hotText = holder.findViewById<TextView>(R.id.b3)
            hotText.text = formatHotCount(data.hot_const)
            val categoryContainer = holder.findViewById<LinearLayout>(R.id.k3)
            // Page views can be bound more than once, so old tags are removed before new ones are
            // added.
            categoryContainer.removeAllViews()
            // 添加标签（最多3个）
            data.category?.take(3)?.forEachIndexed { index: Int, category: ComicCategory ->
                val tagView = createCategoryTag(category.title, index)
                categoryContainer.addView(tagView)
            }
        }

        private fun createCategoryTag(text: String?, index: Int): TextView {
            // Colours cycle by tag index. Because only three tags are made, only the first three
            // of the five colours are ever used.
            val colorStr = colors[index % colors.size]
            val color = Color.parseColor(colorStr)
            return TextView(context).apply {
                this.text = text
                textSize = 10f
                setTextColor(Color.WHITE)
                background = GradientDrawable().apply {
                    cornerRadius = DensityUtil.dp(4f).toFloat()
                    setColor(color)
                }
                setPadding(
                    DensityUtil.dp(6f), DensityUtil.dp(2f),
                    DensityUtil.dp(6f), DensityUtil.dp(2f)
                )
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = DensityUtil.dp(4f)
                }
            }
        }

        /**
         * A null or non-numeric count is shown as 0. From 10000 up, the count is divided by 10000
         * and shown with one decimal and the ten-thousand unit; for example, 123456 gives 12.3.
         * The decimal separator follows the default locale.
         */
        private fun formatHotCount(hotCount: String?): String {
            val count = hotCount?.toLongOrNull() ?: 0L
            val formatted = if (count >= 10000) {
                String.format(Locale.getDefault(), "%.1f万", count / 10000.0)
            } else {
                count.toString()
            }
            return "${formatted}人气值"
        }
    }

    companion object {
        fun onPageClick(
            view: ComicBannerView,
            banners: List<BannerWrap>,
            clickedView: View?,
            position: Int
        ) {
            // Reads the banner by position from the list that was given to setBanners. The third
            // argument is always null here.
            ComicHelper.openDetailFromBanner(view.context, banners[position], null)
        }

        private val colors = listOf(
            "#3EC6C8", "#FF7BA9", "#F5B82E", "#9B7EDE", "#6EB6F0"
        )
    }
}

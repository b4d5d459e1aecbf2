/*
 * Shows one comic chapter as a vertical list of page images and lets the reader move on to the
 * next chapter or leave. initViews reads bookId, chapterId and a JSON chapter list from the
 * Intent, then wires the close and back-to-top buttons, the BookNextView footer and the
 * RecyclerView. After 200 ms, loadBookFromIntent parses the book and calls loadChapterContent.
 * ComicRepository answers through onSuccess or onError, and onSuccess hands the pages plus one
 * extra trailing item to ChapterPageAdapter. A chapter switch goes through onChapterUnlocked,
 * which sets scrollResetPending so the next onSuccess jumps to the top and posts a "chapter"
 * event.
 */
package com.valberex.ui.activity

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import callback.DataCallback
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityBookReaderBinding
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicChapter
import com.valberex.entity.PageImage
import com.valberex.ui.adapter.ChapterPageAdapter
import com.valberex.ui.widget.BookNextView
import com.valberex.ui.widget.ListLayoutManager
import app.comic.AppLog
import app.comic.ComicHelper
import app.comic.ComicRepository
import app.comic.EventBus
import app.comic.StringUtils
import app.comic.ToastHelper
import app.comic.UiHandler
import app.core.AppManager
import app.device.DensityUtil
import kotlinx.serialization.json.Json
import listener.ItemClickListener

/**
 * 漫画阅读页。
 *
 * 页面结构：
 * - 顶部覆盖区域：关闭按钮、状态栏占位、"回顶部"按钮
 * - 主区域：RecyclerView 展示章节图片
 * - 底部覆盖：下一章/更多书籍入口（决定跳到下一章还是关闭）
 *
 * 滚动监听：处理回顶按钮显示/隐藏与"滚动到最后一项时滑入下一章预览"的逻辑
 */
class ComicReaderActivity : BaseBindingActivity<ActivityBookReaderBinding>(), ItemClickListener<Boolean>,
    View.OnClickListener, DataCallback<List<PageImage>> {

    /**
     * Kept as a field so the scroll listener, onSuccess and scrollToTop can reach it; it is set
     * once in initViews.
     */
    private var adapter: ChapterPageAdapter? = null
    /**
     * Supplies the first and last visible positions to the scroll listener and the offset scroll
     * in scrollToTop.
     */
    private var layoutManager: ListLayoutManager? = null
    // 回到顶部按钮
    private var upwardButton: ImageView? = null

    // 阅读页底部的"下一章/更多书籍"覆盖（BookNextView）
    private var bookNextView: BookNextView? = null

    // 当前书与章节
    private var comicBook: ComicBook? = null
    /**
     * bookId must be non-empty or the page closes at once; chapterId changes whenever
     * onChapterUnlocked accepts a new chapter.
     */
    private var bookId: String? = null
    private var chapterId: String? = null
    /**
     * Parsed once from the Intent and only read afterwards, to decide whether a next chapter
     * exists and which one it is.
     */
    private var chapters: List<ComicChapter>? = null

    // 切换章节后置位：内容加载完成时回到顶部并发送章节事件
    private var scrollResetPending = false

    override fun initViews() {
        // 从 Intent 中读取 bookId 与 chapterId，并解析章节列表
        bookId = intent.getStringExtra("bookId")
        // Without a bookId nothing can be loaded, so the activity finishes before any view is
        // wired.
        if (StringUtils.isEmpty(bookId)) {
            finish()
            return
        }
        chapterId = intent.getStringExtra("chapterId")
        val chaptersJson = intent.getStringExtra("chapters")

        // 初始化顶部、底部覆盖与 RecyclerView
        upwardButton = binding.btnUpward

        // 解析章节 JSON 为章节列表
        val json = Json {
            // Lets the chapter JSON carry fields that ComicChapter does not declare without the
            // decode failing.
            ignoreUnknownKeys = true
        }
        chapters = json.decodeFromString<List<ComicChapter>>(
            chaptersJson ?: ""
        )

        binding.btnClose.setOnClickListener(this)
        upwardButton?.setOnClickListener(this)

        // 根据系统状态栏高度调整 statusBar 占位高度
        val statusHeight = DensityUtil.getStatusBarHeight(this@ComicReaderActivity)
        // The placeholder takes the real status bar height so the top overlay sits just below the
        // status bar.
        binding.statusBar.layoutParams.apply {
            height = statusHeight
        }

        // 初始化 BookNextView，并根据是否有下一章决定显示文本
        bookNextView = binding.bookNext
        bookNextView?.apply {
            // The footer shows 下一章 when a chapter follows the current one; otherwise it shows the
            // bookMore text from the app dictionary, or an empty string if that is absent.
            val hasNextChapter = ComicHelper.hasNextChapter(chapters, chapterId)
            val nextDesc = if (hasNextChapter) {
                "下一章"
            } else {
                AppManager.getInstance().dict?.bookMore ?: ""
            }
            setNextTitle(nextDesc)
        }
        // 设置底部 BookNextView 的点击回调（处理跳转到下一章或关闭页面）
        bookNextView?.itemClickListener = this

        // RecyclerView 初始化：设置滚动监听与 layoutManager/adapter
        val recyclerView = binding.recyclerView
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // The button and footer are updated only when scrolling stops, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition()
                    // Example: a first visible item of 3 shows the button, 0 hides it, and an
                    // unknown (null) position also shows it.
                    upwardButton?.visibility =
                        if (firstVisibleItemPosition == null || firstVisibleItemPosition != 0) {
                            View.VISIBLE
                        } else {
                            View.INVISIBLE
                        }

                    val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()
                    // The last adapter item is the extra entry appended in onSuccess, so reaching
                    // it means every page has been scrolled past; for example, 20 pages give 21
                    // items, and the footer slides in when item 20 is visible.
                    if (lastVisibleItemPosition == adapter?.itemCount?.minus(1)) {
                        bookNextView?.slide(true)
                    }
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                super.onScrolled(recyclerView, dx, dy)
                // Only finger drags move the footer, so flings and programmatic scrolls leave it
                // as it is; dragging back up (dy < 0) brings it in, and reading onward (dy > 0)
                // hides it.
                if (RecyclerView.SCROLL_STATE_DRAGGING == recyclerView.scrollState) {
                    if (dy < 0) {
                        bookNextView?.slide(true)
                    } else if (dy > 0) {
                        bookNextView?.slide(false)
                    }
                }
            }
        })

        // The list is not reversed, so page 0 sits at the top, which is where scrollToTop returns.
        recyclerView.layoutManager = ListLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        ).also {
            layoutManager = it
        }

        recyclerView.adapter = ChapterPageAdapter(this@ComicReaderActivity).also {
            adapter = it
        }

        // 延迟 200ms 解析书籍信息并加载章节内容
        UiHandler.runDelayed({
            loadBookFromIntent()
        }, 200)
    }

    override fun createBinding(): ActivityBookReaderBinding {
        return ActivityBookReaderBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_close -> finish()
            R.id.btn_upward -> scrollToTop()
        }
    }

    /**
     * Only an explicit true continues to the next chapter; null and false both finish the
     * activity.
     */
    override fun onItemClick(data: Boolean?, view: View?, position: Int) {
        if (data == true) {
            openChapter(bookId, ComicHelper.getNextChapter(chapters, chapterId), comicBook)
        } else {
            finish()
        }
    }

    /**
     * 从 Intent 中读取书籍 JSON，解析成 ComicBook，并调用加载章节内容的方法
     */
    private fun loadBookFromIntent() {
        val bookJson = intent.getStringExtra("book")
        // Without a book extra, comicBook stays null and loadChapterContent falls back to
        // sourceType 0.
        if (!StringUtils.isEmpty(bookJson)) {
            val json = Json {
                ignoreUnknownKeys = true
            }
            comicBook = json.decodeFromString<ComicBook>(
                bookJson ?: ""
            )
        }
        loadChapterContent()
    }

    /**
     * 切换到指定章节：更新底部"下一章/更多书籍"文本，并重新加载章节内容
     */
    override fun onChapterUnlocked(bookId: String?, chapterId: String?) {
        // Nothing changes unless ComicHelper.indexOfChapterRead accepts this chapter for the book.
        if (ComicHelper.indexOfChapterRead(bookId, chapterId)) {
            this.chapterId = chapterId
            ComicHelper.setPreviewChapter(bookId, chapterId)
            binding.bookNext.apply {
                // Inside apply, the qualified name reads the activity's chapterId, which was just
                // set above.
                val hasNextChapter = ComicHelper.hasNextChapter(chapters, this@ComicReaderActivity.chapterId)
                val nextDesc = if (hasNextChapter) {
                    "下一章"
                } else {
                    AppManager.getInstance().dict?.bookMore ?: ""
                }
                setNextTitle(nextDesc)
            }
            // Set before loading so that the matching onSuccess resets the scroll and announces
            // the chapter.
            scrollResetPending = true
            loadChapterContent()
        }
    }

    /**
     * 加载章节内容，结果通过 onSuccess/onError 回调
     */
    private fun loadChapterContent() {
        // A book with no parsed ComicBook is loaded as sourceType 0.
        val sourceType = comicBook?.sourceType ?: 0
        AppLog.log("阅读页加载章节内容：bookId=${bookId}, chapterId=${chapterId}, sourceType=${sourceType}")
        ComicRepository.fetchChapterPagesAsync(
            bookId, chapterId,
            sourceType, this
        )
    }

    override fun onError(
        code: Int,
        error: String
    ) {
        // A failure only logs and shows the message; the list keeps whatever it was showing
        // before.
        AppLog.log("阅读页加载章节内容失败：code=${code}, error=${error}")
        ToastHelper.showToast(error)
    }

    override fun onSuccess(data: List<PageImage>) {
        val pages = data as MutableList<PageImage>?
        if (pages != null) {
            // 列表末尾追加一个 itemCategory 为 1 的条目
            val image = PageImage()
            image.itemCategory = 1
            pages.add(image)
        }
        adapter?.submitList(pages)
        // The flag is true only after a chapter switch; the first load from initViews leaves the
        // scroll position alone and posts no event.
        if (scrollResetPending) {
            scrollToTop()
            EventBus.post("chapter", chapterId)
        }
        // The banner ad is reloaded on every successful chapter load.
        binding.adBanner.loadAd()
    }

    /**
     * 滚动到顶部，隐藏回顶按钮并滑入 BookNextView
     */
    private fun scrollToTop() {
        // An offset of 0 puts item 0 flush with the top of the list.
        layoutManager?.scrollToPositionWithOffset(0, 0)
        upwardButton?.visibility = View.INVISIBLE
        bookNextView?.slide(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        scrollResetPending = false
    }
}

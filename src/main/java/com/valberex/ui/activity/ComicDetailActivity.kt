/*
 * Shows one comic's detail screen. It starts from a ComicBook passed as JSON in the "book" intent
 * extra, then fetches the full ComicDetail asynchronously to fill the cover, text, chapter strip,
 * comments and recommendations. initViews decodes the book and calls loadCover, which shows the
 * loading view and subscribes through ComicRepository with this activity as the DataCallback.
 * onSuccess or onError then drive the UI, and onRefresh repeats the request with no delay.
 * comicBook, chapterAdapter and layoutManager are set during setup and read later by the click,
 * EventBus and unlock handlers; before onSuccess those handlers see a null adapter and pass null
 * items. "chapter" events and onChapterUnlocked both rewrite the last-read label and redraw the
 * chapter strip.
 */
package com.valberex.ui.activity

import adplay.AdPlayListener
import adplay.AdPlayResult

import ad.AdManager

import blur.BlurUtil

import callback.DataCallback

import app.core.AppManager

import app.device.DensityUtil

import image.ImageLoader

import listener.ItemClickListener

import app.comic.AppLog
import app.comic.ComicHelper
import app.comic.ComicRepository
import app.comic.EventBus
import app.comic.StringUtils
import app.comic.TextUtils2
import app.comic.UiHandler

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityBookDetailBinding
import com.valberex.entity.ChatEntry
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicChapter
import com.valberex.entity.ComicDetail
import com.valberex.ui.adapter.ComicChapterAdapter
import com.valberex.ui.adapter.MessageAdapter
import com.valberex.ui.dialog.ChapterPickDialog
import com.valberex.ui.widget.ListLayoutManager
import com.valberex.ui.widget.LoadingView
import com.chad.library.adapter4.BaseQuickAdapter

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * 漫画详情页
 * 展示封面、简介、章节列表、推荐列表、评论
 */
class ComicDetailActivity : BaseBindingActivity<ActivityBookDetailBinding>(),
    View.OnClickListener, EventBus.Observer, DataCallback<ComicDetail?>, LoadingView.OnRefreshListener {

    /**
     * setupChapterList replaces this on every call, while chatAdapter is created only once and
     * then reused.
     */
    private var chapterAdapter: ComicChapterAdapter? = null
    private var chatAdapter: MessageAdapter? = null
    /**
     * Kept so that the delayed scroll and the "chapter" event can scroll the horizontal strip
     * after setup.
     */
    private var layoutManager: ListLayoutManager? = null

    /**
     * Stays null until initViews decodes it. Its id is the key for the like, collect,
     * preview-chapter and cache calls.
     */
    private var comicBook: ComicBook? = null

    /** 章节点击监听类 */
    private class ChapterClickListener(private val activity: ComicDetailActivity) : ItemClickListener<ComicChapter> {
        /**
         * Lets picks in ChapterPickDialog follow the same path as taps in the strip.
         */
        override fun onItemClick(item: ComicChapter?, view: View?, position: Int) {
            activity.onChapterClick(item)
        }
    }

    override fun createBinding(): ActivityBookDetailBinding {
        return ActivityBookDetailBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        val jsonStr = intent.getStringExtra("book")
        // A missing or empty extra finishes the screen before EventBus registration or any view
        // setup.
        if (StringUtils.isEmpty(jsonStr)) {
            finish()
            return
        }
        resetStatusBar()
        EventBus.register(this)

        (binding.statusBar.layoutParams).height = DensityUtil.getStatusBarHeight()
        // Each listener routes to onClick, which switches on the view id. bindDetail adds btnBx
        // later.
        binding.btnBack.setOnClickListener(this)
        binding.chapterAll.setOnClickListener(this)
        binding.bookLastChapter.setOnClickListener(this)
        binding.btnChat.setOnClickListener(this)
        binding.bookLike.setOnClickListener(this)
        binding.bookCollect.setOnClickListener(this)

        // Corner radius is 6dp converted to pixels, the same radius used for the cover.
        Glide.with(context)
            .load(R.mipmap.n)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtil.dp2px(6f))))
            .into(binding.btnBx)

        // ignoreUnknownKeys lets extra fields in the extra pass. Malformed JSON makes
        // decodeFromString throw out of initViews.
        comicBook = configureBookJson().decodeFromString(ComicBook.serializer(), jsonStr ?: "")
        // A missing "transition" extra reads as false.
        loadCover(comicBook, intent.getBooleanExtra("transition", false))
    }

    /**
     * 加载模糊背景并请求详情数据
     */
    private fun loadCover(comicBook: ComicBook?, transition: Boolean?) {
        if (comicBook == null) return

        // The background blur runs only on success. onError does nothing, so the blur view keeps
        // whatever the layout gave it.
        ImageLoader.loadBitmap(context, comicBook.cover, object : DataCallback<Bitmap> {
            override fun onSuccess(data: Bitmap) {
                BlurUtil.blur(binding.blurView, data, 600)
            }

            override fun onError(code: Int, error: String) {}
        })

        // The listener is set before showLoading, so a retry from the error state reaches
        // onRefresh.
        binding.loading.setOnRefreshListener(this)
        binding.loading.showLoading()

        // For example, transition=true waits 400 ms before subscribing; otherwise it waits 100 ms.
        val delay = if (transition == true) 400L else 100L
        ComicRepository.subscribeBookAsync(delay, comicBook, this)
    }

    /**
     * data may be null. bindDetail and the fallbacks below all use safe calls, so a null detail
     * still yields local chapters and comments.
     */
    override fun onSuccess(data: ComicDetail?) {
        binding.loading.hideLoading()
        bindDetail(data)

        val chapters = data?.chapters
        // Example: if the detail has no chapters, the list stored locally for comicBook.id is used
        // instead, and its size is logged.
        val realChapters = if (chapters.isNullOrEmpty()) {
            val local = ComicRepository.getLocalChapters(comicBook?.id)
            AppLog.d(
                "详情页加载本地真实章节：bookId=${comicBook?.id}, 共${local.size}章"
            )
            local
        } else {
            chapters
        }
        // wideCover is preferred; bindChapters stamps this URL onto every chapter.
        val coverUrl = data?.wideCover ?: data?.cover
        setupChapterList(realChapters, coverUrl)

        var chat: List<ChatEntry>? = data?.comment
        // A null or empty comment list falls back to the asset file, or to the built-in list if
        // reading it fails.
        if (chat.isNullOrEmpty()) {
            chat = loadCommentsFromAssets()
            AppLog.d(
                "详情页接口未返回评论，使用本地模拟评论：${chat.size}条"
            )
        }
        setupChat(chat)

        // For online content the recommend view refreshes itself; otherwise it gets the
        // repository's local recommendations.
        if (AppManager.getInstance().isOnlineContent) {
            binding.recommend.postRefresh()
        } else {
            val recommend = ComicRepository.getRecommendedBooks()
            binding.recommend.setData(recommend)
        }

        // Ads load only after content is bound, so an error response never triggers them.
        binding.adExpress.loadAd()
        binding.adBanner.loadAd()
        AdManager.showAd(this)
    }

    /**
     * The loading view shows the message, and its refresh action comes back to onRefresh.
     */
    override fun onError(code: Int, error: String) {
        binding.loading.showError(error)
    }

    override fun onRefresh() {
        // Zero delay, since no screen transition needs to finish first.
        ComicRepository.subscribeBookAsync(0L, comicBook, this)
    }

    /** 绑定详情数据到UI */
    private fun bindDetail(data: ComicDetail?) {
        ImageLoader.loadRounded(
            binding.bookCover, data?.cover, DensityUtil.dp2px(6f)
        )

        binding.bookTitle.text = data?.title

        // Looked up by the detail's bookId, whereas the like and collect state below use
        // comicBook.id.
        val previewChapterId = ComicHelper.getPreviewChapter(data?.bookId)
        val dict = AppManager.getInstance().dict
        // The bookRead template is formatted with the chapter id and parsed as HTML. A missing
        // dict gives an empty template. With no stored preview, bookReadDef is shown instead.
        if (StringUtils.isNotEmpty(previewChapterId)) {
            val template = dict?.bookRead ?: ""
            binding.bookLastChapter.text = TextUtils2.parseHtml(
                String.format(template, previewChapterId)
            )
        } else {
            binding.bookLastChapter.text = dict?.bookReadDef
        }

        binding.bookDescribe.text = data?.describe

        binding.chapterTitle.text = "章节"
        binding.chapterAll.text = "章节列表"
        binding.chatAll.text = "更多评论"
        binding.chatTitle.text = "漫友评论"
        // A null readCount leaves the label as the layout set it.
        data?.readCount?.let { binding.bookLook.text = "${TextUtils2.formatCount(it)}w观看" }

        // init=true also writes the label text, which only these two calls do.
        updateLikeState(ComicHelper.getLikeBook(comicBook?.id), true)
        updateCollectState(ComicHelper.getLikeCollect(comicBook?.id), true)
        binding.btnBx.setOnClickListener(this)

        val categories = data?.category ?: ArrayList()
        ComicHelper.addCategories(binding.flexbox, categories)
    }

    /** 设置章节列表 */
    private fun setupChapterList(chapters: List<ComicChapter>?, cover: String?) {
        // Nested scrolling is turned off so this horizontal list does not join the parent's nested
        // scroll.
        binding.chapterList.isNestedScrollingEnabled = false
        layoutManager = ListLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.chapterList.layoutManager = layoutManager
        // The adapter is created with the book id, and its item clicks go through onChapterClick
        // just like dialog picks.
        chapterAdapter = ComicChapterAdapter(comicBook?.id)
        chapterAdapter?.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInRight)
        chapterAdapter?.setOnItemClickListener { _, _, position ->
            onChapterClick(chapterAdapter?.getItem(position))
        }

        binding.chapterList.adapter = chapterAdapter
        bindChapters(chapters, cover)

        // 延迟滚动到上次阅读的章节
        UiHandler.runDelayed({
            val index = ComicHelper.indexOfChapter(
                chapters, ComicHelper.getPreviewChapter(comicBook?.id)
            )
            layoutManager?.smoothScrollToPosition(binding.chapterList, null, index)
        }, 200L)
    }

    /** 绑定章节数据到适配器 */
    private fun bindChapters(chapters: List<ComicChapter>?, cover: String?) {
        // Mutates the passed chapter objects: every one gets the same cover, which replaces any
        // per-chapter value.
        if (chapters != null) {
            for (chapter in chapters) {
                chapter.cover = cover
            }
        }
        chapterAdapter?.submitList(chapters)
    }

    /** 设置评论 */
    private fun setupChat(chats: List<ChatEntry>?) {
        // Views and the adapter are built on the first call only; later calls just resubmit the
        // list.
        if (chatAdapter == null) {
            binding.chatList.isNestedScrollingEnabled = false
            binding.chatList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            chatAdapter = MessageAdapter()
            chatAdapter?.setOnItemClickListener { _, _, _ ->
            }

            binding.chatList.adapter = chatAdapter
        }

        chatAdapter?.submitList(chats)
    }

    /**
     * 解析传入书籍数据用的 Json
     */
    private fun configureBookJson(): Json {
        // Builds a new instance on each call, with the same setting as configureChapterJson.
        return Json {
            ignoreUnknownKeys = true
        }
    }

    /**
     * 从 assets/comments.json 加载本地 mock 评论数据
     */
    private fun loadCommentsFromAssets(): List<ChatEntry> {
        try {
            // 读取本地 JSON 文件文本内容
            val jsonStr = assets.open("comments.json")
                .bufferedReader().use { it.readText() }

            val json = Json {
                ignoreUnknownKeys = true  // 忽略未知字段
            }

            // 用 kotlinx.serialization 解析出评论列表
            val allComments = json.decodeFromString(
                ListSerializer(ChatEntry.serializer()),
                jsonStr
            )

            // 打乱后只返回前 6 条评论
            return allComments.shuffled().take(6)

        } catch (e: Exception) {
            // 读取或解析失败时，输出日志并返回默认兜底评论
            AppLog.d("详情页加载assets评论失败：${e.message}，使用内置兜底评论")
            return buildFallbackChat()
        }
    }

    /**
     * 内置兜底评论，读取/解析异常时使用
     */
    private fun buildFallbackChat(): MutableList<ChatEntry> {
        // Both lists hold six entries and are paired by index. Each avatar name is drawn from
        // avatar1.jpg through avatar12.jpg.
        val chats = mutableListOf<ChatEntry>()

        // 兜底评论内容
        val fallbackContents = listOf(
            "剧情越来越精彩了，男主终于要逆袭了，坐等下一话更新！",
            "画风真的太戳我了，每一帧都能当壁纸",
            "一口气追到这里根本停不下来，求作者大大快点更新",
            "这个反转完全没想到，编剧太会埋伏笔了",
            "女主人设又飒又温柔，太喜欢了",
            "熬夜看完最新话，结尾那个伏笔绝了"
        )

        // 兜底用户昵称
        val fallbackUserNames = listOf("青***华", "梦***瑶", "夜***风", "浅***笑", "星***辰", "墨***离")

        // 生成兜底评论，头像随机
        for (index in fallbackContents.indices) {
            chats.add(
                ChatEntry(
                    fallbackUserNames[index],
                    "avatar${(1..12).random()}.jpg",
                    fallbackContents[index],
                    "2026-08-${15 - index}"
                )
            )
        }
        return chats
    }

    /**
     * 点击章节：非 itemCategory 为 1 的章节记录阅读历史，然后打开章节
     */
    private fun onChapterClick(chapter: ComicChapter?) {
        // Only chapters whose itemCategory is not 1 cache the book. A null chapter is still passed
        // to openChapter.
        if (chapter != null && chapter.itemCategory != 1) {
            ComicHelper.cacheBook(comicBook)
            AppLog.d(
                "详情页点击章节记录阅读历史：bookId=${comicBook?.id}，章节=${chapter.chapterId}"
            )
        }

        openChapter(comicBook?.id, chapter, comicBook)
    }

    override fun onEvent(event: String, data: Any?) {
        // data's toString is used as the chapter id, both for the label and for the index lookup.
        if ("chapter" == event) {
            val dict = AppManager.getInstance().dict
            val template = dict?.bookRead ?: ""
            binding.bookLastChapter.text = TextUtils2.parseHtml(
                String.format(template, data)
            )
            // Redraws every row before scrolling.
            chapterAdapter?.notifyDataSetChanged()
            // Puts the matching chapter 123dp (converted to pixels) from the strip's start.
            layoutManager?.scrollToPositionWithOffset(
                ComicHelper.indexOfChapter(
                    chapterAdapter?.items, data?.toString()
                ), DensityUtil.dp2px(123f)
            )
        }
    }

    override fun onClick(view: View?) {
        val id = view?.id
        // R.id.J goes back, R.id.Y0 opens the chapter dialog, R.id.L opens ComicPrivateActivity,
        // R.id.x and R.id.t refresh like and collect, R.id.O plays a reward ad, and R.id.w opens
        // the stored preview chapter.
        if (id == R.id.J) {
            onBackPressed()
        } else if (id == R.id.Y0) {
            // 打开章节列表对话框
            val dialog = ChapterPickDialog(context)
            // The chapters are filled in only once the dialog is shown, using the adapter's
            // current items.
            dialog.setOnShowListener { _ ->
                dialog.showChapters(
                    chapterAdapter?.items,
                    comicBook?.id,
                    comicBook?.wideCover ?: comicBook?.cover,
                    ChapterClickListener(this)
                )
            }
            dialog.show()
        } else if (id == R.id.L) {
            // 跳转私密空间
            startActivity(
                Intent(
                    context, ComicPrivateActivity::class.java
                )
            )
        } else if (id == R.id.x) {
            // The returned value picks the icon; init stays false, so the count label is kept.
            updateLikeState(ComicHelper.getLikeBook(comicBook?.id, false))
        } else if (id == R.id.t) {
            updateCollectState(ComicHelper.getLikeCollect(comicBook?.id, false))
        } else if (id == R.id.O) {
            // Whatever AdPlayResult arrives, onResult calls AdManager.showAd again.
            AdManager.showRewardAd(
                context,
                object : AdPlayListener {
                    override fun onResult(result: AdPlayResult) {
                        AdManager.showAd(this@ComicDetailActivity)
                    }
                })
        } else if (id == R.id.w) {
            val previewChapterId = ComicHelper.getPreviewChapter(comicBook?.id)
            // Does nothing when no preview chapter is stored for this book.
            if (StringUtils.isNotEmpty(previewChapterId)) {
                onChapterUnlocked(comicBook?.id, previewChapterId)
            }
        }
    }

    /** 刷新喜欢状态 */
    private fun updateLikeState(isLiked: Boolean?, init: Boolean = false) {
        // A null state shows the same icon as false.
        binding.bookLike.setCompoundDrawablesWithIntrinsicBounds(
            if (isLiked == true) R.mipmap.s else R.mipmap.t, 0, 0, 0
        )
        if (init) {
            // The count shown comes from TextUtils2.randomInt(10000, 30000), formatted with a
            // "w喜欢" suffix.
            binding.bookLike.text = "${TextUtils2.formatCount(
                TextUtils2.randomInt(10000, 30000)
            )}w喜欢"
        }
    }

    /** 刷新收藏状态 */
    private fun updateCollectState(isCollected: Boolean?, init: Boolean = false) {
        binding.bookCollect.setCompoundDrawablesWithIntrinsicBounds(
            if (isCollected == true) R.mipmap.e else R.mipmap.f, 0, 0, 0
        )
        if (init) {
            binding.bookCollect.text = "收藏"
        }
    }

    override fun onChapterUnlocked(bookId: String?, chapterId: String?) {
        // 跳转阅读页
        val intent = Intent(context, ComicReaderActivity::class.java)
        // The nullable serializer lets a null comicBook be encoded instead of throwing.
        intent.putExtra(
            "book", configureChapterJson().encodeToString(
                ComicBook.serializer().nullable, comicBook
            )
        )
        intent.putExtra("bookId", bookId)
        intent.putExtra("chapterId", chapterId)
        // Uses the default Json; ignoreUnknownKeys only affects decoding, so the output is the
        // same.
        intent.putExtra(
            "chapters", Json.encodeToString(
                ListSerializer(ComicChapter.serializer()).nullable, chapterAdapter?.items
            )
        )
        startActivity(intent)

        // 更新预览章节
        if (ComicHelper.setPreviewChapter(bookId, chapterId)) {
            val dict = AppManager.getInstance().dict
            val template = dict?.bookRead ?: ""
            binding.bookLastChapter.text = TextUtils2.parseHtml(
                String.format(template, chapterId)
            )
            chapterAdapter?.notifyDataSetChanged()
        }
        ComicHelper.cacheBook(comicBook)
    }

    private fun configureChapterJson(): Json {
        return Json {
            ignoreUnknownKeys = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so no further "chapter" events reach this destroyed screen.
        EventBus.unregister(this)
        try {
            val blurView = binding.blurView
            val drawable = blurView.drawable
            // The view drops its reference before the bitmap is recycled, so it never draws a
            // recycled bitmap.
            blurView.setImageDrawable(null)
            blurView.setImageBitmap(null)
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                bitmap?.recycle()
            }
        } catch (e: Exception) {
        }
    }
}

package com.valberex.ui.activity

import app.comic.EventBus
import app.comic.StringUtils
import app.comic.TextUtils2
import app.core.AppManager
import app.core.UserSession
import app.device.DensityUtil
import image.ImageLoader
import kotlinx.serialization.json.Json
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityBookMoreBinding
import com.valberex.entity.ComicBook
import com.valberex.ui.dialog.ComicMoreDialog
import com.valberex.ui.widget.ToolsBarView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 更多书籍详情页面 Activity | More Comic Detail Activity
 * 显示更多推荐书籍的详细信息并提供解锁功能 | Shows detailed info for recommended books and provides unlock functionality
 */
class ComicMoreActivity : BaseBindingActivity<ActivityBookMoreBinding>(), EventBus.Observer {

    private var book: ComicBook? = null
    private var loadJob: Job? = null

    override fun createBinding(): ActivityBookMoreBinding {
        return ActivityBookMoreBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // The "book" extra holds the ComicBook as JSON, decoded below, not a bare id.
        val bookId = intent.getStringExtra("book")
        // A missing or empty extra ends the activity before it registers with the EventBus.
        if (StringUtils.isEmpty(bookId)) {
            finish()
            return
        }
        EventBus.register(this)
        binding.toolsBar.setTitle("漫画详情")
        binding.toolsBar.applyTintColors()
        binding.toolsBar.setOnToolsBarListener(object : ToolsBarView.OnBackListener {
            override fun onBack() {
                finish()
            }
        })
        binding.btnUnlock.text = "立即查看"
        binding.btnUnlock.setOnClickListener { onUnlock() }
        // 解析书籍JSON后切回主线程刷新界面 | Parse the book JSON, then refresh the UI on the main thread
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            // Until decoding finishes, book is null, so an early unlock tap is ignored.
            book = Json { ignoreUnknownKeys = true }
                .decodeFromString<ComicBook>(bookId ?: "")
            
            withContext(Dispatchers.Main) {
                refreshAfterLoad()
            }
        }
    }

    /**
     * 接收事件总线消息 | Receive event bus message
     * @param event 事件名称 | Event name
     * @param data 事件数据 | Event data
     */
    override fun onEvent(event: String, data: Any?) {
        // 收到"more"事件时打开更多页面 | Open the more page on the "more" event
        if (StringUtils.isSameText("more", event)) {
            // The "more" event opens the same page as the limit-reached unlock path.
            prefetchMore()
        }
    }

    /**
     * 打开设置中配置的更多页面路径 | Open the more-page path configured in settings
     */
    fun prefetchMore() {
        val settings = AppManager.getInstance().getSettings()
        // The page is opened only when settings and the more entry exist and the path text is
        // non-empty.
        if (settings?.more != null) {
            if (StringUtils.isNotEmpty(settings?.more?.path.toString())) {
                TextUtils2.openUrl(settings?.more?.path.toString())
            }
        }
    }

    /**
     * 绑定书籍信息到界面 | Bind book info to UI
     */
    private fun refreshAfterLoad() {
        binding.title.text = book?.title
        binding.describe.text = book?.describe
        ImageLoader.load(binding.cover, book?.cover, DensityUtil.dp(6f))
    }

    /**
     * 处理解锁点击 | Handle unlock click
     * 达到上限时打开更多页面，否则打开解锁对话框 | Open the more page when the limit is reached, otherwise open unlock dialog
     */
    fun onUnlock() {
        if (book == null) return
        // Once the limit is reached, the configured page opens instead of the unlock dialog.
        if (UserSession.getInstance().isMoreBookLimitReached(book?.id)) {
            prefetchMore()
        } else {
            val dialog = ComicMoreDialog(this)
            dialog.showBook(book) // 显示书籍解锁对话框 | Show book unlock dialog
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the register call in initViews.
        EventBus.unregister(this)
        loadJob?.cancel()
    }
}

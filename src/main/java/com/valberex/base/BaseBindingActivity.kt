/*
 * Base activity that inflates a view binding in a fixed onCreate sequence and routes chapter taps
 * through a chain of unlock checks. openChapter picks, in order, the unlock page, the book's more
 * page, an already read chapter, a free chapter, the unlock dialog or a rewarded video. Each
 * successful unlock is reported through onChapterUnlocked. requestAdUnlock reaches the same dialog
 * as unlockOther, but only after a rewarded ad succeeds.
 */
package com.valberex.base

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import ad.AdManager
import adplay.AdPlayListener
import adplay.AdPlayResult
import listener.EventObserver
import app.comic.AppLog
import app.comic.ComicHelper
import app.comic.TextUtils2
import app.comic.ToastHelper
import app.core.AppManager
import app.core.UserSession
import app.device.DensityUtil
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicChapter
import com.valberex.ui.activity.ComicMoreActivity
import com.valberex.ui.dialog.ComicUnlockDialog
import com.google.gson.Gson

abstract class BaseBindingActivity<V : ViewBinding> : AppCompatActivity() {

    /**
     * Keep stops shrinking tools from removing or renaming the field; it stays unset until
     * onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    @Keep
    protected lateinit var binding: V

    /**
     * The property getter already compiles to getBinding(), so this function is renamed on the JVM
     * to avoid a clash; Java callers see requireBinding().
     */
    @JvmName("requireBinding")
    fun getBinding() = binding

    val context: Context get() = this

    companion object {}

    /**
     * Final so subclasses cannot reorder setup: the binding exists before setContentView and
     * before initViews, which may therefore use it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        //锁定竖屏
        requestedOrientation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On API 34 and later orientation is left unspecified; only older versions are held to
            // portrait.
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        enableEdgeToEdge()
        binding = createBinding()
        setContentView(binding.root)
        initViews()
    }

    abstract fun createBinding(): V

    abstract fun initViews()

    /**
     * Receives the chapter id once a chapter counts as read, whether already read or newly
     * unlocked; empty by default.
     */
    open fun onChapterUnlocked(bookId: String?, chapterId: String?) {

    }

    protected fun openChapter(bookId: String?, chapter: ComicChapter?, book: ComicBook?) {
        // 1. 非VIP点击后一律弹窗引导VIP
        if (!UserSession.getInstance().isUnlockLimitReached) {
            AppLog.logDebug(
                "章节解锁分支：bookId=$bookId，章节[${chapter?.chapterId}](第${chapter?.sort ?: 0}章) -> 非会员，弹VIP引导"
            )
            // Every later branch is skipped while isUnlockLimitReached is false, so even a free
            // chapter opens the unlock page here.
            UserSession.getInstance().openUnlockPageAfter(0, this)
            return
        }

        // A null chapter or one with itemCategory 1 opens ComicMoreActivity, passing the book as
        // JSON under the book extra when there is one.
        if (chapter == null || chapter.itemCategory == 1) {
            AppLog.logDebug("章节解锁分支：bookId=$bookId，章节为空或全章解锁占位 -> 跳ComicMoreActivity")
            startActivity(Intent(this, ComicMoreActivity::class.java).apply {
                if (book != null) putExtra("book", Gson().toJson(book))
            })
            return
        }

        // 2. VIP状态下的解锁逻辑
        if (ComicHelper.indexOfChapterRead(bookId, chapter)) {
            AppLog.logDebug("章节解锁分支：bookId=$bookId，章节[${chapter.chapterId}](第${chapter.sort ?: 0}章) -> 已解锁，直接预览")
            onChapterUnlocked(bookId, chapter.chapterId)
            return
        }

        // 3. 免费章节 (isFree) - 直接解锁
        if (chapter.isFree()) {
            AppLog.logDebug("章节解锁分支：bookId=$bookId，章节[${chapter.chapterId}](第${chapter.sort ?: 0}章) -> 免费章，直解预览")
            // addReadChapter reports whether the chapter was newly added, so the callback fires
            // only on a first unlock.
            val isNew = ComicHelper.addReadChapter(bookId, chapter.chapterId)
            if (isNew) onChapterUnlocked(bookId, chapter.chapterId)
            return
        }

        // A null sort counts as 0, so sort 0 to 3 uses one rewarded video and sort 4 and up opens
        // the unlock dialog.
        val sort = chapter.sort ?: 0
        if (sort >= 4) {
            AppLog.logDebug(
                "章节解锁拦截：bookId=$bookId，第${sort}章[${chapter.chapterId}]命中>=第4章规则，弹ComicUnlockDialog",
            )
            unlockOther()
        } else {
            AppLog.logDebug(
                "章节解锁：bookId=$bookId，第${sort}章[${chapter.chapterId}]走单次激励视频解锁",
            )
            AdManager.showRewardAd(context, object : AdPlayListener {
                override fun onResult(result: AdPlayResult) {
                    if (result.isSuccess()) {
                        if (ComicHelper.addReadChapter(bookId, chapter.chapterId)) {
                            onChapterUnlocked(bookId, chapter.chapterId)
                        }
                    } else ToastHelper.showToast("请播放完整视频")
                    // The ad is released after every result, success or not.
                    AdManager.releaseAd(this@BaseBindingActivity)
                }
            })
        }
    }

    /**
     * defCount is the dialog's starting count; on its event the third comma-separated entry of the
     * unlock setting is opened, so "a,b,c" opens c.
     */
    protected fun unlockOther(defCount: Int = 0) {
        ComicUnlockDialog(context).showWithCount(defCount, object : EventObserver {
            override fun update(event: Any) {
                TextUtils2.openUrl(AppManager.getInstance().dict.unlock?.split(",")?.get(2))
            }
        })
    }

    protected fun requestAdUnlock() {
        AdManager.showRewardAd(context, object : AdPlayListener {
            override fun onResult(result: AdPlayResult) {
                if (result.isSuccess()) {
                    unlockOther(1)
                } else {
                    val config = AppManager.getInstance().settings.superConfig1
                    ToastHelper.showToast(config?.error)
                }
            }
        })
    }

    /**
     * Turns the light status bar style off when DensityUtil reports it on; it never turns it on.
     */
    fun resetStatusBar() {
        val isLight = DensityUtil.isStatusBarLight(this)
        if (isLight) setStatusBarLight(false)
    }

    fun setStatusBarLight(isLight: Boolean) {
        DensityUtil.setStatusBarLight(this, isLight)
    }
}

/*
 * Offers more books for one book in exchange for rewarded ads, in a centered dialog. showBook
 * shows the dialog and fills the subtitle, progress label, description and cover. Each successful
 * ad increments the per-book count in UserSession and refreshes the label. Once UserSession
 * reports the limit reached, the dialog closes, shows a success toast and posts a "more" event
 * instead.
 */
package com.valberex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.valberex.base.BaseBindingDialog
import com.valberex.databinding.DialogChapterMoreBinding
import com.valberex.entity.ComicBook
import adplay.AdPlayListener
import adplay.AdPlayResult
import ad.AdManager
import app.core.AppManager
import app.core.UserSession
import app.comic.EventBus
import app.comic.ToastHelper
import app.device.DensityUtil
import image.ImageLoader

class ComicMoreDialog(context: Context) : BaseBindingDialog<DialogChapterMoreBinding>(context), View.OnClickListener {

    /**
     * Captured by showBook so the ad callback counts against the book that was shown.
     */
    private var bookId: String? = null

    override fun initView() {
        applyWindowLayout(Gravity.CENTER, DensityUtil.dp2px(84f))

        binding.btnClose.setOnClickListener(this)
        binding.btnUnlock.setOnClickListener(this)
    }

    override fun createBinding() = DialogChapterMoreBinding.inflate(layoutInflater)

    fun showBook(book: ComicBook?) {
        super.show()

        this.bookId = book?.id

        val langDict = AppManager.instance.getDict()
        binding.subTitle.text = langDict?.moreTitle

        val maxFree = UserSession.instance.maxFreeCount
        // Arguments go in as max, current count, max; with a max of 5 and a count of 2 they are 5,
        // 2, 5. A missing pattern formats to an empty label.
        binding.btnUnlock.text =
            String.format(langDict?.moreStatus ?: "", maxFree, UserSession.instance.getMoreBookCount(book?.id), maxFree)

        binding.describe.text = book?.describe

        ImageLoader.loadRounded(binding.cover, book?.cover, DensityUtil.dp2px(6f))
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.btnUnlock.id) {
            AdManager.showRewardAd(context, object : AdPlayListener {
                override fun onResult(result: AdPlayResult) {
                    if (result.isSuccess()) {
                        val moreBooks = UserSession.instance.incrementMoreBookCount(bookId)
                        // The limit is checked after incrementing, so the ad that reaches it
                        // closes the dialog rather than updating the label.
                        if (UserSession.instance.isMoreBookLimitReached(bookId)) {
                            dismiss()
                            ToastHelper.showToast(AppManager.instance.getDict()?.moreSuccess)
                            EventBus.post("more")
                            return
                        }
                        val maxFree = UserSession.instance.maxFreeCount
                        // Uses the count returned by the increment instead of reading the session
                        // again.
                        binding.btnUnlock.text =
                            String.format(AppManager.instance.getDict()?.moreStatus ?: "", maxFree, moreBooks, maxFree)
                    } else {
                        // A failed result leaves the count unchanged and only shows the configured
                        // error text.
                        ToastHelper.showToast(AppManager.instance.getSettings().superConfig1?.error)
                    }
                }
            })
        } else if (id == binding.btnClose.id) {
            dismiss()
        }
    }

}

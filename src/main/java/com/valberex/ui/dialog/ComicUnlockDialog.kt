/*
 * Unlocks content after a configured number of rewarded ads, in a centered dialog. showWithCount
 * shows the dialog with the ads already watched and reads the target from the app config. Each
 * successful ad raises the count, and update() redraws the button. Once the count reaches the
 * target, the next tap dismisses the dialog and calls the observer with 1 instead of playing
 * another ad.
 */
package com.valberex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.valberex.base.BaseBindingDialog
import com.valberex.databinding.DialogChapterUnlockBinding
import adplay.AdPlayListener
import adplay.AdPlayResult
import listener.EventObserver
import ad.AdManager
import app.core.AppManager
import app.core.UserSession
import app.comic.TextUtils2
import app.comic.ToastHelper
import app.device.DensityUtil

class ComicUnlockDialog(context: Context) : BaseBindingDialog<DialogChapterUnlockBinding>(context), View.OnClickListener {

    /**
     * Ads watched so far. showWithCount seeds it, and only successful ads raise it.
     */
    private var unlockedCount = 0
    private var callback: EventObserver? = null
    /**
     * The target count, which stays 3 until showWithCount replaces it from the unlock_times
     * setting.
     */
    private var maxCount = 3

    /**
     * Picks one of three labels: the start text for zero or less, the view text at or above the
     * target, and otherwise the progress, so 2 of 3 reads 2/3.
     */
    private fun update() {
        if (unlockedCount <= 0) {
            binding.btnUnlock.text = "立即支持"
            return
        }
        if (unlockedCount >= maxCount) {
            binding.btnUnlock.text = "立即查看"
            return
        }
        binding.btnUnlock.text = "${unlockedCount}/${maxCount}"
    }

    override fun dismiss() {
        super.dismiss()
        callback = null
    }

    override fun initView() {
        applyWindowLayout(Gravity.CENTER, DensityUtil.dp2px(62f))
        binding.btnClose.setOnClickListener(this)
        binding.btnUnlock.setOnClickListener(this)
        val unlockText = AppManager.instance.getDict()!!.unlock
        val split = unlockText?.split(",")
        // Fields 0 and 1 of the same comma-separated unlock entry that ComicSearchDialog reads
        // fields 3 and 4 from.
        binding.subTitle.text = split?.get(0)
        binding.describe.text = split?.get(1)
    }

    override fun createBinding() = DialogChapterUnlockBinding.inflate(layoutInflater)

    fun showWithCount(count: Int, callback: EventObserver?) {
        super.show()
        this.unlockedCount = count
        this.callback = callback
        this.maxCount = TextUtils2.parseIntOrDefault(UserSession.instance.appConfig.unlock_times)
        binding.btnUnlock.text = "立即支持"
        update()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.btnUnlock.id) {
            // The target is acted on at the next tap, not in the ad callback, so the finished
            // label set by update() shows first.
            if (unlockedCount >= maxCount) {
                // dismiss() clears the callback, so keep it first
                val callback = this.callback
                if (callback != null) {
                    dismiss()
                    callback.update(1)
                } else {
                    dismiss()
                }
                return
            }
            AdManager.showRewardAd(context, object : AdPlayListener {
                override fun onResult(result: AdPlayResult) {
                    if (result.isSuccess()) {
                        unlockedCount++
                        update()
                    } else {
                        ToastHelper.showToast(AppManager.instance.getSettings().superConfig1?.error)
                    }
                }
            })
        } else if (id == binding.btnClose.id) {
            dismiss()
        }
    }

}

/*
 * Asks the user to watch a rewarded ad before going on, in a centered dialog. initView fills the
 * texts from the comma-separated unlock entry, and showWithCallback shows the dialog and stores
 * the observer. A successful ad dismisses the dialog and then calls the observer with 1; a failed
 * one only shows an error toast.
 */
package com.valberex.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.valberex.base.BaseBindingDialog
import com.valberex.databinding.DialogSearchBinding
import adplay.AdPlayListener
import adplay.AdPlayResult
import listener.EventObserver
import ad.AdManager
import app.core.AppManager
import app.comic.ToastHelper
import app.device.DensityUtil

class ComicSearchDialog(context: Context) : BaseBindingDialog<DialogSearchBinding>(context), View.OnClickListener {

    /**
     * Cleared on every dismiss, so the ad callback has to copy it before dismissing.
     */
    private var callback: EventObserver? = null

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
        // Fields 3 and 4 of the comma-separated unlock entry hold this dialog's texts.
        // ComicUnlockDialog reads fields 0 and 1 of the same entry.
        binding.subTitle.text = split?.get(3)
        binding.describe.text = split?.get(4)
    }

    override fun createBinding() = DialogSearchBinding.inflate(layoutInflater)

    fun showWithCallback(callback: EventObserver?) {
        super.show()
        this.callback = callback
        binding.btnUnlock.text = "去看广告"
    }

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == binding.btnUnlock.id) {
            AdManager.showRewardAd(context, object : AdPlayListener {
                override fun onResult(result: AdPlayResult) {
                    if (result.isSuccess()) {
                        if (callback != null) {
                            // The local copy survives the dismiss() on the next line, which nulls
                            // the field.
                            val callback = callback
                            dismiss()
                            callback?.update(1)
                        } else {
                            dismiss()
                        }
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

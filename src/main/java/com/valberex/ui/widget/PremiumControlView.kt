/*
 * A premium-unlock panel that takes its step texts from AppManager's superConfig1 and switches
 * between locked and unlocked layouts based on UserSession. The constructor fills the texts once.
 * update() must be called after the unlock state or the counts change, to swap the visible parts
 * and refresh the remaining count. Both step buttons report to the single unlock listener, and
 * detaching the panel clears the handel image.
 */
package com.valberex.ui.widget

import listener.ItemClickListener
import app.core.AppManager
import app.core.UserSession
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valberex.base.BaseBindingView
import com.valberex.databinding.WidgetUserControllerBinding

class PremiumControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseBindingView<WidgetUserControllerBinding>(context, attrs, defStyleAttr), View.OnClickListener {

    private var unlockListener: ItemClickListener<Any?>? = null

    init {
        val premiumConfig = AppManager.instance.settings.superConfig1

        getBinding().number1.text = premiumConfig?.number1
        getBinding().txtStep2.text = premiumConfig?.number2
        getBinding().txtStep3.text = premiumConfig?.number3
        getBinding().bottomTips2.text = premiumConfig?.number4
        getBinding().bottomTips1.text = premiumConfig?.number5
        getBinding().txtStep1.text = premiumConfig?.step1
        getBinding().txtStep1Sub.text = premiumConfig?.step1Sub
        // unlock is a format string filled with the remaining count, totalCount minus
        // currentCount. For example, a total of 5 and a current count of 2 gives 3. When the
        // config is missing, the format is empty and the text is empty.
        getBinding().step2.text = String.format(premiumConfig?.unlock.orEmpty(), UserSession.instance.totalCount - UserSession.instance.currentCount)

        getBinding().step1.setOnClickListener(this)
        getBinding().step2.setOnClickListener(this)

    }

    override fun createBinding(inflater: LayoutInflater): WidgetUserControllerBinding {
        return WidgetUserControllerBinding.inflate(inflater)
    }

    override fun onClick(v: View?) {
        // Both buttons pass position 0 and extra 0, so the listener can only tell them apart by
        // the view v.
        unlockListener?.onItemClick(0, v, 0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getBinding().handel.clearImage()
    }

    /**
     * 会员点击事件
     */
    fun setOnUnlockListener(listener: ItemClickListener<Any?>) {
        this.unlockListener = listener
    }

    fun update() {
        // Unlocked: step1 and txtStep2 are hidden, and step2 and its tips are shown. txtStep3
        // becomes INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (UserSession.instance.hasUnlocked()) {
            getBinding().txtStep2.visibility = View.GONE
            getBinding().step1.visibility = View.GONE
            getBinding().step2.visibility = View.VISIBLE
            getBinding().step2Tips.visibility = View.VISIBLE
            getBinding().txtStep3.visibility = View.INVISIBLE

        } else {
            getBinding().txtStep2.visibility = View.VISIBLE
            getBinding().step1.visibility = View.VISIBLE
            getBinding().step2.visibility = View.GONE
            getBinding().step2Tips.visibility = View.GONE
            getBinding().txtStep3.visibility = View.VISIBLE

        }
        // Recomputed on every update, because the counts may have changed since construction.
        getBinding().step2.text = String.format(AppManager.instance.settings.superConfig1?.unlock.orEmpty(), UserSession.instance.totalCount - UserSession.instance.currentCount)
    }

}

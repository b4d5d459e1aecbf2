/*
 * A title bar whose top spacer, viewStatus, is sized to the status bar height. Back-button taps go
 * to an optional OnBackListener, and setters control the title, the back button's visibility and a
 * tint colour.
 */
package com.valberex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.device.DensityUtil
import com.valberex.R
import com.valberex.base.BaseBindingView
import com.valberex.databinding.WidgetToolsBarBinding

class ToolsBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseBindingView<WidgetToolsBarBinding>(context, attrs, defStyleAttr) {

    /**
     * Null until setOnToolsBarListener is called; back taps before then do nothing.
     */
    private var backListener: OnBackListener? = null

    init {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // The spacer's height is set in pixels to the status bar height on the existing layout
        // params, so the title row starts below the status bar.
        getBinding().viewStatus.layoutParams.height = DensityUtil.getStatusBarHeight()

        getBinding().viewBack.setOnClickListener { backListener?.onBack() }
    }

    override fun createBinding(inflater: LayoutInflater): WidgetToolsBarBinding {
        return WidgetToolsBarBinding.inflate(inflater)
    }

    fun setBackVisible(showBack: Boolean) {
        // GONE removes the back button's space from the layout.
        getBinding().viewBack.setVisibility(if (showBack) View.VISIBLE else View.GONE)
    }

    fun applyTintColors() {
        // The same colour resource tints the back icon, through a colour filter, and the title
        // text.
        getBinding().viewBack.setColorFilter(ContextCompat.getColor(context, R.color.tools_bar_tint))
        getBinding().viewTitle.setTextColor(ContextCompat.getColor(context, R.color.tools_bar_tint))
    }

    /**
     * 返回监听
     */
    fun setOnToolsBarListener(listener: OnBackListener) {
        this.backListener = listener
    }

    fun setTitle(title: String?) {
        // A null title shows empty text.
        getBinding().viewTitle.setText(title)
    }

    interface OnBackListener {
        fun onBack()
    }

}

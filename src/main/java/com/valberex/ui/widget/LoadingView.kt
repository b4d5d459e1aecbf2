/*
 * A status overlay with three states. Loading shows an indeterminate spinner and a message and
 * ignores clicks. Error shows the error icon and a message, and a tap asks the OnRefreshListener
 * to refresh. Hidden sets the view to GONE. Each state method sets visibility, isEnabled, the
 * spinner and the icon together, so nothing carries over from the previous state. The view starts
 * in the loading state.
 */
package com.valberex.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.valberex.R
import com.valberex.base.BaseBindingView
import com.valberex.databinding.ViewLoadingBinding

/**
 * 加载等待时显示内容
 */
class LoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseBindingView<ViewLoadingBinding>(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Only called while the view is enabled, because a disabled view does not deliver clicks;
     * showError is the only state that enables it.
     */
    private var refreshListener: OnRefreshListener? = null

    init {
        // Registering the listener makes the view clickable, so it takes touches in every state
        // while only the enabled state fires onClick.
        setOnClickListener(this)
        showLoading()
    }

    /**
     * @return 加载等待时显示内容布局
     */
    override fun createBinding(inflater: LayoutInflater): ViewLoadingBinding {
        return ViewLoadingBinding.inflate(inflater)
    }

    /**
     * 隐藏
     */
    fun hideLoading() {
        visibility = GONE
        getBinding().loadPb.visibility = GONE
        // Turning off indeterminate mode stops the spinner from animating while it is hidden.
        getBinding().loadPb.isIndeterminate = false
        getBinding().loadStatus.setImageResource(0)
        isEnabled = false
    }

    /**
     * 显示失败
     */
    fun showError(error: String) {
        visibility = VISIBLE
        isEnabled = true
        getBinding().loadPb.visibility = GONE
        getBinding().loadPb.isIndeterminate = false
        getBinding().loadStatus.setImageResource(R.mipmap.ic_load_error)
        getBinding().loadMsg.text = error
    }

    /**
     * 显示加载
     */
    fun showLoading() {
        // The default loading message is shown, so the view is already in the loading state when
        // created.
        showLoadingMessage("加载中,请稍后...")
    }

    /**
     * 显示文本信息
     * @param loading 加载消息
     */
    fun showLoadingMessage(loading: String) {
        visibility = VISIBLE
        isEnabled = false
        getBinding().loadPb.visibility = VISIBLE
        getBinding().loadPb.isIndeterminate = true
        getBinding().loadStatus.setImageResource(0)
        getBinding().loadMsg.text = loading
    }

    override fun onClick(v: View) {
        refreshListener?.onRefresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideLoading()
        // The listener is dropped on detach and must be set again if the view is reattached.
        refreshListener = null
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        this.refreshListener = listener
    }

    /**
     * 刷新事件
     */
    interface OnRefreshListener {

        /**
         * 点击重新刷新内容
         */
        fun onRefresh()

    }

}

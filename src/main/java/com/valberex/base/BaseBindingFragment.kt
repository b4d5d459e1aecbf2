/*
 * Base fragment that inflates its binding in onCreateView, runs initView once the view exists, and
 * then listens on EventBus for string-keyed events mapped to overridable hooks. Registration
 * happens with each new view, but unregistration only in onDestroy. The unlock helpers show
 * ComicUnlockDialog either directly or after a successful rewarded ad.
 */
package com.valberex.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import ad.AdManager
import adplay.AdPlayListener
import adplay.AdPlayResult
import listener.EventObserver
import app.comic.EventBus
import app.comic.TextUtils2
import app.comic.ToastHelper
import app.core.AppManager
import com.valberex.ui.dialog.ComicUnlockDialog

abstract class BaseBindingFragment<V : ViewBinding> : Fragment(), EventBus.Observer {

    /**
     * The binding is non-null only between onCreateView and onDestroyView. Outside that window,
     * reading binding throws.
     */
    private var viewBinding: V? = null
    val binding: V get() = viewBinding!!
    val hostActivity get() = activity

    /**
     * Final so every subclass gets the binding set before initView and registration run.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        viewBinding = createBinding(inflater, container)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        EventBus.register(this)
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): V

    abstract fun initView()

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here drops references to the destroyed view; binding access then throws until
        // the next onCreateView.
        viewBinding = null
    }

    /**
     * Unknown keys are ignored; tab_resume and tab_pause need an Int value, which is cast
     * unchecked and throws on any other type.
     */
    override fun onEvent(evt: String, value: Any?) {
        when (evt) {
            "book" -> onBookChanged()
            "receive_vip" -> onReceiveVip()
            "tab_resume" -> onTabResumed(value as Int)
            "tab_pause" -> onTabPaused(value as Int)
        }
    }

    open fun onTabResumed(position: Int) {

    }

    open fun onTabPaused(position: Int) {

    }

    open fun onBookChanged() {

    }

    open fun onReceiveVip() {

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.unregister(this)
    }

    var position: Int = 0


    protected fun showUnlockDialog(defCount: Int) {
        // Nothing is shown while the fragment is not attached to an activity.
        activity?.let {
            ComicUnlockDialog(it).showWithCount(defCount, object : EventObserver {
                override fun update(event: Any) {
                    // Opens the third comma-separated entry of the unlock setting.
                    TextUtils2.openUrl(AppManager.getInstance().dict.unlock?.split(",")?.get(2))
                }
            })
        }
    }

    protected fun requestAdUnlock() {
        AdManager.showRewardAd(context, object : AdPlayListener {
            override fun onResult(result: AdPlayResult) {
                if (result.isSuccess()) {
                    showUnlockDialog(1)
                } else {
                    val config = AppManager.getInstance().settings.superConfig1
                    ToastHelper.showToast(config?.error)
                }
            }
        })
    }
}

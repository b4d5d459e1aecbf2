/*
 * Base dialog that inflates its binding in the constructor and follows the lifecycle of its
 * context when that context is a LifecycleOwner. The constructor stores contextRef first because
 * the lifecycle lookup reads it, then inflates, calls initView and registers as observer. dismiss
 * undoes the registration.
 */
package com.valberex.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.device.DensityUtil
import java.lang.ref.WeakReference

/**
 * Dialog built on a view binding. It follows the lifecycle of the activity it was created with to
 * forward pause and resume and to close on destroy.
 */
abstract class BaseBindingDialog<V : ViewBinding> : AppCompatDialog,
    LifecycleEventObserver {

    protected lateinit var binding: V

    constructor(context: Context) : this(context, 0)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        contextRef = WeakReference(context)
        binding = createBinding()
        setContentView(binding.root)
        initView()
        // A context that is not itself a LifecycleOwner, such as a wrapper around an activity,
        // yields no observer and no lifecycle events.
        lifecycle?.addObserver(this)
    }

    abstract fun initView()

    abstract fun createBinding(): V

    fun applyWindowLayout(gravity: Int, margin: Int) {
        val lp = window?.attributes
        // margin is subtracted once from the screen width: 1080 px with margin 120 gives 960, 60
        // per side when centered.
        lp?.width = DensityUtil.getScreenWidth() - margin
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.gravity = gravity
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun dismiss() {
        try {
            // Failures while detaching are ignored so the dialog still closes.
            lifecycle?.removeObserver(this)
        } catch (e: Throwable) {

        }
        super.dismiss()
    }

    open fun dismissIfShowing() {
        if (isShowing) {
            dismiss()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> onPaused()
            Lifecycle.Event.ON_RESUME -> onResumed()
            // Closing on destroy keeps the dialog from outliving its activity window.
            Lifecycle.Event.ON_DESTROY -> dismissIfShowing()
            else -> {

            }
        }
    }

    open fun onResumed() {

    }

    open fun onPaused() {

    }

    protected var contextRef: WeakReference<Context>? = null

    /** AppCompatDialog in appcompat 1.3.1 has no lifecycle of its own; this is the activity's. */
    private val lifecycle: Lifecycle? get() = (contextRef?.get() as? LifecycleOwner)?.lifecycle

    /**
     * Falls back to the dialog's own context once the weak reference is cleared.
     */
    val safeContext get() = contextRef?.get() ?: context
}

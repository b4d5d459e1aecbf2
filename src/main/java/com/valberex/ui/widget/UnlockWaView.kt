/*
 * A list-row widget that first shows a numbered line title with a spinning state icon. After an
 * optional delay, it stops the spin, fills the subtitle and button text from the global settings
 * config, and makes the row clickable. showLine must be called first, because it stores the line
 * index and listener that a later click reports. Detaching from the window cancels any running
 * rotation.
 */
package com.valberex.ui.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.core.AppManager
import com.valberex.base.BaseBindingView
import com.valberex.databinding.WidgetUnlockItemBinding

class UnlockWaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<WidgetUnlockItemBinding>(context, attrs, defStyleAttr), View.OnClickListener {

    interface OnLineSelectedListener {
        fun onLineSelected(lineIndex: Int)
    }

    /**
     * Index reported to the listener on click; showLine overwrites it, and the default of 1 only
     * matters if a click somehow arrives before showLine.
     */
    private var line: Int = 1
    private var animator: ObjectAnimator? = null
    private var listener: OnLineSelectedListener? = null

    override fun createBinding(inflater: LayoutInflater): WidgetUnlockItemBinding {
        return WidgetUnlockItemBinding.inflate(inflater)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
    }

    fun showLine(lineIndex: Int, delay: Long, listener: OnLineSelectedListener) {
        this.line = lineIndex
        this.listener = listener

        binding.itemTitle.text = "线路$lineIndex"

        // Start spinning animation
        animator?.cancel()
        // Any earlier animator is cancelled just above, so repeated showLine calls leave only one
        // infinite rotation running: one full 0–360° turn every 1200 ms, restarting from 0.
        val anim = ObjectAnimator.ofFloat(binding.itemState, "rotation", 0f, 360f)
        anim.duration = 1200L
        anim.repeatCount = ObjectAnimator.INFINITE
        anim.repeatMode = ObjectAnimator.RESTART
        anim.start()
        this.animator = anim

        // A positive delay keeps the spinner visible for that many milliseconds before bindItem
        // replaces it; zero or a negative value binds immediately.
        if (delay > 0) {
            binding.itemTitle.postDelayed({ bindItem() }, delay)
        } else {
            bindItem()
        }
    }

    private fun bindItem() {
        // Stops the spin and clears the icon image; the click listener is attached only here, so
        // taps before binding do nothing.
        animator?.cancel()

        val config = AppManager.getInstance().settings.superConfigWa

        binding.itemRoot.setOnClickListener(this)
        binding.itemState.setImageResource(0)
        binding.btnItemUnlock.visibility = View.VISIBLE
        // If superConfigWa is null, both texts are set to null and show empty.
        binding.itemSubtitle.text = config?.waItemTips2
        binding.btnItemUnlock.text = config?.waItemBtn
    }

    override fun onClick(v: View?) {
        // Reports the index from the most recent showLine call.
        listener?.onLineSelected(line)
    }
}

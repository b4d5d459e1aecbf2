/*
 * Lets marquee text scroll without real focus, because isFocused always answers true.
 */
package com.valberex.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeWaTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    //获取焦点，，必须要获取焦点，文字才会动-----所以必须重写该方法，是它一直有焦点
    override fun isFocused() = true

}

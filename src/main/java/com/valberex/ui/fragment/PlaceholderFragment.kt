/*
 * Shows a single centered, full-size TextView with an error message, and keeps that message across
 * recreation through the saved-instance Bundle.
 */
package com.valberex.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that the framework uses to recreate the fragment. In that case the message comes back only
 * through onCreate.
 */
class PlaceholderFragment(error: String = "") : Fragment() {
    var  errorMessage:String? = error

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            errorMessage = savedInstanceState.getString(KEY_ERROR_MESSAGE)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_ERROR_MESSAGE, errorMessage)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val textView = TextView(context)
        textView.layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        textView.gravity = Gravity.CENTER
        // A null restored value shows as empty text.
        textView.text = errorMessage ?: ""
        return textView
    }

    private companion object {
        private const val KEY_ERROR_MESSAGE = "errorMessage"
    }
}

/*
 * Shows a game entry with one tappable image that calls requestAdUnlock from the base fragment;
 * apart from inflating its binding, nothing else is set up.
 */
package com.valberex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentGameWaBinding

class GameWaFragment : BaseBindingFragment<FragmentGameWaBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGameWaBinding {
        return FragmentGameWaBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.gameImg.setOnClickListener {
            requestAdUnlock()
        }
    }
}

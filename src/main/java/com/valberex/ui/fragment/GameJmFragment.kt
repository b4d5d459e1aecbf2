/*
 * Shows a game entry whose title and image respond to a tap the same way, by calling
 * requestAdUnlock from the base fragment; it sets up nothing else besides inflating its binding.
 */
package com.valberex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentGameJmBinding

class GameJmFragment : BaseBindingFragment<FragmentGameJmBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGameJmBinding {
        return FragmentGameJmBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        binding.gameTitle.setOnClickListener {
            requestAdUnlock()
        }
        binding.gameImg.setOnClickListener {
            requestAdUnlock()
        }
    }
}

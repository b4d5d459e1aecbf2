/*
 * Shows an empty-state screen: besides inflating its binding, it only sets the empty-tips label to
 * a fixed Traditional Chinese message that points the user to the settings page.
 */
package com.valberex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentEhSubBinding
import app.comic.AppLog

class EhSubFragment : BaseBindingFragment<FragmentEhSubBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEhSubBinding {
        return FragmentEhSubBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        AppLog.logInfo("EhSubFragment onCreateView：EH订阅空态页")

        binding.emptyTips.text = "請至 設定-EH群 綁定經驗值帳號"
    }
}

package com.valberex.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.comic.AppLog
import app.device.DensityUtil
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityCategoryBinding
import com.valberex.ui.fragment.CategoryFragment

/**
 * 分类页面 Activity | Category Activity
 */
class CategoryActivity : BaseBindingActivity<ActivityCategoryBinding>() {

    override fun createBinding(): ActivityCategoryBinding {
        return ActivityCategoryBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        AppLog.logDebug("CategoryActivity onCreateView")
        // The placeholder view takes the system status bar height so the content starts below it.
        binding.statusBar.layoutParams.height = DensityUtil.getStatusBarHeight(this)
        
        initBackButton()
        
        // 显示CategoryFragment，使用子页面模式 | Show CategoryFragment in sub-page mode
        showCategoryFragment()
    }

    // 返回按钮 | Back button
    private fun initBackButton() {
        binding.btnBack.setOnClickListener {
            AppLog.logDebug("CategoryActivity 点击返回按钮")
            finish()
        }
    }

    /**
     * 显示分类 Fragment | Show category Fragment
     */
    fun showCategoryFragment() {
        // Each call replaces whatever fragment is in the container. The transaction is not added
        // to the back stack, so Back leaves the activity instead of popping the fragment.
        val fragment: Fragment = CategoryFragment()
        val args = Bundle()
        args.putBoolean("isSubPage", true)  // 标记为子页面 | Mark as sub-page
        // Arguments are set before the transaction, so the fragment has them when it is attached.
        fragment.arguments = args
        
        // 替换容器中的 Fragment | Replace the fragment in the container
        supportFragmentManager.beginTransaction()
            .replace(R.id.a2, fragment)
            .commit()
    }

    companion object
}

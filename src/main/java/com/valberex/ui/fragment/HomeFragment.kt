/*
 * Hosts a three-page ViewPager2 with a hand-built row of TextView tabs in place of a TabLayout
 * widget. A tab click jumps straight to its page. A registered page callback restyles the tabs
 * whenever the selected page changes, so both directions stay in sync. tabTitles, tabViews and the
 * adapter positions share the same indices. The callback and adapter are released in onDestroyView
 * before the base tears down the view.
 */
package com.valberex.ui.fragment

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.valberex.R
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentHomeBinding
import app.comic.AppLog
import app.device.DensityUtil

class HomeFragment : BaseBindingFragment<FragmentHomeBinding>() {

    /**
     * The size of this list sets both the page count and the number of tabs.
     */
    private val tabTitles = listOf("男生", "女生", "最近更新")
    /**
     * Filled by buildTabs in the same order as tabTitles, so index i is the tab for page i.
     */
    private val tabViews = mutableListOf<TextView>()
    private val tabSpacing = 16f
    private var pageListener: ViewPager2.OnPageChangeCallback? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        // The statusBar view is sized to DensityUtil.getStatusBarHeight() so the content below
        // sits clear of the system status bar.
        binding.statusBar.layoutParams.height = DensityUtil.getStatusBarHeight()
        setupViewPager()
    }

    override fun onDestroyView() {
        // Unregistered so the pager stops calling back once the view is gone. The field is cleared
        // so a rebuilt view registers a fresh callback. The base clears the binding, so this runs
        // first.
        pageListener?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
        pageListener = null
        binding.viewPager.adapter = null
        super.onDestroyView()
    }

    private fun buildTabs() {
        // Clearing first keeps tabs from being duplicated when the view is rebuilt.
        binding.tabLayout.removeAllViews()
        tabViews.clear()
        val spacing = DensityUtil.dpToPx(tabSpacing)
        tabTitles.forEachIndexed { index, title ->
            val tv = TextView(requireContext())
            tv.text = title
            tv.gravity = Gravity.CENTER
            tv.setOnClickListener {
                AppLog.logInfo("点击主页Tab：$title")
                binding.viewPager.setCurrentItem(index, false)
            }
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Only gaps between tabs get a margin: with three titles, indices 0 and 1 get the
            // spacing and the last tab gets none.
            if (index < tabTitles.size - 1) lp.marginEnd = spacing
            tv.layoutParams = lp
            tabViews.add(tv)
            binding.tabLayout.addView(tv)
        }
    }

    private fun setupViewPager() {
        // The adapter is bound to the view lifecycle rather than the fragment lifecycle, which
        // matches how the view is torn down in onDestroyView.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = tabTitles.size
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    // Pages 0 and 1 reuse HomeGenderFragment with their two arguments swapped;
                    // page 2 is the updates list.
                    0 -> HomeGenderFragment.newInstance(1, 0)
                    1 -> HomeGenderFragment.newInstance(0, 1)
                    2 -> HomeUpdateFragment()
                    else -> HomeUpdateFragment()
                }
            }
        }
        // Tabs must exist before highlightTab runs, because it styles only what is in tabViews.
        buildTabs()
        pageListener = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                highlightTab(position)
            }
        }
        binding.viewPager.registerOnPageChangeCallback(pageListener!!)
        binding.viewPager.setCurrentItem(0, false)
        // The first tab is styled directly here, so its initial look does not depend on the
        // callback firing.
        highlightTab(0)
    }

    private fun highlightTab(position: Int) {
        // The selected tab gets 20sp bold text in the selected colour, and every other tab is
        // reset to 15sp normal text, so only one tab ever looks active.
        tabViews.forEachIndexed { index, tv ->
            if (index == position) {
                tv.textSize = 20f
                tv.setTypeface(null, Typeface.BOLD)
                tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.tabTextSelected))
            } else {
                tv.textSize = 15f
                tv.setTypeface(null, Typeface.NORMAL)
                tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.tabTextNormal))
            }
        }
    }
}

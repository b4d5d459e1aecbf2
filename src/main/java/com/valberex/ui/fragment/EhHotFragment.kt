/*
 * Hosts a titled recommendation view that starts loading itself on creation through postRefresh,
 * while a pull-to-refresh replaces its data directly from the repository.
 */
package com.valberex.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.comic.AppLog
import app.comic.ComicRepository
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentEhHotBinding

class EhHotFragment : BaseBindingFragment<FragmentEhHotBinding>(), SwipeRefreshLayout.OnRefreshListener {
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEhHotBinding {
        return FragmentEhHotBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        AppLog.logDebug("EhHotFragment onCreateView：EH热门推荐页初始化")
        binding.swiper.setOnRefreshListener(this)
        binding.recommend.setTitle("热门推荐")
        binding.recommend.postRefresh()
        AppLog.logDebug("EhHotFragment 热门推荐数据加载发起")
    }

    override fun onRefresh() {
        AppLog.logDebug("EhHotFragment 下拉刷新热门推荐")
        // The repository call returns its result directly, so the spinner is cleared in the same
        // pass rather than in a callback.
        binding.recommend.setData(ComicRepository.getRecommendedBooks())
        binding.swiper.setRefreshing(false)
    }
}

/*
 * Shows a home list of 30 comic rows built from a shuffled pool that the repository returns
 * asynchronously, plus a floating menu with gallery, refresh and reshuffle actions. initView wires
 * the swipe refresher, the adapter and the menu, then calls onRefresh, which starts the spinner
 * and requests a page. The repository reports back through onSuccess or onError, and both stop the
 * spinner. Each row pairs a comic with a text entry chosen by its list position, so reshuffling
 * moves the comics while the texts stay in place. The fabMenuOpen flag is the state shared between
 * the menu buttons and their animation.
 */
package com.valberex.ui.fragment

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.comic.AppLog
import app.comic.ComicHelper
import app.comic.ComicRepository
import app.comic.EhTextProvider
import com.valberex.R
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentEhHomeBinding
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.ComicPrivateActivity
import com.valberex.ui.adapter.EhOfflineAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.floatingactionbutton.FloatingActionButton
import callback.DataCallback

class EhHomeFragment : BaseBindingFragment<FragmentEhHomeBinding>(), SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener<EhOfflineAdapter.EhHomeItem>, DataCallback<MutableList<ComicListItem>> {

    /**
     * Created in initView before the first fetch is requested; later uses go through safe calls.
     */
    private var adapter: EhOfflineAdapter? = null
    /**
     * Tracks whether the three secondary buttons are shown; only toggleFabMenu flips it.
     */
    private var fabMenuOpen = false

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEhHomeBinding {
        return FragmentEhHomeBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        AppLog.logDebug("EhHomeFragment onCreateView：EH主页列表初始化")
        binding.swiper.setOnRefreshListener(this)
        binding.listView.layoutManager = LinearLayoutManager(context)
        adapter = EhOfflineAdapter().also {
            it.setOnItemClickListener(this)
            binding.listView.adapter = it
        }
        bindFabListeners()
        // Loads the first page at once, with the spinner showing, instead of waiting for a pull
        // gesture.
        onRefresh()
    }

    override fun onRefresh() {
        binding.swiper.setRefreshing(true)
        ComicRepository.fetchPageAsync(HOME_LOAD_COUNT, this)
    }

    override fun onSuccess(data: MutableList<ComicListItem>) {
        binding.swiper.setRefreshing(false)
        // Returning here also keeps the modulo below from dividing by zero.
        if (data.isEmpty()) {
            AppLog.logDebug("EH主页Fragment离线数据为空")
            adapter?.submitList(emptyList())
            return
        }
        val dataList = data.shuffled()
        // Repeat the shuffled pool until the list is full
        val extendedDataList = mutableListOf<ComicListItem>()
        var secondIdx = 0
        // With a pool of 4 comics, position 29 takes dataList[29 % 4], the second shuffled comic;
        // a pool larger than 30 is cut to its first 30 after shuffling.
        while (extendedDataList.size < HOME_LOAD_COUNT) {
            extendedDataList.add(dataList[secondIdx % dataList.size])
            secondIdx++
        }
        // The text entry depends only on the row index, so row 0 always gets entry 0 whichever
        // comic lands there.
        val items = extendedDataList.mapIndexed { index, item ->
            val entry = EhTextProvider.getEntry(index)
            EhOfflineAdapter.EhHomeItem(item, entry.first, entry.second)
        }
        adapter?.submitList(items)
        AppLog.logDebug("EH主页Fragment数据加载完成：" + items.size + "条（池" + data.size + "条）")
    }

    override fun onError(code: Int, error: String) {
        binding.swiper.setRefreshing(false)
        AppLog.logDebug("EH主页Fragment离线数据加载失败：" + error)
    }

    private fun bindFabListeners() {
        binding.fabMenu.setOnClickListener {
            AppLog.logDebug("EH主页FAB菜单开关：" + if (fabMenuOpen) "收起" else "展开")
            toggleFabMenu()
        }
        binding.fabGallery.setOnClickListener {
            AppLog.logDebug("EH主页FAB菜单点击：画廊入口，跳转画廊专区")
            toggleFabMenu()
            // The activity starts as soon as the collapse animation begins, without waiting for it
            // to finish.
            startActivity(Intent(requireContext(), ComicPrivateActivity::class.java))
        }
        binding.fabRefresh.setOnClickListener {
            AppLog.logDebug("EH主页FAB菜单点击：刷新列表")
            toggleFabMenu()
            onRefresh()
        }
        binding.fabRandom.setOnClickListener {
            AppLog.logDebug("EH主页FAB菜单点击：随机更新数据")
            toggleFabMenu()
            shuffleAndReload()
        }
    }

    private fun toggleFabMenu() {
        fabMenuOpen = !fabMenuOpen
        val items = listOf(binding.fabGallery, binding.fabRefresh, binding.fabRandom)
        if (fabMenuOpen) {
            for ((i, fab) in items.withIndex()) {
                // Made visible before animating, because the closing path leaves the buttons GONE.
                fab.visibility = View.VISIBLE
                // Buttons start 50 ms apart, so the third begins after 100 ms, and each runs 180
                // ms to full opacity and its resting position.
                fab.animate().alpha(1f).translationY(0f).setStartDelay(i * 50L).setDuration(180L).start()
            }
            // Rotates the main button 45 degrees while the menu is open and back to 0 when it
            // closes.
            binding.fabMenu.animate().rotation(45f).setDuration(180L).start()
        } else {
            for (fab in items) {
                // GONE is set in the end action, after the fade and the 40-pixel drop, so the
                // buttons disappear only once hidden and then take no layout space or clicks.
                fab.animate().alpha(0f).translationY(40f).setDuration(150L).withEndAction { hideFab(fab) }.start()
            }
            binding.fabMenu.animate().rotation(0f).setDuration(150L).start()
        }
    }

    private fun hideFab(fab: FloatingActionButton) {
        fab.visibility = View.GONE
    }

    private fun shuffleAndReload() {
        val currentItems = adapter?.items
        // There is nothing to reshuffle before the first successful load or after an empty one.
        if (currentItems.isNullOrEmpty()) return
        // Reuses the comics already shown without a new fetch, so the count stays whatever the
        // last load produced.
        val dataList = currentItems.map { it.item }.shuffled()
        val items = dataList.mapIndexed { index, item ->
            val entry = EhTextProvider.getEntry(index)
            EhOfflineAdapter.EhHomeItem(item, entry.first, entry.second)
        }
        adapter?.submitList(items)
        AppLog.logDebug("EH主页随机更新完成：" + items.size + "条")
    }

    override fun onClick(adapter: BaseQuickAdapter<EhOfflineAdapter.EhHomeItem, *>, view: View, position: Int) {
        val item = adapter.getItem(position) ?: return
        AppLog.logDebug("EH主页Fragment点击条目：${item.item.name}")
        // Passes the row's B2 image view along with the comic converted by toComicBook.
        ComicHelper.openDetail(context, item.item.toComicBook(), view.findViewById<ImageView?>(R.id.B2))
    }

    companion object {
        /**
         * Number of rows the home list shows whenever the pool is non-empty; it is also sent as
         * the fetch size.
         */
        private const val HOME_LOAD_COUNT = 30

    }
}

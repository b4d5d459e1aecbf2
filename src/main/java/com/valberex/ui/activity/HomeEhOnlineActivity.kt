/*
 * Shows a vertical list of comic items that ComicRepository loads, on a screen that may first
 * schedule the unlock page. After a delay of either 1000 ms or 0 ms, setupList builds the adapter
 * with a loading state view and requests data, passing this activity as the DataCallback.
 * onSuccess, onEmpty and onError stop the spinner and then either submit a flattened list or show
 * the error text. Swipe refresh and the LoadingView retry both call onRefresh, which repeats the
 * fetch, and item taps open the detail screen through ComicHelper.
 */
package com.valberex.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ad.AdManager
import callback.DataCallback
import app.comic.ComicHelper
import app.comic.ComicRepository
import app.comic.TextUtils2
import app.core.UserSession
import com.chad.library.adapter4.BaseQuickAdapter
import com.valberex.R
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityMainEhOnlineBinding
import com.valberex.entity.ComicIndexItem
import com.valberex.entity.ComicItem
import com.valberex.ui.adapter.EhComicAdapter
import com.valberex.ui.widget.LoadingView
import com.umeng.sdk.UMConfigures

/**
 * EH在线漫画主页
 */
class HomeEhOnlineActivity : BaseBindingActivity<ActivityMainEhOnlineBinding>(),
    DataCallback<MutableList<ComicIndexItem>?>, LoadingView.OnRefreshListener, SwipeRefreshLayout.OnRefreshListener,
    BaseQuickAdapter.OnItemClickListener<ComicItem> {

    /**
     * Stays null until setupList runs; every use is null-safe, so earlier callbacks leave the list
     * untouched.
     */
    private var adapter: EhComicAdapter? = null
    private var hasRegisteredUmeng = false

    override fun createBinding(): ActivityMainEhOnlineBinding =
        ActivityMainEhOnlineBinding.inflate(layoutInflater)

    override fun initViews() {
        AdManager.onHomeCreated(this)
        scheduleInit()
    }

    private fun scheduleInit() {
        // A positive delayTime waits that long and -1 opens at once; other values open nothing,
        // and no test-mode check applies here.
        val delayTime = TextUtils2.parseIntOrDefault(UserSession.getInstance().appConfig.delay_unlock_vip)
        if (!UserSession.getInstance().isUnlockLimitReached) {
            if (delayTime > 0) {
                UserSession.getInstance().openUnlockPageAfter(delayTime, this)
            } else if (-1 == delayTime) {
                UserSession.getInstance().openUnlockPageAfter(0, this)
            }
        }

        // Waits 1000 ms only when the limit is not reached and delayTime is nonzero.
        Handler(Looper.getMainLooper()).postDelayed({
            setupList()
        }, if (!UserSession.getInstance().isUnlockLimitReached && delayTime != 0) 1000L else 0L)
    }

    private fun setupList() {
        binding.swiper.visibility = View.VISIBLE
        binding.swiper.setOnRefreshListener(this)

        val listView = binding.listView
        listView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter = EhComicAdapter().apply {
            setOnItemClickListener(this@HomeEhOnlineActivity)
            // The state view shows the loading layout while the list is empty, and the LoadingView
            // used below is found inside it.
            isStateViewEnable = true
            setStateViewLayout(listView.context, R.layout.layout_loading_state)
        }
        listView.adapter = adapter

        // Connects retry on the LoadingView to onRefresh, the same path the swipe gesture uses.
        adapter?.stateView?.findViewById<LoadingView>(R.id.loading_view)?.setOnRefreshListener(this)
        adapter?.stateView?.findViewById<LoadingView>(R.id.loading_view)?.showLoading()

        // The result comes back through onSuccess, onEmpty or onError on this activity.
        ComicRepository.fetchUserStatusAsync(this)

        if (UserSession.getInstance().isUnlockLimitReached) {
            AdManager.onHomeReady(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // showAd runs once per instance, but UMConfigures.state is reported on every
        // resume while the limit is reached.
        if (UserSession.getInstance().isUnlockLimitReached) {
            if (!hasRegisteredUmeng) {
                hasRegisteredUmeng = true
                AdManager.showAd(this)
            }
            UMConfigures.state(this, 1, UserSession.getInstance().userId)
        }
    }

    override fun onSuccess(data: MutableList<ComicIndexItem>?) {
        binding.swiper.isRefreshing = false
        adapter?.stateView?.findViewById<LoadingView>(R.id.loading_view)?.hideLoading()

        // Flattens every group's list into one list, tagging each entry itemType 1; for example,
        // groups of 3 and 2 items give 5 entries, and any nulls are dropped below.
        val items = mutableListOf<ComicItem?>()
        data?.forEachIndexed { dataIndex, comicIndexItem ->
            comicIndexItem.list?.forEachIndexed { comicIndex, comicItem ->
                comicItem?.itemType = 1
                items.add(comicItem)
            }
        }

        val postList = items.filterNotNull().toMutableList()

        // 将首个分组的最后一个横幅作为列表首项
        val firstItem = data?.firstOrNull()
        // Only the first group's banners count. With 3 banners, banners[2] becomes an itemType 2
        // row at position 0, so 5 items become 6.
        if (firstItem != null && firstItem.banners?.isNotEmpty() == true &&
            firstItem.banners!!.size > 0
        ) {
            val bannerItem = ComicItem().fromBanner(firstItem.banners!![firstItem.banners!!.size - 1]).also { comicItem ->
                comicItem.itemType = 2
            }
            postList.add(0, bannerItem)
        }

        // Replaces the whole list, so a refresh shows only the latest result.
        adapter?.submitList(postList)
    }

    /** Offline the repository has no index and says so; the spinner ends. */
    override fun onEmpty() {
        onSuccess(null)
    }

    override fun onError(code: Int, error: String) {
        // The current list is kept; only the spinner stops and the LoadingView shows the error
        // text.
        binding.swiper.isRefreshing = false
        adapter?.stateView?.findViewById<LoadingView>(R.id.loading_view)?.showError(error)
    }

    override fun onRefresh() {
        // Resets the LoadingView to loading before the fetch, whichever path triggered the
        // refresh.
        adapter?.stateView?.findViewById<LoadingView>(R.id.loading_view)?.showLoading()
        ComicRepository.fetchUserStatusAsync(this)
    }

    override fun onClick(adapter: BaseQuickAdapter<ComicItem, *>, view: View, position: Int) {
        // Reads from the adapter field rather than the parameter; model may be null, and it is
        // passed on as is.
        val model = this.adapter?.getItem(position)
        ComicHelper.openDetailFromItem(this, model, findViewById<ImageView>(R.id.F0))
    }
}

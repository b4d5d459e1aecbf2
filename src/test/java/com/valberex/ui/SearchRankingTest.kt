/*
 * Drives SearchActivity and RankingActivity under Robolectric against one local AppServer, which
 * is opened once for the class with AD_KEYS. Before each test, ApiConfig is pointed at that
 * server's host. A search click raises ComicSearchDialog. watchAd then presses its unlock button,
 * waits for the AdPlayActivity intent, builds that activity from it and waits for the dialog to
 * close, and only then are results polled. Results are read straight from the BaseQuickAdapter
 * behind each RecyclerView: sorted ids for search, where order is not checked, and ids in adapter
 * order for the ranking, where order is the point.
 */
package com.valberex.ui

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.comic.data.ApiConfig
import com.chad.library.adapter4.BaseQuickAdapter
import com.valberex.R
import com.valberex.ads.activity.AdPlayActivity
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.ComicDetailActivity
import com.valberex.ui.activity.RankingActivity
import com.valberex.ui.activity.SearchActivity
import com.valberex.ui.dialog.ComicSearchDialog
import com.valberex.waitFor
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.AppServer
import com.valberex.open
import com.valberex.close
import com.valberex.AD_KEYS

/** Search (behind one reward ad) and the ranking page on the sample catalogue, with the stand-in ads. */
@RunWith(RobolectricTestRunner::class)
class SearchRankingTest {

    /**
     * A getter, so every read returns the application of the running test rather than one captured
     * when the instance was built.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test. The companion server is already started by startServer at this
     * point, so server.host is set.
     */
    @Before
    fun pointAtTheServer() {
        ApiConfig.getInstance().setHost(server.host)
    }

    /**
     * A tag word lists the comics of that tag; a word that matches no tag (the hot word 乐可) lists
     * the catalogue, as searchBooks falls back to; back from the results shows the hot words again.
     */
    @Test
    fun searchRunsAfterOneRewardAdAndBackReturnsToTheHotWords() {
        // setup() takes the activity through create, start and resume, so the hot words are
        // counted at once without waiting.
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val binding = search.getBinding()
        assertEquals(10, binding.flexHotWords.childCount)

        binding.etSearch.setText("恋爱")
        // The search only runs after the reward ad, so results are polled after watchAd rather
        // than checked here.
        binding.btnSearch.performClick()
        watchAd()
        // ids sorts, so this checks which comics match, not their order.
        waitFor { ids(binding.recyclerResult) == listOf(1004L, 1005L, 1007L) }
        assertEquals(View.GONE, binding.layoutHotWords.visibility)

        @Suppress("DEPRECATION")
        search.onBackPressed()
        assertEquals(View.VISIBLE, binding.layoutHotWords.visibility)
        assertEquals(View.GONE, binding.recyclerResult.visibility)
        assertEquals("", binding.etSearch.text.toString())
        assertFalse(search.isFinishing)

        // The first hot word is expected to fill the search box with its word and ask for the same
        // ad again.
        binding.flexHotWords.getChildAt(0).performClick()
        watchAd()
        // All seven sample ids, 1001 to 1007, come back for a word that matches no tag.
        waitFor { ids(binding.recyclerResult) == (1001L..1007L).toList() }
        assertEquals("乐可", binding.etSearch.text.toString())
    }

    /** 耽美 has no comic in the sample catalogue, so its tab shows all comics; 韩漫 shows its two. */
    @Test
    fun rankingTabsListTheirCategoryInOrderAndARowOpensTheDetail() {
        val ranking = Robolectric.buildActivity(RankingActivity::class.java).setup().get()
        val binding = ranking.getBinding()
        // rows keeps adapter order and nulls, so any reordering or an item without an id fails the
        // comparison.
        waitFor { rows(binding.recyclerView) == listOf(1002L, 1004L, 1001L, 1006L, 1003L, 1005L, 1007L) }

        binding.tabLayoutMain.getTabAt(1)!!.select()
        waitFor { rows(binding.recyclerView) == listOf(1004L, 1001L) }
        // The month ranking keeps the same two comics but reverses them, so the order comes from
        // the chosen ranking, not from the tag.
        binding.tabMonth.performClick()
        waitFor { rows(binding.recyclerView) == listOf(1001L, 1004L) }

        // The adapter can hold items before a holder is laid out, so the click waits until
        // position 0 is bound.
        waitFor { binding.recyclerView.findViewHolderForAdapterPosition(0) != null }
        binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(ranking).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, intent.component?.className)
        // The extra book holds the comic as JSON. ignoreUnknownKeys lets decoding pass fields
        // ComicBook lacks, and the id must be that of the first row, 1001.
        assertEquals("1001", Json { ignoreUnknownKeys = true }.decodeFromString(ComicBook.serializer(), intent.getStringExtra("book")!!).id)
    }

    /** Answers the search dialog with its one reward ad, played to the end. */
    private fun watchAd() {
        // The cast throws if no dialog was shown or if the latest one is another kind.
        val dialog = ShadowDialog.getLatestDialog() as ComicSearchDialog
        dialog.findViewById<TextView>(R.id.btn_unlock)!!.performClick()
        var intent: Intent? = null
        // Each pass takes the next started intent off the queue, so intents for other activities
        // are dropped while polling.
        waitFor {
            intent = shadowOf(app).nextStartedActivity
            intent?.component?.className == AdPlayActivity::class.java.name
        }
        // Robolectric does not run a started activity by itself, so the ad activity is built from
        // the captured intent.
        Robolectric.buildActivity(AdPlayActivity::class.java, intent).setup()
        // The closed dialog marks the reward as handed back, and only after this are results
        // awaited.
        waitFor { !dialog.isShowing }
    }

    /**
     * The unchecked cast assumes a BaseQuickAdapter of ComicListItem; any other adapter type
     * throws here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<ComicListItem, *>).items

    /**
     * mapNotNull drops items without an id before sorting, so only the set of present ids is
     * compared.
     */
    private fun ids(list: RecyclerView) = items(list).mapNotNull { it.id }.sorted()

    private fun rows(list: RecyclerView) = items(list).map { it.id }

    companion object {
        /**
         * One server serves every test in the class.
         */
        private val server = AppServer()

        @BeforeClass @JvmStatic fun startServer() = server.open(dict = AD_KEYS)

        @AfterClass @JvmStatic fun stopServer() = server.close()
    }
}

/*
 * Tests the offline home with a seven-entry drawer, started through the Screens rule on the sample
 * catalogue. launchHome lets the home run its first second of set-up, and select taps a drawer
 * entry and returns the fragment tagged eh_tab_ plus its index. The tests check that exactly one
 * page is visible at a time, that the list matches the pairs in eh_text.txt, and that a rank type
 * or chip filters the ranking by date. They also check that collecting a comic and reading it
 * fills the collection and history pages, and that clearing the cache deletes files and shows 0B.
 */
package com.valberex.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valberex.R
import com.valberex.databinding.ItemEhRankBinding
import com.valberex.ui.activity.ComicDetailActivity
import com.valberex.ui.activity.EhRankTypeActivity
import com.valberex.ui.activity.HomeEhActivity
import com.valberex.ui.adapter.EhOfflineAdapter
import com.valberex.ui.adapter.ShelfComicAdapter
import com.valberex.ui.fragment.EhCollectFragment
import com.valberex.ui.fragment.EhHistoryFragment
import com.valberex.ui.fragment.EhHomeFragment
import com.valberex.ui.fragment.EhHotFragment
import com.valberex.ui.fragment.EhRankFragment
import com.valberex.ui.fragment.EhSettingFragment
import com.valberex.ui.fragment.EhSubFragment
import com.valberex.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import org.junit.Rule
import com.valberex.Screens

/** The EH drawer home ("eh") on the sample catalogue, offline (no host). */
@RunWith(RobolectricTestRunner::class)
class EhHomeTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = Screens()

    @Test
    fun theDrawerSwitchesAmongTheSevenPages() {
        val home = launchHome()
        val pages = listOf(EhHomeFragment::class.java, EhSubFragment::class.java, EhHotFragment::class.java, EhRankFragment::class.java,
            EhCollectFragment::class.java, EhHistoryFragment::class.java, EhSettingFragment::class.java)
        val titles = listOf("EhViewer", "订阅", "热门", "排行榜", "收藏", "历史", "设置")
        // Walks from the last entry to the first, so every page but the first is shown while
        // another was shown before it.
        for (index in 6 downTo 0) {
            val page = select(home, index)
            assertTrue(pages[index].isInstance(page))
            assertTrue(page.requireView().isShown)
            assertEquals(titles[index], home.getBinding().tvTitle.text.toString())
            // Exactly one of the seven tagged fragments may be visible after each switch.
            assertEquals(1, (0..6).count { home.supportFragmentManager.findFragmentByTag("eh_tab_$it")?.isVisible == true })
        }
        assertEquals("請至 設定-EH群 綁定經驗值帳號", (select(home, 1) as EhSubFragment).binding.emptyTips.text.toString())
        // The rank page shows 11 type chips in its row.
        assertEquals(11, (select(home, 3) as EhRankFragment).binding.typeChipsRow.childCount)
        assertTrue((select(home, 6) as EhSettingFragment).binding.tvVersion.text.startsWith("v"))
    }

    @Test
    fun theEhListFillsWithTitlesFromEhText() {
        val home = launchHome()
        val list = (select(home, 0) as EhHomeFragment).binding.listView
        // The home list fills with 30 rows.
        waitFor { (list.adapter as EhOfflineAdapter).items.size == 30 }
        val lines = app.assets.open("eh_text.txt").bufferedReader().readLines().map { it.trim() }.filter { it.isNotEmpty() }
        // After trimming and dropping blank lines, the file alternates title and author lines, so
        // lines are paired two at a time.
        val entries = lines.chunked(2).map { it[0] to it[1] }
        (list.adapter as EhOfflineAdapter).items.forEachIndexed { index, row ->
            assertEquals(entries[index % entries.size], row.title to row.author)
        }
        // Each row's comic is one of the seven sample comics.
        assertTrue((list.adapter as EhOfflineAdapter).items.all { it.item.id in 1001L..1007L })
    }

    @Test
    fun aRankTypeNarrowsTheRanking() {
        val home = launchHome()
        val rank = (select(home, 3) as EhRankFragment).binding
        waitFor { rank.listView.childCount > 0 }
        rank.btnRankType.performClick()
        val intent = shadowOf(home).nextStartedActivity
        val types = screens.open(EhRankTypeActivity::class.java, intent)
        val list = types.getBinding().listView
        // Measuring and laying out the list by hand at 1080 by 4000 creates its rows as children,
        // so the search below can find them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text == "韩漫" }.performClick()
        // Picking a type closes the type page.
        assertTrue(types.isFinishing)
        // The Korean comics of the sample catalogue are 1001 (2024-01-05) and 1004 (2024-02-27).
        waitFor { shownRankTimes(rank.listView).isNotEmpty() && shownRankTimes(rank.listView).all { it in setOf("2024-01-05", "2024-02-27") } }
        // A chip narrows the same way.
        chip(rank, "日漫").performClick()
        // A shown date is accepted only if it is one of the two expected dates; an empty list does
        // not count.
        waitFor { shownRankTimes(rank.listView).isNotEmpty() && shownRankTimes(rank.listView).all { it in setOf("2023-08-11", "2023-05-02") } }
    }

    @Test
    fun aCollectedComicIsListedUnderCollections() {
        val home = launchHome()
        val list = (select(home, 0) as EhHomeFragment).binding.listView
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val comic = (list.adapter as EhOfflineAdapter).items[0].item
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = screens.open(ComicDetailActivity::class.java, shadowOf(home).nextStartedActivity)
        val chapters = detail.findViewById<RecyclerView>(R.id.chapter_list)
        waitFor { chapters.findViewHolderForAdapterPosition(0) != null }
        // The t button toggles collection on the detail page, and reading the first chapter adds
        // the comic to the history.
        detail.findViewById<View>(R.id.t).performClick()
        chapters.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The adapters are taken before the wait, so the check sees them update in place.
        val history = (select(home, 5) as EhHistoryFragment).binding.listView.adapter as ShelfComicAdapter
        val collect = (select(home, 4) as EhCollectFragment).binding.listView.adapter as ShelfComicAdapter
        val id = comic.id.toString()
        waitFor { collect.items.map { it.id } == listOf(id) && history.items.any { it.id == id } }

        // Taking it out of the collection leaves it in the history only.
        detail.findViewById<View>(R.id.t).performClick()
        // The collection page is refreshed by hand after the comic is taken out of the collection.
        select(home, 4).let { (it as EhCollectFragment).onRefresh() }
        waitFor { collect.items.isEmpty() }
        assertTrue(history.items.any { it.id == id })
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        // A 2048-byte file in the cache makes the size nonzero before the settings page measures
        // it.
        val junk = File(app.cacheDir, "eh/junk.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val home = launchHome()
        val setting = (select(home, 6) as EhSettingFragment).binding
        // The app cache and Glide's disk cache: the file, Glide's journal and the covers it keeps.
        waitFor { setting.tvCacheSize.text.toString().let { it.endsWith("KB") || it.endsWith("MB") } }
        setting.btnCache.performClick()
        // After clearing, the size reads 0B and the file is gone.
        waitFor { setting.tvCacheSize.text.toString() == "0B" }
        assertFalse(junk.exists())
    }

    private fun shownRankTimes(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { (list.getChildAt(it) as? ViewGroup)?.let { card -> ItemEhRankBinding.bind(card).rankTime.text.toString() } }

    private fun chip(rank: com.valberex.databinding.FragmentEhRankBinding, name: String) =
        (0 until rank.typeChipsRow.childCount).map { rank.typeChipsRow.getChildAt(it) as TextView }.first { it.text == name }

    /**
     * Starts the home as StartActivity does and lets its one-second set-up run. By design it opens
     * the unlock page at once for a user who is not VIP (delay_unlock_vip defaults to -1).
     */
    private fun launchHome(): HomeEhActivity {
        val home = screens.open(HomeEhActivity::class.java)
        // Advances the main looper by one second so the home's delayed set-up runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        // The drawer must have exactly the seven entries that select relies on.
        assertEquals(7, home.getBinding().drawerMenu.childCount)
        return home
    }

    /** Taps the drawer entry [index] and returns the page it shows. */
    private fun select(home: HomeEhActivity, index: Int): com.valberex.base.BaseBindingFragment<*> {
        home.getBinding().drawerMenu.getChildAt(index).performClick()
        // Idling after the tap lets the fragment transaction commit before the fragment is looked
        // up by its tag.
        shadowOf(Looper.getMainLooper()).idle()
        return home.supportFragmentManager.findFragmentByTag("eh_tab_$index") as com.valberex.base.BaseBindingFragment<*>
    }
}

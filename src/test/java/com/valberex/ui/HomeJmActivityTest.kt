/*
 * Drives the "jm" home through Robolectric, on an AppServer opened for the class with
 * home_page_conf set to "jm". launchHome also checks that the session picked up that setting. The
 * tests then walk the five bottom tabs and the profile, the category's sort and hot-tag rows, and
 * the banner and title-bar taps that start the ad page.
 */
package com.valberex.ui

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.UserSession
import com.valberex.R
import com.valberex.ads.activity.AdPlayActivity
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.HomeJmActivity
import com.valberex.ui.adapter.CategoryListJmAdapter
import com.valberex.ui.fragment.CategoryJmFragment
import com.valberex.ui.fragment.GameJmFragment
import com.valberex.ui.fragment.HomeJmFragment
import com.valberex.ui.fragment.MineJmFragment
import com.valberex.ui.fragment.ShelfJmFragment
import com.valberex.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AppServer
import org.junit.Rule
import com.valberex.Screens
import com.valberex.open
import com.valberex.close
import com.valberex.page
import com.valberex.select
import com.valberex.tap
import org.robolectric.shadows.ShadowToast

/**
 * The JM home (home_page_conf "jm") on the sample catalogue, signed in as a guest against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJmActivityTest {

    /**
     * A getter, so each use returns the application Robolectric set up for the test that is
     * running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = Screens()

    @Test
    fun eachBottomTabShowsItsPage() {
        val home = launchHome()
        val feed = (page(home, 0) as HomeJmFragment).binding
        val sections = listOf(feed.flexRecommend, feed.flexColor, feed.flexHan, feed.flexKorea, feed.flexOther, feed.flexLibrary, feed.flexNovel, feed.flexLatest)
        // The feed fills later, so the tab walk waits for seven rows in the serial list and three
        // cards in each of the eight flex sections.
        waitFor { feed.linearSerial.childCount == 7 && sections.all { it.childCount == 3 } }

        val pages = listOf(HomeJmFragment::class.java, CategoryJmFragment::class.java, ShelfJmFragment::class.java, GameJmFragment::class.java, MineJmFragment::class.java)
        // Five tab ids, paired by position with the five page classes and pager items 0 to 4.
        listOf(R.id.X5, R.id.V5, R.id.U5, R.id.W5, R.id.Y5).forEachIndexed { index, tab ->
            select(home, tab)
            assertEquals(index, home.getBinding().viewPager.currentItem)
            assertTrue(pages[index].isInstance(page(home, index)))
            assertTrue(page(home, index).requireView().isShown)
        }
        val session = UserSession.getInstance()
        // The profile at index 4 shows the nickname followed by the user id in parentheses.
        assertEquals(session.nickname + "(" + session.userId + ")", (page(home, 4) as MineJmFragment).binding.nickname.text.toString())
        tap((page(home, 4) as MineJmFragment).binding.btnVersion)
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    /** Texts measured as a device does, so that a row of tags is as wide as on one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun sortReordersTheCategoryAndAHotTagLoadsAnUnfilteredPage() {
        val home = launchHome()
        select(home, R.id.V5)
        val category = (page(home, 1) as CategoryJmFragment).binding
        // The default order is checked unsorted, because the order itself is what this part tests.
        waitFor { ids(category.recyclerView).size == 7 }
        assertEquals(listOf(1006L, 1003L, 1004L, 1001L, 1002L, 1005L, 1007L), ids(category.recyclerView))

        tap(tab(category.layoutTabSort, "最熱"))
        // After the "最熱" sort, the list starts with 1002. The test waits on the first id, then
        // checks the whole order.
        waitFor { ids(category.recyclerView).first() == 1002L }
        assertEquals(listOf(1002L, 1004L, 1001L, 1006L, 1003L, 1005L, 1007L), ids(category.recyclerView))

        // Only "全部" is a filter; the other tags show a shuffled page of every comic.
        tap(tab(category.layoutHotTabs, "引狼入室"))
        // A fixed wait, because the shuffled page has no order to wait for. Only the set of ids,
        // sorted, is compared with all seven.
        waitFor(500)
        assertEquals((1001L..1007L).toList(), ids(category.recyclerView).sorted())
    }

    @Test
    fun bannerAndTitleBarTapsStartTheSupportUnlock() {
        val home = launchHome()
        (page(home, 0) as HomeJmFragment).binding.banner.performClick()
        // The banner tap starts AdPlayActivity.
        assertEquals(AdPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        home.getBinding().titleBar.performClick()
        // The title bar tap starts AdPlayActivity as well.
        assertEquals(AdPlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    /** The "jm" home after its set-up, for a guest who is not VIP (the unlock page opens over it). */
    private fun launchHome(): HomeJmActivity = screens.launchHome(HomeJmActivity::class.java, server.host).also {
        // Fails early if the server's home_page_conf did not reach the session.
        assertEquals("jm", UserSession.getInstance().appConfig.home_page_conf)
    }

    /**
     * Children that aren't TextViews are skipped before the text is matched. first throws when no
     * tab matches.
     */
    private fun tab(row: android.view.ViewGroup, text: String) =
        (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().first { it.text == text }

    /**
     * Ad rows and comics with no id are dropped, so the comic ids stay in list order.
     */
    private fun ids(grid: RecyclerView) =
        (grid.adapter as CategoryListJmAdapter).items.filterIsInstance<ComicListItem>().mapNotNull { it.id }


    companion object {
        private val server = AppServer()

        /**
         * The server for this class starts with home_page_conf "jm", so every test here gets the
         * jm home.
         */
        @BeforeClass @JvmStatic fun startServer() = server.open(mapOf("home_page_conf" to "jm"))

        @AfterClass @JvmStatic fun stopServer() = server.close()
    }
}

/*
 * Drives the classic home through Robolectric, with an AppServer opened once for the whole class.
 * Each test starts from launchHome and reaches the fragments through page and gender. It uses
 * waitFor for content that arrives later in adapters or flex layouts. It reads the activities the
 * home starts through Robolectric shadows. The tests cover the bottom tabs, the channel sections,
 * the banner and rank taps, the category filter, the shelf update, the profile rows, the device
 * report and the delayed set-up behind the unlock page.
 */
package com.valberex.ui

import android.app.Application
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import app.core.UserSession
import com.chad.library.adapter4.BaseQuickAdapter
import com.valberex.R
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.ComicDetailActivity
import com.valberex.ui.activity.HomeActivity
import com.valberex.ui.activity.PremiumUnlockActivity
import com.valberex.ui.adapter.CategoryListAdapter
import com.valberex.ui.adapter.ShelfComicAdapter
import com.valberex.ui.fragment.CategoryFragment
import com.valberex.ui.fragment.HomeFragment
import com.valberex.ui.fragment.HomeGenderFragment
import com.valberex.ui.fragment.HomeUpdateFragment
import com.valberex.ui.fragment.MineFragment
import com.valberex.ui.fragment.ShelfFragment
import com.valberex.signIn
import com.valberex.waitFor
import kotlinx.serialization.json.Json
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer
import java.time.Duration
import org.junit.Rule
import com.valberex.Screens
import com.valberex.page
import com.valberex.select
import com.valberex.open
import com.valberex.close
import com.valberex.tap
import com.valberex.launchNext
import com.valberex.ui.activity.SearchActivity
import com.valberex.ads.activity.AdPlayActivity
import org.robolectric.shadows.ShadowToast

/**
 * The classic home (default home_page_conf) on the sample catalogue, signed in as a guest against
 * the server stand-in with its default settings.
 */
@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * A getter rather than a stored value, so each use returns the application of the test that is
     * running, because Robolectric sets up a new one for each test.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * The Screens rule opens the activities these tests use: launchHome and open both go through
     * it.
     */
    @get:Rule
    val screens = Screens()

    @Test
    fun eachBottomTabShowsItsPage() {
        val home = launchHome()
        // Page classes are paired by position with the tab ids below, so selecting the n-th tab
        // must move the pager to item n and show a fragment of the n-th class. For example,
        // tab_shelf leads to index 2 and a ShelfFragment.
        val pages = listOf(HomeFragment::class.java, CategoryFragment::class.java, ShelfFragment::class.java, MineFragment::class.java)
        listOf(R.id.tab_home, R.id.tab_category, R.id.tab_shelf, R.id.tab_mine).forEachIndexed { index, tab ->
            select(home, tab)
            assertEquals(index, home.getBinding().viewPager.currentItem)
            assertTrue(pages[index].isInstance(page(home, index)))
            // isShown also needs every ancestor to be visible, so a page that exists inside a
            // hidden container fails here.
            assertTrue(page(home, index).requireView().isShown)
        }
    }

    @Test
    fun channelPagesFillTheirSections() {
        val home = launchHome()
        // Channel 0 is the first HomeGenderFragment inside the home page's own pager.
        val male = gender(home, 0).binding
        // Its sections load later, so the test waits until the new list has three comics and the
        // boutique flex has three children before it checks the rest.
        waitFor { male.recyclerNew.adapter!!.itemCount == 3 && male.flexBoutique.childCount == 3 }
        assertEquals(3, male.recyclerRank.adapter!!.itemCount)
        assertEquals(3, male.flexHot.childCount)
        // mapNotNull drops comics with no id, and sorting makes the check independent of the order
        // the server sends: channel 0 holds 1001 to 1003.
        assertEquals(listOf(1001L, 1002L, 1003L), items(male.recyclerNew).mapNotNull { it.id }.sorted())

        (page(home, 0) as HomeFragment).binding.viewPager.currentItem = 1
        // Setting the inner pager to item 1 brings up the second channel. Its new list has four
        // comics, 1004 to 1007.
        val female = gender(home, 1).binding
        waitFor { female.recyclerNew.adapter?.itemCount == 4 }
        assertEquals(listOf(1004L, 1005L, 1006L, 1007L), items(female.recyclerNew).mapNotNull { it.id }.sorted())

        (page(home, 0) as HomeFragment).binding.viewPager.currentItem = 2
        var latest: Fragment? = null
        // The third inner page is looked up by tag "f2", the tag ViewPager2's FragmentStateAdapter
        // gives position 2. The test waits until that page's view exists, because the page is
        // created only once the pager reaches it.
        waitFor { latest = page(home, 0).childFragmentManager.findFragmentByTag("f2"); latest?.view != null }
        val update = (latest as HomeUpdateFragment).binding
        // The update page lists all seven comics of the catalogue.
        waitFor { update.recyclerUpdate.adapter?.itemCount == 7 }
        tap(update.searchBar)
        // nextStartedActivity takes the latest intent the home started, which must be for
        // SearchActivity.
        assertEquals(SearchActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun tappingARankRowOrABannerOpensThatComicsDetail() {
        val home = launchHome()
        val male = gender(home, 0).binding
        // The test waits for row 0 to be bound, because the click needs a view holder at that
        // position.
        waitFor { male.recyclerRank.findViewHolderForAdapterPosition(0) != null }
        male.recyclerRank.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The rank list's id is compared as a string with the id of the ComicBook that openedBook
        // decodes from the detail intent.
        assertEquals(items(male.recyclerRank)[0].id.toString(), openedBook(home).id)

        // Finds the banner's inner RecyclerView breadth first. Each level of the sequence holds
        // the children of the level before it, and the sequence stops at the first empty level.
        // The first RecyclerView over all levels is taken, and first() throws if there is none.
        val banner = generateSequence(listOf<View>(male.bannerView)) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: emptyList() } }
            .takeWhile { it.isNotEmpty() }.flatten().filterIsInstance<RecyclerView>().first()
        waitFor { banner.findViewHolderForAdapterPosition(0) != null }
        banner.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val book = openedBook(home)
        // Any of channel 0's three comics is accepted at banner position 0. The title is then
        // matched against the name of the comic with the same id in the new list.
        assertTrue(book.id in listOf("1001", "1002", "1003"))
        assertEquals(items(male.recyclerNew).first { it.id.toString() == book.id }.name, book.title)
    }

    /** Texts measured as a device does, so that a row of tags is as wide as on one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun categoryFilterListsAllComicsAndATagNarrowsThem() {
        val home = launchHome()
        select(home, R.id.tab_category)
        val category = (page(home, 1) as CategoryFragment).binding
        waitFor { comics(category.recyclerView).isNotEmpty() }
        // With no tag chosen, the grid holds all seven comics, 1001 to 1007.
        assertEquals((1001L..1007L).toList(), comics(category.recyclerView).mapNotNull { it.id }.sorted())
        // An ad row follows every sixth comic.
        val adapter = category.recyclerView.adapter as CategoryListAdapter
        // Seven comics with an ad after the sixth give comics at 0 to 5, the ad at 6 and the
        // seventh comic at 7, so 6 is the only ad index.
        assertEquals(listOf(6), (0 until adapter.itemCount).filter { adapter.isAdItem(it) })
        val tags = category.layoutTabCategory
        // The tag is found by its text among the row's children, each cast to TextView. first
        // throws if no tag has that text. Tag "恋爱" leaves 1004, 1005 and 1007.
        tap((0 until tags.childCount).map { tags.getChildAt(it) as TextView }.first { it.text == "恋爱" })
        waitFor { comics(category.recyclerView).size == 3 }
        assertEquals(listOf(1004L, 1005L, 1007L), comics(category.recyclerView).mapNotNull { it.id }.sorted())
        // A tag and a status that no comic has together leave the list empty.
        tap((0 until tags.childCount).map { tags.getChildAt(it) as TextView }.first { it.text == "科幻" })
        // Tag "科幻" leaves two comics.
        waitFor { comics(category.recyclerView).size == 2 }
        val status = category.layoutTabSerialize
        // With status "完结" also chosen, no comic matches.
        tap((0 until status.childCount).map { status.getChildAt(it) as TextView }.first { it.text == "完结" })
        // The wait uses the raw itemCount rather than comics(), so it also proves that no ad row
        // is left.
        waitFor { adapter.itemCount == 0 }
    }

    @Test
    fun aComicReadFromItsDetailPageLandsOnTheShelf() {
        val home = launchHome()
        select(home, R.id.tab_shelf)
        // The adapter is kept so the same instance can be checked again after the comic is read.
        val shelf = (page(home, 2) as ShelfFragment).binding.recyclerView.adapter as ShelfComicAdapter
        // A fixed wait rather than a condition, because the check is that the first load brings
        // nothing.
        waitFor(500)
        assertEquals(0, shelf.items.size)

        // The shelf loads once on its first visit; what comes later arrives through the "book" event.
        select(home, R.id.tab_home)
        val rank = gender(home, 0).binding.recyclerRank
        waitFor { rank.findViewHolderForAdapterPosition(0) != null }
        rank.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The detail page is opened from the intent the rank tap started, so it runs as a full
        // activity whose chapter list can be tapped.
        val detail = screens.open(ComicDetailActivity::class.java, shadowOf(home).nextStartedActivity)
        val chapters = detail.findViewById<RecyclerView>(R.id.chapter_list)
        waitFor { chapters.findViewHolderForAdapterPosition(0) != null }
        // Tapping the first chapter reads the comic. The shelf later shows this comic.
        chapters.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // The channel menu's shelf entry switches the home to tab 2.
        gender(home, 0).binding.menuCollect.performClick()
        // The bottom bar's selected item follows the menu tap.
        assertEquals(R.id.tab_shelf, home.getBinding().tabBar.selectedItemId)
        waitFor { shelf.items.size == 1 }
        // The shelf's single entry is the comic of rank row 0. Its id is compared with the rank id
        // turned into a string.
        assertEquals(items(rank)[0].id.toString(), shelf.items[0].id)
    }

    @Test
    fun profileShowsTheGuestAndItsRowsAnswerATap() {
        val home = launchHome()
        select(home, R.id.tab_mine)
        val session = UserSession.getInstance()
        // The guest sign-in must have given the session a user id before the name line can be
        // checked.
        assertTrue(session.userId.isNotEmpty())
        val mine = (page(home, 3) as MineFragment).binding
        // The name line is the nickname followed by the user id in parentheses.
        assertEquals(session.nickname + "(" + session.userId + ")", mine.nickname.text.toString())
        tap(mine.btnCache)
        // ShadowToast gives the text of the most recent toast, so each row's message is checked
        // right after its tap.
        assertEquals("暂无缓存可清理", ShadowToast.getTextOfLatestToast())
        tap(mine.btnVersion)
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
        // 会员反馈 plays a reward ad.
        tap(mine.btnVip)
        // The VIP row must lead to AdPlayActivity, which launchNext expects as the next activity.
        launchNext(AdPlayActivity::class.java)
    }

    @Test
    fun homeReportsTheDeviceToTheServer() {
        launchHome()
        // The report is sent after launch, so the test waits for it. last() takes the newest
        // report_data call, because the server lives for the whole class and may hold calls from
        // earlier tests.
        waitFor { server.calls("content/report_data").isNotEmpty() }
        val fields = server.calls("content/report_data").last().fields
        // The model and SDK level come from Robolectric's Build values. The SDK level is sent as a
        // decimal string.
        assertEquals(Build.MODEL, fields["model"])
        assertEquals(Build.VERSION.SDK_INT.toString(), fields["sdk"])
    }

    @Test
    fun theTabsComeASecondAfterTheUnlockPage() {
        // The test signs in and opens the home directly rather than through launchHome, so it can
        // observe the home before its delayed set-up.
        signIn(server.host)
        val home = screens.open(HomeActivity::class.java)
        assertEquals(PremiumUnlockActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        // Right after creation, the pager has no adapter yet.
        assertEquals(null, home.getBinding().viewPager.adapter)
        // Advancing the main looper by one second runs the delayed step that gives the pager its
        // four-page adapter.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(4, home.getBinding().viewPager.adapter?.itemCount)
    }

    /** The classic home after its set-up, for a guest who is not VIP (the unlock page opens over it). */
    private fun launchHome() = screens.launchHome(HomeActivity::class.java, server.host)

    /**
     * page(home, 0) is the HomeFragment, and index picks a page of its inner pager. The cast fails
     * for index 2, which is a HomeUpdateFragment.
     */
    private fun gender(home: HomeActivity, index: Int) = page(page(home, 0), index) as HomeGenderFragment

    /** The comic of the detail page that [home] opened last, as the page reads it. */
    private fun openedBook(home: HomeActivity): ComicBook {
        // nextStartedActivity removes the intent it returns, so each click can be checked only
        // once.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, intent.component?.className)
        // ignoreUnknownKeys lets the extra's JSON carry fields that ComicBook doesn't declare. A
        // missing "book" extra fails on !!.
        return Json { ignoreUnknownKeys = true }.decodeFromString(ComicBook.serializer(), intent.getStringExtra("book")!!)
    }

    /**
     * The cast is unchecked, so an adapter that holds other item types fails only when an element
     * is used as a ComicListItem.
     */
    @Suppress("UNCHECKED_CAST")
    private fun items(list: RecyclerView) = (list.adapter as BaseQuickAdapter<ComicListItem, *>).items

    /**
     * The category adapter mixes comics with ad rows, and filterIsInstance keeps only the comics.
     */
    private fun comics(grid: RecyclerView) = (grid.adapter as CategoryListAdapter).items.filterIsInstance<ComicListItem>()


    companion object {
        // A single server with default settings, opened before the first test and closed after the
        // last.
        private val server = AppServer()

        @BeforeClass @JvmStatic fun startServer() = server.open()

        @AfterClass @JvmStatic fun stopServer() = server.close()
    }
}

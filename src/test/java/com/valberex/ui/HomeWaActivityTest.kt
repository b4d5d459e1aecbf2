/*
 * Drives the "mw" home through Robolectric, on an AppServer opened for the class with
 * home_page_conf set to "mw". launchHome also checks that the session picked up that setting. The
 * tests cover the tab pages with their header titles, the feed's four card sections, the
 * category's tag and status filters, and the theme toggle. The theme test changes AppCompat's
 * process-wide night mode, so tearDown puts it back after every test.
 */
package com.valberex.ui

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import app.comic.ThemeManager
import app.core.UserSession
import com.valberex.R
import com.valberex.entity.ComicListItem
import com.valberex.ui.activity.HomeWaActivity
import com.valberex.ui.adapter.CategoryListWaAdapter
import com.valberex.ui.adapter.ShelfComicAdapter
import com.valberex.ui.fragment.CategoryWaFragment
import com.valberex.ui.fragment.GameWaFragment
import com.valberex.ui.fragment.HomeMainWaFragment
import com.valberex.ui.fragment.MineWaFragment
import com.valberex.ui.fragment.ShelfWaFragment
import com.valberex.ui.widget.ComicCardWaView
import com.valberex.waitFor
import com.google.android.flexbox.FlexboxLayout
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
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
 * The Wa home (home_page_conf "mw") on the sample catalogue, signed in as a guest against the
 * server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeWaActivityTest {

    /**
     * A getter, so each use returns the application Robolectric set up for the test that is
     * running.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @get:Rule
    val screens = Screens()

    @After
    fun tearDown() {
        // AppCompat's night mode is process-wide, so resetting it after each test keeps the dark
        // mode set by the theme test out of later tests.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    @Test
    fun eachBottomTabShowsItsPageAndHeader() {
        val home = launchHome()
        val pages = listOf(HomeMainWaFragment::class.java, CategoryWaFragment::class.java, ShelfWaFragment::class.java, GameWaFragment::class.java, MineWaFragment::class.java)
        // Header titles by pager index. The feed page shows an empty header.
        val titles = listOf("", "分类", "最爱", "找乐子", "我的")
        listOf(R.id.X5, R.id.V5, R.id.U5, R.id.W5, R.id.Y5).forEachIndexed { index, tab ->
            select(home, tab)
            assertEquals(index, home.getBinding().viewPager.currentItem)
            assertTrue(pages[index].isInstance(page(home, index)))
            assertTrue(page(home, index).requireView().isShown)
            assertEquals(titles[index], home.getBinding().tabTitle.text.toString())
        }
        val shelf = (page(home, 2) as ShelfWaFragment).binding.recyclerView.adapter as ShelfComicAdapter
        // The shelf starts empty, so its adapter's state view shows the empty text.
        assertEquals("内容空空如也～", shelf.stateView?.findViewById<TextView>(R.id.tv_empty)?.text.toString())
        tap((page(home, 4) as MineWaFragment).binding.btnVersion)
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun feedFillsItsFourSectionsWithCards() {
        val home = launchHome()
        val feed = (page(home, 0) as HomeMainWaFragment).binding
        val sections = listOf(feed.flexUpdate, feed.flexSuspense, feed.flexFinish, feed.flexHeroine)
        // The test waits until each of the four sections holds seven cards, one for every comic.
        waitFor { sections.all { it.childCount == 7 } }
        val names = listOf("星河旅人", "剑心少年", "机甲纪元", "花间物语", "咖啡馆日常", "月下密语", "雨季来信").sorted()
        sections.forEach { section ->
            assertEquals(names, cards(section).map { it.findViewById<TextView>(R.id.B).text.toString() }.sorted())
        }
        // A card opens its comic's detail page.
        val card = cards(feed.flexUpdate)[0]
        card.performClick()
        val book = shadowOf(app).nextStartedActivity.getStringExtra("book")!!
        // The "book" extra only has to contain the card's text. It isn't decoded here.
        assertTrue(book.contains(card.findViewById<TextView>(R.id.B).text.toString()))
    }

    /** Texts measured as a device does, so that a row of tags is as wide as on one. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun categoryListsAllComicsAndTheTagAndStatusRowsNarrowThem() {
        val home = launchHome()
        select(home, R.id.V5)
        val category = (page(home, 1) as CategoryWaFragment).binding
        waitFor { comics(category.recyclerView).size == 7 }
        tap(tab(category.layoutTabCategory, "悬疑"))
        // Tag "悬疑" leaves 1006 and 1007.
        waitFor { comics(category.recyclerView).size == 2 }
        assertEquals(listOf(1006L, 1007L), comics(category.recyclerView).mapNotNull { it.id }.sorted())
        tap(tab(category.layoutTabSerialize, "完结"))
        // Adding status "完结" leaves only 1007.
        waitFor { comics(category.recyclerView).size == 1 }
        assertEquals(1007L, comics(category.recyclerView)[0].id)
        // No finished comic has this tag: the list empties.
        tap(tab(category.layoutTabCategory, "科幻"))
        // The wait uses the raw itemCount, so no ad row may be left either.
        waitFor { category.recyclerView.adapter!!.itemCount == 0 }
    }

    @Test
    fun themeToggleDarkensTheHomeAndTheNextStartKeepsIt() {
        // A night-mode change recreates every activity AppCompat still holds; activities that
        // earlier tests in this JVM left alive are dropped from its list first.
        AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
            .let { (it.get(null) as MutableCollection<*>).clear() }
        val home = launchHome()
        // The day colours are taken before the toggle, as a pair of page background and header
        // text colour.
        val day = colours(home)
        home.getBinding().tabStyle.performClick()
        // Idling the main looper lets the night-mode change and the recreation it causes run.
        shadowOf(Looper.getMainLooper()).idle()
        // ThemeManager and AppCompat both report the switch to night.
        assertEquals(2, ThemeManager.getThemeMode())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The home is recreated in the night theme: a dark page, light header text.
        val night = colours(screens.opened.last().get() as HomeWaActivity)
        // Both the background and the header text colour must change.
        assertNotEquals(day.first, night.first)
        assertNotEquals(day.second, night.second)

        // Resetting AppCompat to follow the system and launching again checks that the next start
        // sets night mode again by itself.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        launchHome()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The new home has exactly the night colours.
        assertEquals(night, colours(screens.opened.last().get() as HomeWaActivity))
    }

    /** The "mw" home after its set-up, for a guest who is not VIP (the unlock page opens over it). */
    private fun launchHome(): HomeWaActivity = screens.launchHome(HomeWaActivity::class.java, server.host).also {
        assertEquals("mw", UserSession.getInstance().appConfig.home_page_conf)
    }

    /** The page background and the header title's text colour. */
    private fun colours(home: HomeWaActivity) =
        (home.getBinding().root.background as ColorDrawable).color to home.getBinding().tabTitle.currentTextColor

    /**
     * Every child of a section must be a ComicCardWaView, or the cast throws.
     */
    private fun cards(section: FlexboxLayout) = (0 until section.childCount).map { section.getChildAt(it) as ComicCardWaView }

    /**
     * Unlike the Jm helper, every child of the row must be a TextView, because the cast comes
     * before the text is matched.
     */
    private fun tab(row: android.view.ViewGroup, text: String) =
        (0 until row.childCount).map { row.getChildAt(it) as TextView }.first { it.text == text }

    /**
     * The category adapter mixes comics with ad rows, and only the comics are kept.
     */
    private fun comics(grid: RecyclerView) = (grid.adapter as CategoryListWaAdapter).items.filterIsInstance<ComicListItem>()

    companion object {
        private val server = AppServer()

        // The server for this class starts with home_page_conf "mw", so every test here gets the
        // Wa home.
        @BeforeClass @JvmStatic fun startServer() = server.open(mapOf("home_page_conf" to "mw"))

        @AfterClass @JvmStatic fun stopServer() = server.close()
    }
}

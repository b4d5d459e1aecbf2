/*
 * Exercises the comic detail page, the chapter list and picker, the reader and two ad-counting
 * dialogs on the offline sample catalogue, comics 1001 to 1007. An AppServer started once with
 * unlock_vip_num 2 and AD_KEYS provides the sign-in. Most tests open a detail page through
 * openDetail, tap a chapter row through clickItem or pickChapter, and follow the chain of
 * activities that starts from there. Chapter ids are the comic id plus a two-digit position, so
 * the third chapter of 1003 is 100303. Some of these flows open a link at their end;
 * assertNoPageOpened checks that no VIEW intent was started.
 */
package com.valberex.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.comic.ComicHelper
import app.comic.ComicRepository
import app.core.UserSession
import com.google.android.flexbox.FlexboxLayout
import com.valberex.R
import com.valberex.ads.activity.AdPlayActivity
import com.valberex.entity.ComicBook
import com.valberex.entity.PageImage
import com.valberex.ui.activity.ComicDetailActivity
import com.valberex.ui.activity.ComicMoreActivity
import com.valberex.ui.activity.ComicPrivateActivity
import com.valberex.ui.activity.ComicReaderActivity
import com.valberex.ui.dialog.ChapterPickDialog
import com.valberex.ui.dialog.ComicMoreDialog
import com.valberex.ui.dialog.ComicUnlockDialog
import com.valberex.ui.widget.BookRecommendView
import com.valberex.becomeVip
import com.valberex.launchNext
import com.valberex.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import server.AppServer
import com.valberex.open
import com.valberex.close
import com.valberex.AD_KEYS
import com.valberex.tap

/**
 * Detail page, chapter gate, reader and the upsell dialogs on the sample catalogue, offline, with
 * the stand-in ads and the server stand-in for the guest sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class ComicReadingTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()

    /** The unlock page plays its guide video; Robolectric's media player needs to know the media. */
    @Before
    fun describeMedia() {
        // Gives every data source an empty MediaInfo, so preparing the guide video in the shadow
        // player does not fail.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @Test
    fun detailPageShowsTheComicAndItsChapters() {
        val detail = openDetail("1001")
        assertEquals("星河旅人", detail.findViewById<TextView>(R.id.book_title).text.toString())
        // Comic 1001 has three chapters in the sample data.
        assertEquals(3, chapters(detail).adapter!!.itemCount)
    }

    @Test
    fun likeAndCollectToggleAndPersist() {
        val detail = openDetail("1002")
        // Like and collect are separate flags keyed by comic id.
        detail.findViewById<View>(R.id.book_like).performClick()
        detail.findViewById<View>(R.id.book_collect).performClick()
        assertEquals(true, ComicHelper.getLikeBook("1002"))
        assertEquals(true, ComicHelper.getLikeCollect("1002"))
        detail.finish()
        // Reopening the page and tapping like again turns like off and leaves collect on. This
        // shows that both states are kept beyond the first activity.
        openDetail("1002").findViewById<View>(R.id.book_like).performClick()
        assertEquals(false, ComicHelper.getLikeBook("1002"))
        assertEquals(true, ComicHelper.getLikeCollect("1002"))
    }

    @Test
    fun theCommentButtonPlaysARewardAd() {
        // The comment button leads to a reward ad rather than to a page of comments.
        tap(openDetail("1003").findViewById(R.id.btn_chat))
        launchNext(AdPlayActivity::class.java)
    }

    @Test
    fun pickerListsTheChaptersAndOpensThePickedOne() {
        becomeVip(server.host)
        // Picker row 1 is the second chapter, so for comic 1001 the reader opens 100102.
        pickChapter(openDetail("1001"), 1)
        val reader = launchNext(ComicReaderActivity::class.java)
        assertEquals("100102", reader.intent.getStringExtra("chapterId"))
    }

    @Test
    fun freeChapterOpensTheReaderWithItsPages() {
        becomeVip(server.host)
        clickItem(chapters(openDetail("1001")), 0)
        val pages = pages(launchNext(ComicReaderActivity::class.java))
        // After the chapter's two page images, the reader's list ends with one item that has a
        // null cover.
        assertEquals(listOf("details/1001/100101/1.png", "details/1001/100101/2.png", null), pages.map { it.cover })
    }

    @Test
    fun sortThreeChapterOpensAfterOneRewardAdAndIsThenRead() {
        becomeVip(server.host)
        // Row 2 is the third chapter of 1003, which needs one reward ad first; after the ad the
        // reader opens 100303 and the chapter is recorded as read.
        clickItem(chapters(openDetail("1003")), 2)
        launchNext(AdPlayActivity::class.java)
        val reader = launchNext(ComicReaderActivity::class.java)
        assertEquals("100303", reader.intent.getStringExtra("chapterId"))
        assertTrue(ComicHelper.indexOfChapterRead("1003", ComicRepository.getLocalChapters("1003")[2]))
    }

    @Test
    fun nextMovesToTheFollowingChapter() {
        becomeVip(server.host)
        clickItem(chapters(openDetail("1004")), 0)
        val reader = launchNext(ComicReaderActivity::class.java)
        pages(reader)
        // The g0 button moves to the next chapter in the same reader.
        reader.findViewById<View>(R.id.g0).performClick()
        // The reader changes its pages in place rather than starting a new activity, so the test
        // waits for the first cover to belong to 100402.
        waitFor { pages(reader).first().cover == "details/1004/100402/1.png" }
        assertEquals("100402", ComicHelper.getPreviewChapter("1004"))
    }

    @Test
    fun detailPageWithoutBookCloses() {
        // Without a book in the intent, the detail page finishes during setup.
        assertTrue(Robolectric.buildActivity(ComicDetailActivity::class.java).setup().get().isFinishing)
    }

    @Test
    fun privateListShowsComicsOffline() {
        val page = Robolectric.buildActivity(ComicPrivateActivity::class.java).setup().get()
        // Offline, the private list shows all seven sample comics.
        waitFor { page.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 7 }
    }

    @Test
    fun recommendationViewFills() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = BookRecommendView(host)
        host.setContentView(view)
        view.postRefresh()
        // Four children in the r7 row is the filled state.
        waitFor { view.findViewById<FlexboxLayout>(R.id.r7).childCount == 4 }
    }

    /** The support dialog of a chapter from the fourth on; its last tap opens the hidden config's URL, absent here. */
    @Test
    fun supportDialogCountsItsAds() {
        becomeVip(server.host)
        // Row 3, the fourth chapter of 1007, shows ComicUnlockDialog instead of opening the
        // reader.
        clickItem(chapters(openDetail("1007")), 3)
        val dialog = ShadowDialog.getLatestDialog() as ComicUnlockDialog
        val button = dialog.findViewById<TextView>(R.id.btn_unlock)!!
        // The label reads 1/2 after the first ad and changes to its final text after the second.
        // The third tap closes the dialog.
        for (label in listOf("1/2", "立即查看")) {
            button.performClick()
            launchNext(AdPlayActivity::class.java)
            waitFor { button.text.toString() == label }
        }
        button.performClick()
        assertFalse(dialog.isShowing)
        assertNoPageOpened()
    }

    /** The "more books" dialog; at the limit it opens the hidden settings' page, absent here. */
    @Test
    fun moreBooksDialogCountsItsAdsUpToTheLimit() {
        becomeVip(server.host)
        // The picker holds 1005's three chapters and then one extra row, so row 3 is that extra
        // row, which opens ComicMoreActivity.
        pickChapter(openDetail("1005"), 3)
        val more = launchNext(ComicMoreActivity::class.java)
        waitFor { more.findViewById<TextView>(R.id.title).text.isNotEmpty() }
        more.findViewById<View>(R.id.btn_unlock).performClick()
        val dialog = ShadowDialog.getLatestDialog() as ComicMoreDialog
        for (count in 1..2) {
            dialog.findViewById<View>(R.id.btn_unlock)!!.performClick()
            launchNext(AdPlayActivity::class.java)
            // Each ad raises 1005's count by one; after the second ad the limit is reached and the
            // dialog is gone.
            waitFor { UserSession.getInstance().getMoreBookCount("1005") == count }
        }
        assertFalse(dialog.isShowing)
        assertTrue(UserSession.getInstance().isMoreBookLimitReached("1005"))
        assertNoPageOpened()
    }

    /** Opens [detail]'s chapter picker, which lists its chapters and one more row, and taps row [position]. */
    private fun pickChapter(detail: ComicDetailActivity, position: Int) {
        detail.findViewById<View>(R.id.chapter_all).performClick()
        val picker = ShadowDialog.getLatestDialog() as ChapterPickDialog
        // Waiting for exactly four rows means this helper only works for comics with three
        // chapters.
        waitFor { picker.findViewById<RecyclerView>(R.id.recycler_view)!!.adapter?.itemCount == 4 }
        clickItem(picker.findViewById(R.id.recycler_view)!!, position)
    }

    /** Opens the detail page of a sample comic the way every card does, and waits for its chapters. */
    private fun openDetail(id: String): ComicDetailActivity {
        // The book comes from the local first page of the all list, so first throws unless the id
        // is one of the comics there.
        val book: ComicBook = ComicRepository.loadLocalList("all_page_1").first { it.id.toString() == id }.toComicBook()
        ComicHelper.openDetail(app, book)
        val detail = launchNext(ComicDetailActivity::class.java)
        // Returns only once the chapter list has at least one row.
        waitFor { (chapters(detail).adapter?.itemCount ?: 0) > 0 }
        return detail
    }

    private fun chapters(detail: Activity) = detail.findViewById<RecyclerView>(R.id.chapter_list)

    private fun pages(reader: ComicReaderActivity): List<PageImage> {
        val list = reader.findViewById<RecyclerView>(R.id.recycler_view)
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        @Suppress("UNCHECKED_CAST")
        return (list.adapter as com.chad.library.adapter4.BaseQuickAdapter<PageImage, *>).items
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        // RecyclerView makes holders only for rows near the visible area, so the list is scrolled
        // first and the click waits until the holder exists.
        list.scrollToPosition(position)
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun assertNoPageOpened() {
        // Takes every queued started activity off the shadow's queue, and passes only if none of
        // them has the VIEW action.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
    }

    companion object {
        private val server = AppServer()

        /**
         * Started once before all tests, with unlock_vip_num set to 2 and the ad keys.
         */
        @BeforeClass @JvmStatic fun startServer() = server.open(mapOf("unlock_vip_num" to "2"), AD_KEYS)

        @AfterClass @JvmStatic fun stopServer() = server.close()
    }
}

/*
 * Checks ComicHelper's read marks and reading history on book 1001's sample chapters under
 * Robolectric. The first test marks one chapter read, checks lookups by book and by exact id, then
 * queries the next chapter along the list. The second caches books in turn and reads the history
 * back through an asynchronous callback, turning the main looper until it arrives.
 */
package app.comic

import android.os.Looper
import callback.DataCallback
import com.valberex.entity.ComicBook
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** Reading state kept in MMKV by ComicHelper, on the chapters of the sample catalogue. */
@RunWith(RobolectricTestRunner::class)
class ComicHelperTest {

    @Test
    fun readChaptersAreMatchedByWholeIdAndNextChapterFollowsTheList() {
        val chapters = ComicRepository.getLocalChapters("1001")
        assertTrue(ComicHelper.addReadChapter("1001", "100101"))
        assertTrue(ComicHelper.indexOfChapterRead("1001", chapters[0]))
        // A prefix of a read id does not count: "10010" stays unread even though "100101" is read.
        assertFalse(ComicHelper.indexOfChapterRead("1001", "10010"))
        // Read marks are kept per book, so the same chapter id under 1002 is unread.
        assertFalse(ComicHelper.indexOfChapterRead("1002", "100101"))
        assertEquals("100103", ComicHelper.getNextChapter(chapters, "100102")?.chapterId)
        // No chapter follows 100103 in the list, so there is no next one.
        assertNull(ComicHelper.getNextChapter(chapters, "100103"))
        assertFalse(ComicHelper.hasNextChapter(chapters, "100103"))
    }

    @Test
    fun historyListsEachCachedBookOnceMostRecentFirst() {
        ComicHelper.cacheBook(ComicBook(id = "1001", title = "星河旅人"))
        // The sleeps give each cache a distinct time; caching 1001 again moves it ahead of 1004
        // without adding a second entry.
        Thread.sleep(5)
        ComicHelper.cacheBook(ComicBook(id = "1004", title = "花间物语"))
        Thread.sleep(5)
        ComicHelper.cacheBook(ComicBook(id = "1001", title = "星河旅人"))
        val latch = CountDownLatch(1)
        var history: List<ComicBook>? = null
        ComicHelper.loadReadHistory(object : DataCallback<List<ComicBook>?> {
            override fun onSuccess(data: List<ComicBook>?) {
                history = data
                latch.countDown()
            }

            override fun onError(code: Int, error: String) {}
        })
        val deadline = System.currentTimeMillis() + 5000
        while (!latch.await(10, TimeUnit.MILLISECONDS)) {
            // Turns the main looper in case the callback is posted there, and fails once five
            // seconds have passed.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("no history", System.currentTimeMillis() < deadline)
        }
        assertEquals(listOf("1001", "1004"), history!!.map { it.id })
    }
}

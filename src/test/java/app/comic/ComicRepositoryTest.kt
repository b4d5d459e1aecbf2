package app.comic

import android.os.Looper
import callback.DataCallback
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicDetail
import com.valberex.entity.ComicListItem
import com.valberex.entity.PageImage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The local repository on the sample catalogue in src/main/assets, as the screens call it. */
@RunWith(RobolectricTestRunner::class)
class ComicRepositoryTest {

    private class Failure(val code: Int, val error: String)

    /** Runs an async call and waits for its callback, turning the main looper for those that post there. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> await(call: (DataCallback<T>) -> Unit): Any? {
        val latch = CountDownLatch(1)
        var result: Any? = null
        call(object : DataCallback<T> {
            override fun onSuccess(data: T) {
                result = data
                latch.countDown()
            }

            override fun onError(code: Int, error: String) {
                result = Failure(code, error)
                latch.countDown()
            }

            override fun onEmpty() {
                result = emptyList<Any>()
                latch.countDown()
            }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (!latch.await(10, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("no callback", System.currentTimeMillis() < deadline)
        }
        return result
    }

    @Suppress("UNCHECKED_CAST")
    private fun ids(result: Any?) = (result as List<ComicListItem>).map { it.id }

    @Test
    fun categoryFilterTakesTheScreensLabels() {
        val all = await<List<ComicListItem>> { ComicRepository.fetchFilteredBooksAsync("全部", "全部", "最热", 60, it) }
        assertEquals(listOf(1002L, 1004L, 1001L, 1006L, 1003L, 1005L, 1007L), ids(all))
        assertEquals(listOf(1003L, 1001L), ComicRepository.filterBooks("科幻", "连载", "最近更新", 60).map { it.id })
        assertEquals(listOf(1002L, 1005L, 1007L), ComicRepository.filterBooks("全部", "完结", "最新", 60).map { it.id })
    }

    @Test
    fun rankingTakesTheCountAndOrdersClicksAsNumbers() {
        val day = await<List<ComicListItem>> { ComicRepository.fetchRankAsync("day", 2, it) }
        assertEquals(listOf(1006L, 1004L), ids(day))
    }

    @Test
    fun eachGenderReadsItsOwnPage() {
        @Suppress("UNCHECKED_CAST")
        val male = await<List<ComicListItem>> { ComicRepository.fetchBooksByGenderAsync(1, 5, it) } as List<ComicListItem>
        assertEquals(listOf(1001L, 1002L, 1003L), male.map { it.id })
        assertTrue(male.all { it.sourceType == 1 })
        @Suppress("UNCHECKED_CAST")
        val femaleTop = await<List<ComicListItem>> { ComicRepository.fetchRankBooksAsync(2, "total", 1, it) } as List<ComicListItem>
        assertEquals(listOf(1004L), femaleTop.map { it.id })
        assertEquals(2, femaleTop[0].sourceType)
    }

    @Test
    fun searchMatchesTagsElseOffersTheCatalogue() {
        val found = await<List<ComicListItem>> { ComicRepository.searchComics("恋爱", 20, it) }
        assertEquals(setOf(1004L, 1005L, 1007L), ids(found).toSet())
        val other = await<List<ComicListItem>> { ComicRepository.searchComics("武侠", 3, it) }
        assertEquals(3, ids(other).toSet().size)
    }

    @Test
    fun detailIsTheBookWithItsBundledChaptersAndRecommendationsFollow() {
        val book = ComicBook(id = "1001", title = "星河旅人", cover = "details/1001/cover.png")
        val detail = await<ComicDetail?> { ComicRepository.subscribeBookAsync(100L, book, it) } as ComicDetail
        assertEquals("1001", detail.bookId)
        assertEquals("details/1001/cover.png", detail.wideCover)
        assertEquals(listOf("100101", "100102", "100103"), detail.chapters!!.map { it.chapterId })

        @Suppress("UNCHECKED_CAST")
        val liked = await<List<ComicBook>> { ComicRepository.fetchBookAsync(it, 0L) } as List<ComicBook>
        assertEquals(listOf("1004", "1005", "1006", "1007"), liked.map { it.id })
    }

    @Test
    fun chapterPagesAreItsNumberedImagesOrThoseOfItsPage() {
        @Suppress("UNCHECKED_CAST")
        val pages = await<List<PageImage>> { ComicRepository.fetchChapterPagesAsync("1001", "100102", 1, it) } as List<PageImage>
        assertEquals(listOf("details/1001/100102/1.png", "details/1001/100102/2.png"), pages.map { it.cover })
        // 1007 ships no images: its second chapter reads the second chapter of its page's first comic.
        assertEquals(listOf("details/1004/100402/1.png", "details/1004/100402/2.png"),
            ComicRepository.getChapterPages("1007", "100702", 2).map { it.cover })
        val missing = await<List<PageImage>> { ComicRepository.fetchChapterPagesAsync("1001", "999", 1, it) }
        assertTrue(missing is Failure)
    }
}

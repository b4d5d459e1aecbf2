package app.comic

import android.os.Looper
import callback.DataCallback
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
        })
        val deadline = System.currentTimeMillis() + 5000
        while (!latch.await(10, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("no callback", System.currentTimeMillis() < deadline)
        }
        return result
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

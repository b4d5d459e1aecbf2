/*
 * Checks the free flag that toComicChapter derives from sort: sorts 1 and 2 give "1", and sorts 0
 * and 3 give "0".
 */
package app.comic

import com.valberex.entity.ComicChapterJson
import org.junit.Assert.assertEquals
import org.junit.Test

class ChapterRulesTest {

    @Test
    fun onlyTheFirstChaptersAreFree() {
        val free = (0..3).map { ComicChapterJson(chapterId = it.toLong(), sort = it).toComicChapter().free }
        assertEquals(listOf("0", "1", "1", "0"), free)
    }
}

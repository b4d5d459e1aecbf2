package app.comic

import com.valberex.entity.ComicChapterJson
import org.junit.Assert.assertEquals
import org.junit.Test

class ChapterRulesTest {

    @Test
    fun chaptersSortAscendingWithNullAsZero() {
        val chapters = listOf(
            ComicChapterJson(chapterId = 3, sort = 3),
            ComicChapterJson(chapterId = 0, sort = null),
            ComicChapterJson(chapterId = 1, sort = 1)
        )
        assertEquals(listOf(0L, 1L, 3L), chapters.sortedWith(ChapterSortComparator2()).map { it.chapterId })
    }

    @Test
    fun onlyTheFirstChaptersAreFree() {
        val free = (0..3).map { ComicChapterJson(chapterId = it.toLong(), sort = it).toComicChapter().free }
        assertEquals(listOf("0", "1", "1", "0"), free)
    }
}

/*
 * Orders chapters by ascending sort value, and treats a chapter whose sort is null as 0.
 */
package app.comic

import com.valberex.entity.ComicChapterJson

class ChapterSortComparator2 : Comparator<ComicChapterJson> {
    override fun compare(c1: ComicChapterJson, c2: ComicChapterJson): Int {
        val s1 = c1.sort ?: 0
        val s2 = c2.sort ?: 0
        return s1.compareTo(s2)
    }
}

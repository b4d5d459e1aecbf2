package app.comic

import com.valberex.entity.ComicListItem

// Highest yClick first; missing or unparsable values count as 0
class YClickComparator : Comparator<ComicListItem> {
    override fun compare(a: ComicListItem, b: ComicListItem): Int {
        // b is read into valA, so larger values sort first without negating.
        val valA = try { b.yClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
        val valB = try { a.yClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
        return valA.compareTo(valB)
    }
}

package app.comic

import com.valberex.entity.ComicListItem

// Highest tClick first; missing or unparsable values count as 0
class TClickComparator : Comparator<ComicListItem> {
    override fun compare(a: ComicListItem, b: ComicListItem): Int {
        // Swapping a and b yields descending order; toLong failures are caught as 0.
        val valA = try { b.tClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
        val valB = try { a.tClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
        return valA.compareTo(valB)
    }
}

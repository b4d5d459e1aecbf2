package app.comic

import com.valberex.entity.ComicListItem

// Highest rClick first; missing or unparsable values count as 0
class RClickComparator : Comparator<ComicListItem> {
    override fun compare(a: ComicListItem, b: ComicListItem): Int {
        // Reading b first swaps the operands, reversing natural ascending order into descending.
        val valA = try { b.rClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
        val valB = try { a.rClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
        return valA.compareTo(valB)
    }
}

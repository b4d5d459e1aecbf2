package app.comic

import callback.DataCallback
import com.valberex.entity.ComicListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ComicRepository {

    private class FetchDefaultComics(
        private val callback: DataCallback<Any>?
    ) {
        /**
         * With a null callback the fetch still runs and its result is dropped.
         */
        suspend fun run() {
            val allComics = getAllComicsPage(2, 6).map { it.toComicItem() }
            // The list is fully built in the caller's coroutine context; only the callback runs on
            // the main dispatcher.
            withContext(Dispatchers.Main) {
                callback?.onSuccess(allComics)
            }
        }
    }

    private class FetchPopularComics(
        private val callback: DataCallback<Any>?
    ) {
        suspend fun run() {
            val popularComics = getAllComicsPage(2, 6).map { it.toComicItem() }
            withContext(Dispatchers.Main) {
                callback?.onSuccess(popularComics)
            }
        }
    }

    private class FetchLatestComics(
        private val callback: DataCallback<Any>?
    ) {
        suspend fun run() {
            val latestComics = getAllComicsPage(2, 6).map { it.toComicItem() }
            withContext(Dispatchers.Main) {
                callback?.onSuccess(latestComics)
            }
        }
    }

    private class FetchComicsByRange(
        private val startId: Int,
        private val endId: Int,
        private val callback: DataCallback<Any>?
    ) {
        suspend fun run() {
            val comicsInRange = getBooksByGender(startId, endId)
            withContext(Dispatchers.Main) {
                callback?.onSuccess(comicsInRange)
            }
        }
    }

    private class FetchComicsByPage(
        private val startIndex: Int,
        private val limit: Int,
        private val callback: DataCallback<Any>?
    ) {
        suspend fun run() {
            val pageComics = getShuffledBooksByGender(startIndex, limit)
            withContext(Dispatchers.Main) {
                callback?.onSuccess(pageComics)
            }
        }
    }

    private class FetchComicsByCategory(

        private val categoryType: Int,
        private val categoryCode: String,
        private val page: Int,
        private val callback: DataCallback<Any>?
    ) {
        suspend fun run() {
            val comics = getRankBooks(categoryType, categoryCode, page)
            withContext(Dispatchers.Main) {
                callback?.onSuccess(comics)
            }
        }
    }

    private class EmptyResultNotifier(
        private val callback: DataCallback<Any>?
    ) {
        /**
         * Reports success with null rather than an error, so every onSuccess handler has to accept
         * a null result.
         */
        suspend fun run() {
            withContext(Dispatchers.Main) {
                callback?.onSuccess(null)
            }
        }
    }

    // Descending by yClick; missing or unparsable values count as 0
    class ByYClickComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val y2 = try { o2.yClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            val y1 = try { o1.yClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            return y2.compareTo(y1)
        }
    }

    /**
     * Descending by rClick; missing or unparsable values count as 0.
     */
    class ByRClickComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val r2 = try { o2.rClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            val r1 = try { o1.rClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            return r2.compareTo(r1)
        }
    }

    /**
     * Descending by tClick; missing or unparsable values count as 0.
     */
    class ByTClickComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val t2 = try { o2.tClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            val t1 = try { o1.tClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            return t2.compareTo(t1)
        }
    }

    /**
     * Gives exactly the same order as ByTClickComparator.
     */
    class ByTClickDescComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val t2 = try { o2.tClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            val t1 = try { o1.tClick?.toLong() ?: 0L } catch (e: Exception) { 0L }
            return t2.compareTo(t1)
        }
    }

    /**
     * Descending by updateTime compared as text, with null read as "" so it sorts last. The order
     * follows time only when all values share one fixed-width format.
     */
    class ByUpdateTimeComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val t2 = o2.updateTime ?: ""
            val t1 = o1.updateTime ?: ""
            return t2.compareTo(t1)
        }
    }

    /**
     * Descending by addTime compared as text; null sorts last, as in ByUpdateTimeComparator.
     */
    class ByAddTimeComparator : Comparator<ComicListItem> {
        override fun compare(o1: ComicListItem, o2: ComicListItem): Int {
            val t2 = o2.addTime ?: ""
            val t1 = o1.addTime ?: ""
            return t2.compareTo(t1)
        }
    }
}

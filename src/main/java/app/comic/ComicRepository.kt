package app.comic

import callback.DataCallback
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicChapterJson
import com.valberex.entity.ComicDetail
import com.valberex.entity.ComicItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ComicRepository {

    class ComicItemListCallback(private val callback: DataCallback<Any>?) : DataCallback<List<ComicItem>> {
        override fun onSuccess(data: List<ComicItem>?) {
            // Null data becomes an empty list, so the wrapped callback always receives a list of
            // ComicBook built with fromItem.
            val list = data?.mapTo(ArrayList()) { ComicBook().fromItem(it) } ?: ArrayList()
            callback?.onSuccess(list)
        }
        override fun onError(code: Int, error: String) {
            callback?.onError(code, error)
        }
    }

    // Orders chapters by their sort value, missing values counting as 0.
    val chapterSortComparator: Comparator<ComicChapterJson> = Comparator { first, second ->
        compareValues(first.sort ?: 0, second.sort ?: 0)
    }

    suspend fun delayedBookFetch(delay: Long, callback: DataCallback<Any>?) {
        // Waits before querying, so the callback fires no sooner than delay milliseconds.
        kotlinx.coroutines.delay(delay)
        val res = getBooksByGender(2, 6).map { it.toComicBook() }
        // The query runs on the caller's dispatcher. Only the callback is switched to the main
        // thread.
        withContext(Dispatchers.Main) { callback?.onSuccess(res) }
    }

    suspend fun latestBookFetch(callback: DataCallback<Any>?) {
        val res = getBooksByGender(3, 30).map { it.toComicBook() }
        withContext(Dispatchers.Main) { callback?.onSuccess(res) }
    }

    suspend fun localKeywordSearch(keyword: String?, count: Int, callback: DataCallback<Any>?) {
        AppLog.logDebug("执行本地随机搜索，关键词：$keyword")
        val res = getBooksByGender(2, count)
        // Unlike the other fetches, the items are passed on without toComicBook conversion.
        withContext(Dispatchers.Main) { callback?.onSuccess(res) }
    }

    suspend fun idBookListFetch(id: Int, callback: DataCallback<Any>?) {
        val res = getAllComicsPageLogged(id)
        withContext(Dispatchers.Main) { callback?.onSuccess(res) }
    }

    suspend fun comicDetailLoader(delay: Long, book: ComicBook?, callback: DataCallback<Any>?) {
        kotlinx.coroutines.delay(delay)
        val detail = ComicDetail().apply {
            bookId = book?.getId()
            title = book?.getTitle()
            cover = book?.getCover()
            // Falls back to the stored detail's wide cover only when the book has none of its own.
            wideCover = book?.getWideCover() ?: readDetail(book?.getId())?.comicInfo?.wideCover
            describe = book?.getDescribe()
            readNum = book?.getReadNum()
            category = book?.getCategory()
            chapters = getLocalChapters(book?.getId())
        }
        withContext(Dispatchers.Main) { callback?.onSuccess(detail) }
    }

    suspend fun keywordBookSearch(keyword: String, callback: DataCallback<Any>?) {
        val res = searchBooks(keyword, 50).map { it.toComicBook() }.toMutableList()
        withContext(Dispatchers.Main) { callback?.onSuccess(res) }
    }
}

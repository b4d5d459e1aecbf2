/*
 * Filters books by the optional author, title and language, up to limit results, then hands the
 * list to the callback on the main thread.
 */
package app.comic

import callback.DataCallback
import com.valberex.entity.ComicListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchListContinuation(
    author: String?,
    title: String?,
    lang: String?,
    limit: Int,
    callback: DataCallback<List<ComicListItem>>?
) {
    val items = ComicRepository.filterBooks(author, title, lang, limit)
    withContext(Dispatchers.Main) {
        callback?.onSuccess(items)
    }
}

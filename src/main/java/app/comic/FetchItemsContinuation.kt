/*
 * Fetches up to limit ranked items for rankType in the caller's context, then delivers the list to
 * the callback on the main thread.
 */
package app.comic

import callback.DataCallback
import com.valberex.entity.ComicListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchItemsContinuation(
    rankType: String,
    limit: Int,
    callback: DataCallback<List<ComicListItem>>?
) {
    val items = ComicRepository.getRankedBooks(rankType, limit)
    withContext(Dispatchers.Main) {
        callback?.onSuccess(items)
    }
}

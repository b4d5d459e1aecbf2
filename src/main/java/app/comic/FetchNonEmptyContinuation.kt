/*
 * Fetches up to limit page images of a chapter and reports them to the callback on the main
 * thread.
 */
package app.comic

import callback.DataCallback
import com.valberex.entity.PageImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchNonEmptyContinuation(
    bId: String,
    cId: String,
    limit: Int,
    callback: DataCallback<List<PageImage>>?
) {
    val items = ComicRepository.getChapterPages(bId, cId, limit)
    withContext(Dispatchers.Main) {
        // An empty result is reported as error code 0 with the message "empty", not as an empty
        // success.
        if (items.isNotEmpty()) {
            callback?.onSuccess(items.toList())
        } else {
            callback?.onError(0, "empty")
        }
    }
}

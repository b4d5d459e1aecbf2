/*
 * Loads comics from the repository with arguments 3 and 30, maps each one to ComicBook, and
 * delivers the list on the main thread.
 */
package app.comic

import callback.DataCallback
import com.valberex.entity.ComicBook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchBooksContinuation(callback: DataCallback<List<ComicBook>>?) {
    val entities = ComicRepository.getAllComicsPage(3, 30)
    val books = entities.map { it.toComicBook() }
    withContext(Dispatchers.Main) {
        callback?.onSuccess(books)
    }
}

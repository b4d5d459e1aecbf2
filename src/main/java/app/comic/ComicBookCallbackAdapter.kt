/*
 * Wraps a callback that expects comic books so it can take list items instead. Each item is
 * converted with ComicBook().fromItem before the list is passed on, and errors pass through
 * unchanged.
 */
package app.comic

import callback.DataCallback
import com.valberex.entity.ComicBook
import com.valberex.entity.ComicItem

class ComicBookCallbackAdapter(private val callback: DataCallback<List<ComicBook>>?) : DataCallback<List<ComicItem>?> {
    override fun onSuccess(items: List<ComicItem>?) {
        val books = ArrayList<ComicBook>()
        // A null item list reaches the wrapped callback as an empty book list, not as null.
        items?.forEach { item ->
            books.add(ComicBook().fromItem(item))
        }
        callback?.onSuccess(books)
    }
    override fun onError(code: Int, error: String) {
        callback?.onError(code, error)
    }

    companion object {
        fun wrap(callback: DataCallback<List<ComicBook>>?): ComicBookCallbackAdapter {
            return ComicBookCallbackAdapter(callback)
        }
    }
}

package callback

/**
 * Delivers one result. T is declared `out` and taken back with @UnsafeVariance, so a holder typed
 * DataCallback<Any?> accepts every callback, as a raw callback would in Java; the implementer
 * names the type it receives, such as DataCallback<List<ComicListItem>>.
 */
interface DataCallback<out T> {
    fun onSuccess(data: @UnsafeVariance T)

    fun onError(code: Int, error: String)

    /** Called instead of onSuccess when there is nothing to deliver. The default does nothing. */
    fun onEmpty() {
    }
}

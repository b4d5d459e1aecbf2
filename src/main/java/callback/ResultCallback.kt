package callback

/**
 * Reports the start and the outcome of a request. T as in DataCallback: a holder typed
 * ResultCallback<Any?> accepts every callback.
 */
interface ResultCallback<out T> {
    fun onStart()

    fun onSuccess(result: @UnsafeVariance T)

    fun onError(code: Int, error: String)
}

package app.task

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * Runs downloadFile on a background thread: onPreExecute on the caller's thread first, then
 * onPostExecute with the result on the main thread, unless the task was cancelled.
 */
abstract class BackgroundTask(protected val context: Context) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var future: Future<*>? = null
    @Volatile
    private var cancelled = false

    open fun onPreExecute() {
    }

    abstract fun downloadFile(vararg params: String): File?

    open fun onPostExecute(result: Any?) {
    }

    fun execute(vararg params: String) {
        onPreExecute()
        future = executor.submit {
            val result = downloadFile(*params)
            runOnUiThread { if (!cancelled) onPostExecute(result) }
        }
    }

    open fun cancel() {
        cancelled = true
        future?.cancel(true)
        mainHandler.removeCallbacksAndMessages(null)
    }

    fun runOnUiThread(block: () -> Unit) {
        mainHandler.post(block)
    }

    companion object {
        private val executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
    }
}

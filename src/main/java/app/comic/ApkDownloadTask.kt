/*
 * Downloads a URL into an .apk file in a cache directory and reports start, progress, success and
 * failure to a DownloadListener. start stores url, cacheDir and listener, then calls execute,
 * after which BackgroundTask runs onPreExecute, downloadFile and onPostExecute. downloadFile
 * streams the body in 8 KB chunks. notifyResult turns a null file into onError and any other file
 * into onSuccess. cancelDownload disconnects the shared connection and drops the listener.
 */
package app.comic

import android.content.Context
import app.device.DeviceInfo
import app.task.BackgroundTask
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.jvm.internal.Ref

class ApkDownloadTask(context: Context) : BackgroundTask(context) {

    private var url: String? = null
    private var cacheDir: String? = null

    private var listener: DownloadListener? = null

    /**
     * lateinit because it is only assigned inside downloadFile, so the catch block and
     * cancelDownload check isInitialized before disconnecting.
     */
    private lateinit var connection: HttpURLConnection

    override fun onPreExecute() {
        listener?.onDownloadStart()
    }

    override fun downloadFile(vararg params: String): File? {
        // A null or empty url returns null before any connection or file is made.
        if (StringUtils.isEmpty(url))
            return null
        // Named from DeviceInfo.md5 of the url with an .apk suffix, inside cacheDir.
        val file = File(cacheDir, DeviceInfo.md5(url) + ".apk")
        var `is`: BufferedInputStream? = null
        var bos: BufferedOutputStream? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Content-Type", "application/octet-stream")
            connection.doInput = true
            connection.useCaches = false
            connection.setRequestProperty("Connection", "Keep-Alive")
            connection.connect()
            // Any status other than 200 skips reading, creates no file and returns null.
            if (connection.responseCode == HttpURLConnection.HTTP_OK) {
                val totalSize = connection.contentLength
                `is` = BufferedInputStream(connection.inputStream)
                bos = BufferedOutputStream(FileOutputStream(file))
                val downloadSize = Ref.IntRef()
                var size: Int
                var lastProgress = 0
                val bytes = ByteArray(8192)
                while (`is`.read(bytes).also { size = it } != -1) {
                    downloadSize.element += size
                    // Whole percent, truncated: 30,000 of 2,000,000 bytes gives 1.5, reported as
                    // 1.
                    val progress = (downloadSize.element.toFloat() / totalSize * 100).toInt()
                    bos.write(bytes, 0, size)
                    // Posting only when the percent changes keeps callbacks to about one per
                    // percent rather than one per 8 KB chunk.
                    if (progress != lastProgress) {
                        runOnUiThread { notifyProgress(this, downloadSize, totalSize, progress) }
                        lastProgress = progress
                    }
                }
                connection.disconnect()
                bos.close()
                `is`.close()
                return file
            }
            connection.disconnect()
            return null
        } catch (e: Throwable) {
            e.printStackTrace()
            runCatching { bos?.close() }
            runCatching { `is`?.close() }
            if (::connection.isInitialized)
                connection.disconnect()
            return null
        }
    }

    override fun onPostExecute(file: Any?) {
        notifyResult(file as File?)
    }

    fun cancelDownload() {
        if (::connection.isInitialized)
            connection.disconnect()
        // With the listener cleared, notifyProgress and notifyResult calls that run afterwards do
        // nothing.
        listener = null
        super.cancel()
    }

    fun start(url: String?, cacheDir: String, listener: DownloadListener?) {
        // Fields are set before execute because downloadFile reads url and cacheDir.
        this.listener = listener
        this.url = url
        this.cacheDir = cacheDir
        execute()
    }

    private fun notifyProgress(task: ApkDownloadTask, downloadSize: Ref.IntRef, totalSize: Int, progress: Int) {
        task.listener?.also { it.onProgress(downloadSize.element, totalSize, progress, task.url) }
    }

    fun notifyResult(file: File?) {
        if (file == null)
            listener?.also { it.onError(0, "", url); }
        else
            listener?.also { it.onSuccess(file, url) }
    }

    interface DownloadListener {
        fun onDownloadStart();
        fun onProgress(downloadSize: Int, totalSize: Int, progress: Int, url: String?);
        fun onSuccess(file: File, url: String?);
        fun onError(code: Int, msg: String?, url: String?);
    }
}

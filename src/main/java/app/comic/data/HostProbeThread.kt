/*
 * Probes the candidate API hosts from AppManager's dict in order and saves the first usable one in
 * ApiConfig. Each probe fills the dict's URL format with a host and sends a GET request. The
 * callback gets true on the first success; otherwise the stored host is cleared and it gets false.
 * The callback is called on this background thread.
 */
package app.comic.data

import app.core.AppManager
import java.net.Proxy
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class HostProbeThread(private val callback: ProbeCallback?) : Thread() {
    /**
     * 探测地址的格式，%s 替换为待探测的域名
     */
    private val urlFormat = AppManager.getInstance().dict.host


    private lateinit var mHosts: List<String>
    private var client: OkHttpClient? = null
    /**
     * Starts at -1, so the first probe raises it to 0.
     */
    private var attempts = -1

    fun notifyResult(result: Boolean) {
        callback?.onResult(result)
    }

    /**
     * The client is built on first use with 3-second timeouts and no proxy, then reused for every
     * probe.
     */
    val okHttpClient: OkHttpClient
        get() {
            if (client == null) {
                client = OkHttpClient.Builder()
                    .writeTimeout(3, TimeUnit.SECONDS)
                    .readTimeout(3, TimeUnit.SECONDS)
                    .connectTimeout(3, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .proxy(Proxy.NO_PROXY)
                    .build()
            }
            return client!!
        }


    fun probeHost(host: String): Boolean {
        ++attempts
        val url = String.format(urlFormat!!, host)
        var response: Response? = null
        return try {
            response = okHttpClient.newCall(
                Request.Builder()
                    .url(url)
                    .get()
                    .build()
            ).execute()
            if (response == null) return false
            val body = if (response.body == null) "" else response.body!!.string()
            val statusCode = response.code
            val success = response.isSuccessful

            // 当前域名不可用
            if (body.contains(host)) {
                return false
            }

            // 选择可以使用的域名
            if (success) {
                // Only a 2xx response saves the host, and any exception, such as a null format or
                // a network error, gives false.
                ApiConfig.getInstance().setHost(host)
                return true
            }
            false
        } catch (e: Throwable) {
            false
        }
    }

    override fun run() {
        super.run()
        mHosts = AppManager.getInstance().dict.hosts!!
        for (host in mHosts) {
            if (probeHost(host)) {
                notifyResult(true)
                return
            }
        }
        ApiConfig.getInstance().setHost("")
        notifyResult(false)
    }

    interface ProbeCallback {
        fun onResult(success: Boolean)
    }
}

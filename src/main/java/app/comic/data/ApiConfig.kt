/*
 * Holds the API host used for network calls. It reads the host lazily from MmkvStore key "api" and
 * caches it in memory, setHost writes both the store and the cache, and getBaseUrl builds an http
 * URL from the current host.
 */
package app.comic.data

import app.comic.MmkvStore
import app.comic.StringUtils

class ApiConfig {
    private var baseHost: String? = ""


    fun getBaseUrl(): String {
        return "http://" + getHost() + "/api/"
    }

    val isHostValid: Boolean
        get() = StringUtils.isNotEmpty(getHost())

    /**
     * While the cached host is empty, every call rereads the store, and it returns "" if the store
     * is empty too.
     */
    fun getHost(): String {
        if (StringUtils.isEmpty(baseHost)) {
            baseHost = MmkvStore.getString("api", "")
        }
        if (StringUtils.isEmpty(baseHost)) {
            return ""
        }
        return baseHost!!
    }

    fun setHost(host: String) {
        MmkvStore.putString("api", host)
        baseHost = host
    }

    companion object {
        private var instance: ApiConfig? = null

        fun getInstance(): ApiConfig {
            synchronized(ApiConfig::class.java) {
                if (null == instance) {
                    instance = ApiConfig()
                }
            }
            return instance!!
        }
    }
}

/*
 * Wraps the default MMKV instance for string, boolean and int values. init must run before the
 * first getter or setter, because getMmkv fetches defaultMMKV lazily and caches it.
 */
package app.comic

import android.content.Context

object MmkvStore {
    private var mmkv: com.tencent.mmkv.MMKV? = null

    fun init(context: Context) {
        com.tencent.mmkv.MMKV.initialize(context)
    }

    fun getMmkv(): com.tencent.mmkv.MMKV? {
        if (mmkv == null)
            mmkv = com.tencent.mmkv.MMKV.defaultMMKV()
        return mmkv
    }

    fun getAllKeys(): Array<String>? {
        return getMmkv()?.allNonExpireKeys()
    }

    fun putString(key: String, v: String) {
        getMmkv()?.putString(key, v)
    }

    /**
     * Getters return nullable values because getMmkv is nullable, and callers such as ThemeManager
     * fall back with ?:.
     */
    fun getString(kay: String, def: String = ""): String? {
        return getMmkv()?.getString(kay, def)
    }

    fun putBoolean(key: String, v: Boolean) {
        getMmkv()?.putBoolean(key, v)
    }

    fun getBoolean(kay: String, def: Boolean): Boolean? {
        return getMmkv()?.getBoolean(kay, def)
    }

    fun putInt(key: String, v: Int) {
        getMmkv()?.putInt(key, v)
    }

    fun getInt(kay: String, def: Int): Int? {
        return getMmkv()?.getInt(kay, def)
    }
}

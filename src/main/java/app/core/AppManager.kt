/*
 * Holds app-wide state behind a lazily created singleton: init registers it for activity lifecycle
 * callbacks, keeps the Application, opens MmkvStore, loads the dictionary and starts Glide, Umeng
 * and ads. The dictionary and settings are loaded from ComicRepository on first use and then
 * cached. Pause and resume callbacks measure how long the app was away, which backgroundSeconds
 * reports. init must run before appContext is read, since that getter force-unwraps the stored
 * Application.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import ad.AdManager
import app.comic.AppLog
import app.comic.ComicRepository
import app.comic.MmkvStore
import app.comic.data.ApiConfig
import app.device.DeviceInfo
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.valberex.entity.config.AppDict
import com.valberex.entity.config.AppSettings
import com.umeng.commonsdk.UMConfigure

class AppManager : Application.ActivityLifecycleCallbacks {

    private var application: Application? = null
    private var cachedDict: AppDict? = null
    private var cachedSettings: AppSettings? = null

    /**
     * Pause start and measured away time; backgroundMillis is reset to 0 on pause and set again on
     * the next resume.
     */
    private var pauseStartMillis = 0L
    private var backgroundMillis = 0L
    private var paused = false
    private var debugMode = false

    /**
     * 是否生产版本
     */
    val isProduction: Boolean
        get() = true

    /**
     * 是否测试模式
     */
    val isTestMode: Boolean
        get() = false

    /**
     * 获取应用程序上下文
     */
    val appContext: Context
        get() = application?.applicationContext!!

    /**
     * A null repository result is not cached, so callers get an empty AppDict and the next call
     * queries ComicRepository again.
     */
    fun getDict(): AppDict {
        if (cachedDict == null) {
            cachedDict = ComicRepository.getAppDict()
        }
        return cachedDict ?: AppDict()
    }

    val dict: AppDict
        @JvmName("dict") get() = getDict()

    /**
     * 初始化 Application
     */
    fun init(app: Application) {
        app.registerActivityLifecycleCallbacks(this)
        application = app

        AppLog.setEnabled(true)
        // The store is opened first, and the dictionary is loaded before UMConfigure.preInit,
        // which takes its umKey.
        MmkvStore.init(appContext)
        cachedDict = ComicRepository.getAppDict()

        // 配置 Glide 缓存大小
        val memoryCacheSizeBytes = 1024 * 1024 * 50 // 50mb
        // 50 × 1024 × 1024 = 52,428,800 bytes of memory cache.
        Glide.init(app, GlideBuilder().setMemoryCache(LruResourceCache(memoryCacheSizeBytes.toLong())))

        // 初始化 友盟 SDK
        UMConfigure.preInit(app, cachedDict?.umKey, DeviceInfo.getSiteId())

        // 第三方SDK
        AdManager.init(app)
    }

    /**
     *  是否是在线内容
     */
    val isOnlineContent: Boolean get() {
        // An invalid API host overrides the stored flag; the "online" key is written by
        // UserSession.setProfile.
        if (!ApiConfig.getInstance().isHostValid) return false
        return MmkvStore.getBoolean("online", false) ?: false
    }

    /**
     * 获取后台运行时间（秒）
     */
    val backgroundSeconds: Int
        get() = if (backgroundMillis > 0) (backgroundMillis / 1000).toInt() else 0

    /**
     * 获取应用配置
     */
    fun getSettings(): AppSettings {
        if (cachedSettings == null) {
            cachedSettings = ComicRepository.getAppSettings()
        }
        return cachedSettings ?: AppSettings()
    }

    val settings: AppSettings
        @JvmName("settings") get() = getSettings()

    /**
     * 是否免广告
     */
    val isAdFree: Boolean
        get() = false

    /**
     * 是否显示广告 true显示
     */
    fun isAdEnabled(): Boolean {
        return true
    }

    fun unregister(app: Application) {
        app.unregisterActivityLifecycleCallbacks(this)
    }

    fun setDebugMode(flag: Boolean) {
        debugMode = flag
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    /**
     * Only the first resume after a pause records a duration; e.g. paused at 10,000 ms and resumed
     * at 25,500 ms gives 15,500 ms, so backgroundSeconds returns 15.
     */
    override fun onActivityResumed(activity: Activity) {
        if (paused) {
            paused = false
            backgroundMillis = System.currentTimeMillis() - pauseStartMillis
        }
    }

    /**
     * The paused flag keeps the earliest pause time when several pauses arrive before a resume.
     */
    override fun onActivityPaused(activity: Activity) {
        if (!paused) {
            paused = true
            backgroundMillis = 0L
            pauseStartMillis = System.currentTimeMillis()
        }
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    companion object {
        @Volatile
        private var appManager: AppManager? = null

        /**
         * 获取单例实例
         */
        fun getInstance(): AppManager =
            appManager ?: synchronized(this) {
                // Double-checked locking: the volatile field is re-read inside the lock so only
                // one instance is ever stored.
                appManager ?: AppManager().also { appManager = it }
            }

        val instance: AppManager
            @JvmName("instance") get() = getInstance()
    }
}

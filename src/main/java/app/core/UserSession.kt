/*
 * Keeps the user's identity, profile and reading quotas, persisting each value under MmkvStore
 * keys so they survive restarts. setProfile or restoreProfile fill the profile and derive the
 * total unlock quota and per-book limit from its RemoteConfig; the read, reward, video and
 * per-book counters live only in storage and are bumped by the increment methods. openUnlockPage
 * compares the read counter with the total quota before launching PremiumUnlockActivity,
 * optionally after a main-thread delay. Identity strings are cached in fields where an empty
 * string means not yet loaded. The constructor already reads MmkvStore and AppManager's dictionary
 * through fillRandomUserInfo.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.comic.MmkvStore
import app.comic.StringUtils
import app.comic.TextUtils2
import app.device.DeviceInfo
import com.valberex.entity.RemoteConfig
import com.valberex.entity.TipsMeta
import com.valberex.entity.UserProfile
import com.valberex.entity.config.AppDict
import com.valberex.ui.activity.PremiumUnlockActivity
import com.google.gson.Gson

/**
 * 用户会话管理器
 * 负责用户登录状态、阅读次数统计等
 *
 */
class UserSession private constructor() {
    private var profile: UserProfile? = null
    /**
     * Cached total quota; 0 or less means unknown, so totalCount rereads the "totalCount" key.
     */
    private var loadedTotalCount = 0
    /**
     * Per-book limit parsed from unlock_times; it is not persisted and stays 0 until setProfile or
     * restoreProfile runs, which makes isMoreBookLimitReached true for every book.
     */
    var maxFreeCount = 0
        private set

    // 用于延迟打开解锁页面的Handler
    private var handler: Handler? = null

    // 用户ID、昵称、令牌与头像的缓存，首次读取时从本地加载
    var userId: String
        get() {
            // Once a non-empty value is cached it is kept until a setter replaces it; an empty
            // stored value is reread on each access.
            if (field.isEmpty()) {
                field = MmkvStore.getString("uid") ?: ""
            }
            return field
        }
        private set
    var nickname: String
        get() {
            if (field.isEmpty()) {
                field = MmkvStore.getString("nick") ?: ""
            }
            return field
        }
        private set
    /**
     * Loaded lazily by getToken rather than by a property getter.
     */
    private var token: String
    var avatar: String
        get() {
            if (field.isEmpty()) {
                field = MmkvStore.getString("avatar") ?: ""
            }
            return field
        }
        private set

    init {
        // 初始化默认用户信息
        fillRandomUserInfo()

        // 缓存字段初始为空，首次读取时从本地加载
        userId = ""
        nickname = ""
        token = ""
        avatar = ""
    }

    /**
     * 当用户个人资料设置时调用
     * 异常不捕获
     */
    fun setProfile(profile: UserProfile?) {
        // The non-null assertions run in turn, so a null nickname throws after the uid has already
        // been stored.
        if (profile != null) {
            // 保存用户信息到本地
            setUserId(profile.userid!!)
            setNickname(profile.nickname!!)
            setToken(profile.token!!)

            // 如果安装了限制包，则将弹窗与解锁次数置为0
            val limitPackage = profile.app_config?.limit_package
            // When DeviceInfo.isAnyPackageInstalled matches limit_package, the popup and unlock
            // quotas are forced to "0" before they are parsed below, so totalCount becomes 0 and
            // isUnlockLimitReached is true from the start (0 >= 0).
            if (DeviceInfo.isAnyPackageInstalled(limitPackage)) {
                profile.app_config?.popup_cpm_num = "0"
                profile.app_config?.popup_cpm_nums = "0"
                profile.app_config?.unlock_vip_num = "0"
            }
            // 保存用户信息
            this.profile = profile
            // appConfig reads through getProfile, so this.profile must be assigned first; e.g.
            // unlock_vip_num "5" gives a total quota of 5.
            loadedTotalCount = TextUtils2.parseIntOrDefault(this.appConfig.unlock_vip_num)
            maxFreeCount = TextUtils2.parseIntOrDefault(this.appConfig.unlock_times)
            // 缓存总阅读次数到缓存
            MmkvStore.putInt("totalCount", loadedTotalCount)
            // 保存证书信息
            MmkvStore.putString("certificate", profile.portal_credential.toString())

            // 保存用户信息到缓存
            val gson = Gson()
            val json = gson.toJson(profile)
            // The JSON under "user" is what getProfile parses after a restart.
            MmkvStore.putString("user", json)

            // 保存状态信息
            MmkvStore.putBoolean("status", StringUtils.isSameText("1", this.appConfig.limit_ad))
            // Each flag is true only when the config string equals "1"; "online" feeds
            // AppManager.isOnlineContent.
            MmkvStore.putBoolean("ad_virtual", StringUtils.isSameText("1", this.appConfig.virtual_advert))
            MmkvStore.putBoolean("online", StringUtils.isSameText("1", this.appConfig.online_content_enabled))
        }
    }

    val tipsData get() = appConfig.tips_data ?: TipsMeta()

    /**
     * 获取应用配置
     */
    val appConfig: RemoteConfig
        get() = getProfile().app_config ?: RemoteConfig()

    /**
     * 取消待执行的解锁页面打开
     */
    fun cancelPendingUnlock() {
        // Passing null removes every pending callback, including the delayed openUnlockPage post.
        handler?.removeCallbacksAndMessages(null)
        handler?.removeMessages(0)
    }

    /**
     * 延迟打开解锁页面
     */
    fun openUnlockPageAfter(delaySeconds: Int, context: Context) {
        // Any earlier scheduled open is dropped so at most one stays pending; e.g. 3 seconds posts
        // the open 3000 ms later on the main looper, while 0 or a negative delay opens at once on
        // the calling thread.
        cancelPendingUnlock()
        if (delaySeconds > 0) {
            Handler(Looper.getMainLooper()).also { handler = it }
                .postDelayed({ openUnlockPage(context) }, (delaySeconds * 1000).toLong())
        } else {
            openUnlockPage(context)
        }
    }

    /**
     * 立即打开解锁页面
     */
    fun openUnlockPage(context: Context?) {
        // e.g. a total quota of 5 with 5 reads recorded under "current" blocks the page.
        if (isUnlockLimitReached) return

        // 打开高级解锁页面
        val intent = Intent(context, PremiumUnlockActivity::class.java)
        // NEW_TASK lets a non-Activity context, such as the application context, start the page; a
        // null context starts nothing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context?.startActivity(intent)
    }

    /**
     * 检查是否达到总的免费阅读次数上限
     */
    val isUnlockLimitReached: Boolean
        get() = currentCount >= totalCount // 检查是否达到总的免费阅读次数限制

    /**
     * 获取视频次数
     */
    val videoCount: Int
        get() = MmkvStore.getInt("video", 0) ?: 0

    /**
     * 获取当前阅读次数
     */
    val currentCount: Int
        get() = MmkvStore.getInt("current", 0) ?: 0

    /**
     * 获取奖励次数
     */
    val rewardCount: Int
        get() = MmkvStore.getInt("reward", 0) ?: 0

    /**
     * 是否已解锁
     */
    fun hasUnlocked(): Boolean = this.currentCount > 0

    /**
     * 获取总阅读次数
     */
    val totalCount: Int get() {
        // 懒加载
        if (loadedTotalCount <= 0) {
            // A stored 0 keeps the total at 0, and the store is then read again on every access.
            loadedTotalCount = MmkvStore.getInt("totalCount", 0) ?: 0
        }
        return loadedTotalCount
    }

    /**
     * 增加视频次数并返回新值
     */
    fun incrementVideoCount(): Int {
        val videoCount = (MmkvStore.getInt("video", 0) ?: 0) + 1
        MmkvStore.putInt("video", videoCount)
        return videoCount
    }

    /**
     * 增加奖励次数并返回新值
     */
    fun incrementRewardCount(): Int {
        val rewardCount = (MmkvStore.getInt("reward", 0) ?: 0) + 1
        MmkvStore.putInt("reward", rewardCount)
        return rewardCount
    }

    /**
     * 检查是否达到每本书的更多书限制
     */
    fun isMoreBookLimitReached(bookId: String?): Boolean {
        val bookCount = getMoreBookCount(bookId)
        // With maxFreeCount 3, a book reaches the limit once its counter hits 3.
        return bookCount >= maxFreeCount // 检查是否达到最大免费阅读次数
    }

    /**
     * 获取某本书的使用次数
     */
    fun getMoreBookCount(bookId: String?): Int {
        // Each book has its own key; a null id uses the key "more_book_null".
        return MmkvStore.getInt("more_book_$bookId", 0) ?: 0
    }

    /**
     * 增加某本书的使用次数并返回新值
     */
    fun incrementMoreBookCount(bookId: String?): Int {
        val bookCount = getMoreBookCount(bookId) + 1
        MmkvStore.putInt("more_book_$bookId", bookCount)
        return bookCount
    }

    fun restoreProfile(): UserProfile {
        // Ensures the uid, nick and avatar keys hold values before they are read back below.
        fillRandomUserInfo()

        // 从缓存恢复用户信息
        val profile = UserProfile()
        // 从缓存恢复用户信息
        profile.userid = MmkvStore.getString("uid", "")
        profile.nickname = MmkvStore.getString("nick", "")
        profile.avatar = MmkvStore.getString("avatar", "")

        // 保存用户信息
        setUserId(profile.userid!!)
        setNickname(profile.nickname!!)
        // The avatar goes only into the field; fillRandomUserInfo has already stored it.
        this.avatar = profile.avatar!!

        // 初始化默认应用配置
        profile.app_config = RemoteConfig()
        this.profile = profile

        // Quotas come from a default RemoteConfig, so they take whatever its unlock_vip_num and
        // unlock_times parse to; unlike setProfile, the status, ad and online flags are not
        // written here.
        loadedTotalCount = TextUtils2.parseIntOrDefault(this.appConfig.unlock_vip_num)
        maxFreeCount = TextUtils2.parseIntOrDefault(this.appConfig.unlock_times)

        // 缓存用户信息到缓存
        val gson = Gson()
        val json = gson.toJson(profile)
        MmkvStore.putString("user", json)
        MmkvStore.putInt("totalCount", loadedTotalCount)
        return profile
    }

    fun fillRandomUserInfo() {
        // Each missing key gets a random entry from the matching dictionary list, its index drawn
        // by TextUtils2.randomInt(0, size - 1); existing values are left alone, and a null list
        // makes the size lookup throw.
        val dict: AppDict = AppManager.getInstance().getDict()
        // 初始化默认用户信息
        if (StringUtils.isEmpty(MmkvStore.getString("uid"))) {
            MmkvStore.putString("uid", dict.uid?.get(TextUtils2.randomInt(0, dict.uid?.size!! - 1)).orEmpty())
        }
        if (StringUtils.isEmpty(MmkvStore.getString("nick"))) {
            MmkvStore.putString("nick", dict.nick?.get(TextUtils2.randomInt(0, dict.nick?.size!! - 1)).orEmpty())
        }
        if (StringUtils.isEmpty(MmkvStore.getString("avatar"))) {
            MmkvStore.putString("avatar", dict.avatar?.get(TextUtils2.randomInt(0, dict.avatar?.size!! - 1)).orEmpty())
        }
    }

    /**
     * Loads the stored profile, so that appConfig is ready before the first screen reads it.
     */
    fun initialize() {
        getProfile()
    }

    /**
     * 获取用户信息
     */
    fun getProfile(): UserProfile {
        // The stored JSON is parsed once; when nothing is stored, a blank UserProfile is returned
        // uncached, so later calls look again.
        if (profile == null) {
            // 从缓存恢复用户信息
            val json = MmkvStore.getString("user")
            if (!json.isNullOrEmpty()) {
                val gson = Gson()
                profile = gson.fromJson(json, UserProfile::class.java)
            }
        }

        return profile ?: UserProfile()
    }

    /**
     * 增加当前阅读次数
     */
    fun incrementCurrentCount() {
        // Read-then-write on the "current" key; hasUnlocked becomes true after the first call.
        val currentCount = this.currentCount + 1
        MmkvStore.putInt("current", currentCount)
    }

    /**
     * 获取令牌
     */
    fun getToken(): String {
        if (token.isEmpty()) {
            token = MmkvStore.getString("token") ?: ""
        }
        return token
    }

    /**
     * 设置用户头像
     */
    fun setAvatar(avatar: String) {
        MmkvStore.putString("avatar", avatar)
        this.avatar = avatar
    }

    /**
     * 设置用户ID
     */
    fun setUserId(userId: String) {
        MmkvStore.putString("uid", userId)
        this.userId = userId
    }

    /**
     * 设置用户昵称
     */
    fun setNickname(nickname: String) {
        MmkvStore.putString("nick", nickname)
        this.nickname = nickname
    }

    /**
     * 设置令牌
     */
    fun setToken(token: String) {
        MmkvStore.putString("token", token)
        this.token = token
    }

    /**
     * 重置阅读计数器
     */
    fun resetCounters() {
        // Only the counters are cleared; identity, the total quota and per-book counts stay.
        MmkvStore.putInt("current", 0)
        MmkvStore.putInt("reward", 0)
        MmkvStore.putInt("video", 0)
    }

    /**
     * 清除用户信息
     */
    fun clearUser() {
        MmkvStore.putString("uid", "")
        MmkvStore.putString("avatar", "")
        MmkvStore.putString("nick", "")
        MmkvStore.putString("token", "")

        // The setters rewrite the same keys, and afterwards the getters reread storage on each
        // call.
        setUserId("")
        setAvatar("")
        setNickname("")
        setToken("")
    }

    companion object {
        @Volatile
        private var userSession: UserSession? = null

        fun getInstance(): UserSession =
            userSession ?: synchronized(this) {
                // Same double-checked locking as AppManager, with the volatile field re-read under
                // the lock.
                userSession ?: UserSession().also { userSession = it }
            }

        val instance: UserSession
            @JvmName("instance") get() = getInstance()
    }
}

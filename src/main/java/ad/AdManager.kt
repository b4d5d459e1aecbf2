package ad

import adplay.AdPlayListener
import adplay.AdPlayResult
import android.app.Activity
import android.content.Context
import android.content.Intent
import app.comic.AppLog
import app.comic.MmkvStore
import app.comic.TextUtils2
import app.core.AppManager
import app.core.UserSession
import callback.AdCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.valberex.ads.activity.AdPlayActivity
import com.valberex.task.ui.dialog.MissionInterceptDialog
import network.NetworkTracker
import router.AdRouter
import java.util.UUID

/**
 * The app's ad layer. Reward ads play in AdPlayActivity, which hands its result back through
 * finishResult to the listener of the last showRewardAd. The placement ids are the dictionary's
 * adKey entry: reward, banner, express and splash, comma-separated.
 */
object AdManager {
    /** The reward placement that AdPlayActivity loads and shows. */
    var placement: String = ""
    /** The callbacks of the ads shown on the self-served route, by the key AdRouter gives each ad's page. */
    val adCallbacks = HashMap<Int, AdCallback?>()
    private var listener: AdPlayListener? = null
    private var sessionId: String = ""

    private val preloadListener = object : ATRewardVideoAutoLoadListener {
        override fun onRewardVideoAutoLoaded(code: String) {
            AppLog.logDebug("reward ad preloaded: $code")
        }

        override fun onRewardVideoAutoLoadFail(code: String, error: AdError?) {
            AppLog.logError("reward ad preload failed: " + error?.fullErrorInfo)
        }
    }

    private fun getPlacementId(index: Int): String =
        AppManager.getInstance().getDict().adKey?.split(",")?.getOrNull(index)?.trim() ?: ""

    fun init(context: Context) {
        placement = getPlacementId(0)
        if (sessionId.isEmpty()) sessionId = UUID.randomUUID().toString()
    }

    /** The server's limit_ad ("status") turns ads off. */
    fun isAvailable(): Boolean = MmkvStore.getBoolean("status", false) != true

    /** The server's virtual_advert ("ad_virtual") sends reward ads to the self-served route. */
    fun isVirtualAdvert(): Boolean = MmkvStore.getBoolean("ad_virtual", false) == true

    fun isDirectLoad(): Boolean = isVirtualAdvert()

    fun isRewardReady(): Boolean = isAvailable() && ATRewardVideoAutoAd.isAdReady(placement)

    fun getAdSessionId(): String = sessionId

    fun getBannerPlacementId(): String = getPlacementId(1)

    fun getExpressPlacementId(): String = getPlacementId(2)

    fun getSplashPlacementId(): String = getPlacementId(3)

    /**
     * Plays one reward ad in AdPlayActivity; its result reaches the listener once, on finish.
     */
    fun showRewardAd(context: Context?, listener: AdPlayListener, taskIntercept: Boolean = false, scene: Int = 0) {
        if (context == null) return
        val session = UserSession.getInstance()
        // While the task tip is on, the task pop-up takes the place of reward ads until
        // popup_cpm_nums rewards are earned.
        val taskLimit = TextUtils2.parseIntOrDefault(session.appConfig.getTaskIntercept())
        if (!taskIntercept && session.tipsData.isValidTask() && session.rewardCount < taskLimit) {
            return MissionInterceptDialog(context).show()
        }
        this.listener = listener
        val intent = Intent(context, AdPlayActivity::class.java)
            .putExtra("taskIntercept", taskIntercept)
            .putExtra("scene", scene)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun finishResult(result: AdPlayResult) {
        val listener = this.listener
        this.listener = null
        listener?.onResult(result)
    }

    fun onShow(adInfo: ATAdInfo?, activity: Activity?) {
        listener?.onAdStart(adInfo, activity)
    }

    /** A click may lead to an install, which NetworkTracker follows. */
    fun onPlayClick(info: ATAdInfo?) {
        NetworkTracker.startTracking()
    }

    fun releaseAd(activity: Activity) {
        listener = null
        adCallbacks.clear()
    }

    /** Shows the self-served full-screen ad between pages. */
    fun showAd(activity: Activity?) {
        if (activity != null && isAvailable() && !AppManager.getInstance().isAdFree) {
            AdRouter.show(activity, null)
        }
    }

    /** A home page starts a new ad session. */
    fun onHomeCreated(activity: Activity) {
        sessionId = UUID.randomUUID().toString()
    }

    /** Once a home shows its content, the reward ad is loaded ahead for it. */
    fun onHomeReady(activity: Activity) {
        if (isAvailable() && placement.isNotEmpty()) {
            ATRewardVideoAutoAd.init(activity, arrayOf(placement), preloadListener)
        }
    }

    private fun key(page: Activity) = page.intent.getIntExtra(AdRouter.KEY, 0)

    fun onAdShow(page: Activity) {
        adCallbacks[key(page)]?.onAdShow()
    }

    fun onAdReward(page: Activity) {
        adCallbacks[key(page)]?.onAdReward()
    }

    fun onAdClose(page: Activity) {
        adCallbacks.remove(key(page))?.onAdClose()
    }
}

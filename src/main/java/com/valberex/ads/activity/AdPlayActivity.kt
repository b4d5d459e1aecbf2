/*
 * Runs one rewarded-video ad request and reports the result. initViews checks availability,
 * ad-free mode and the placement, starts a 15-second timeout, and then either hands off to
 * AdRouter with this activity as the AdCallback or shows an AnyThink auto-loaded rewarded video.
 * Show and reward events from either path set flags and bump UserSession counters. finish turns
 * rewardGranted and errorMessage into an AdPlayResult for AdManager.finishResult and then resets
 * them.
 */
package com.valberex.ads.activity

import ad.AdManager
import adcore.AdActivityHelper
import adplay.AdPlayResult
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.comic.AppLog
import app.comic.StringUtils
import app.comic.UiHandler
import app.comic.data.EventReporter
import app.core.AppManager
import app.core.UserSession
import app.device.RiskUtil
import callback.AdCallback
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityAdVideoBinding
import network.NetworkTracker
import router.AdRouter

class AdPlayActivity : BaseBindingActivity<ActivityAdVideoBinding>(), View.OnClickListener, ATRewardVideoAutoLoadListener, Application.ActivityLifecycleCallbacks, AdCallback {
    /**
     * When true, onAdReward and onReward skip the reward counter, and the ad-free shortcut in
     * initViews is not taken.
     */
    var taskIntercept: Boolean = false
    /**
     * Lets onAdReward bump the counter at most once per activity.
     */
    var rewarded: Boolean = false
    var scene: Int = 0
    private var timeoutHandler: Handler? = null
    private var errorMessage: String? = null
    /**
     * Set before showing, so onRewardVideoAutoLoaded will not show a second ad.
     */
    private var adShown: Boolean = false
    private var rewardGranted: Boolean = false
    private var playStarted: Boolean = false
    /**
     * The latest activity created after initViews registered the callbacks; it is passed to
     * AdManager.onShow and to the scene-name lookup.
     */
    private var currentActivity: Activity? = null

    override fun createBinding(): ActivityAdVideoBinding {
        val binding: ActivityAdVideoBinding = ActivityAdVideoBinding.inflate(layoutInflater)
        return binding
    }

    private fun grantReward() {
        rewardGranted = true
        UserSession.getInstance().incrementRewardCount()
    }

    private fun showMessage(message: String?, isError: Boolean = false) {
        binding?.message?.text = message
        if (isError) {
            errorMessage = message
        }
    }

    private fun cancelTimeout() {
        this.timeoutHandler?.removeCallbacksAndMessages(null)
        this.timeoutHandler?.removeMessages(0)
    }

    private fun onTimeout() {
        showMessage("time out")
    }

    /**
     * A ready placement is shown at once; otherwise, after 100 ms, initRewardAd registers it for
     * auto-load and onRewardVideoAutoLoaded shows it.
     */
    private fun loadRewardAd(codeVideo: String) {
        if (ATRewardVideoAutoAd.isAdReady(codeVideo)) {
            this.adShown = true
            AdManager.placement = codeVideo
            ATRewardVideoAutoAd.show(this, codeVideo, RewardListener())
        } else {
            UiHandler.runDelayed({ initRewardAd(codeVideo) }, 100)
        }
    }

    private fun initRewardAd(codeVideo: String) {
        ATRewardVideoAutoAd.init(this, arrayOf(codeVideo), this)
    }

    /**
     * The flags are read and then reset, so a second call reports failure with no error; for
     * example, a reward followed by two finish calls gives true and then false.
     */
    override fun finish() {
        super.finish()
        val success: Boolean = this.rewardGranted
        val errorMsg: String? = this.errorMessage
        this.rewardGranted = false
        this.playStarted = false
        this.errorMessage = null
        // Both leading arguments carry the same reward flag.
        val result: AdPlayResult = AdPlayResult(success, success, errorMsg)
        AdManager.finishResult(result)
    }

    override fun initViews() {
        this.taskIntercept = intent.getBooleanExtra("taskIntercept", this.taskIntercept)
        this.scene = intent.getIntExtra("scene", this.scene)
        val dict = AppManager.getInstance().getDict()
        binding?.btnCancel?.text = "关闭"
        binding?.btnCancel?.setOnClickListener(this)
        val adMgr = AdManager
        // Each early return shows a message with no timeout running; the cancel button calls
        // finish, which reports rewardGranted, true only after the ad-free shortcut.
        if (!adMgr.isAvailable()) {
            showMessage(dict.adSupport)
            return
        }
        // Ad-free users get the reward with no ad, unless taskIntercept is set.
        if (AppManager.getInstance().isAdFree && !this.taskIntercept) {
            grantReward()
            showMessage(dict.adDevelop)
            return
        }
        application.registerActivityLifecycleCallbacks(this)
        showMessage(dict.adLoading)
        val placement = adMgr.placement
        if (StringUtils.isEmpty(placement)) {
            showMessage(dict.adEmpty)
            return
        }
        this.timeoutHandler = Handler(Looper.getMainLooper())
        // On timeout it only shows "time out"; it neither finishes nor sets errorMessage.
        this.timeoutHandler?.postDelayed({ onTimeout() }, 15000)
        // The direct-load or local-risk path shows through AdRouter, which calls back through the
        // AdCallback methods below.
        if (adMgr.isDirectLoad() || RiskUtil.isLocalIntercept()) {
            val scoreInfo = RiskUtil.getScoreInfo()
            AppLog.logDebug("score=" + scoreInfo.score + ", level=" + scoreInfo.riskLevel + ", reasons=" + scoreInfo.reasons)
            AdRouter.show(this, this)
        } else {
            loadRewardAd(placement)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        this.currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onAdClick() {
    }

    override fun onAdClose() {
        finish()
    }

    /**
     * rewardGranted is always set, but the counter rises only once and only without taskIntercept.
     */
    override fun onAdReward() {
        this.rewardGranted = true
        if (!this.taskIntercept && !this.rewarded) {
            this.rewarded = true
            UserSession.getInstance().incrementRewardCount()
        }
    }

    /**
     * The router path has no ATAdInfo, so onShow gets null.
     */
    override fun onAdShow() {
        this.adShown = true
        AdManager.onShow(adInfo = null, activity = this.currentActivity)
        UserSession.getInstance().incrementVideoCount()
        EventReporter.reportRiskInfo()
    }

    override fun onClick(view: View?) {
        finish()
    }

    public override fun onDestroy() {
        super.onDestroy()
        cancelTimeout()
        application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onRewardVideoAutoLoadFail(code: String, error: AdError?) {
        cancelTimeout()
        // The error is kept so that finish reports it in the result.
        showMessage(error?.fullErrorInfo, true)
    }

    override fun onRewardVideoAutoLoaded(code: String) {
        cancelTimeout()
        // Skips the show if the activity is finishing or an ad was already shown, so a repeated
        // load callback cannot show twice.
        if (!isFinishing && !this.adShown) {
            this.adShown = true
            AdManager.placement = code
            ATRewardVideoAutoAd.show(this, AdManager.placement, RewardListener())
        }
    }

    private inner class RewardListener : ATRewardVideoAutoEventListener() {
        public override fun onDeeplinkCallback(info: ATAdInfo?, success: Boolean) {
            super.onDeeplinkCallback(info, success)
        }

        public override fun onDownloadConfirm(activity: Context?, info: ATAdInfo?, details: ATNetworkConfirmInfo?) {
            super.onDownloadConfirm(activity, info, details)
        }

        /**
         * Unlike onAdReward, there is no rewarded guard here, so each call bumps the counter
         * unless taskIntercept is set.
         */
        override fun onReward(info: ATAdInfo?) {
            if (!this@AdPlayActivity.taskIntercept) {
                UserSession.getInstance().incrementRewardCount()
            }
            this@AdPlayActivity.rewardGranted = true
            EventReporter.reportAdEvent("play_video_complete", info?.ecpm, UserSession.getInstance().videoCount, info, null)
        }

        override fun onRewardedVideoAdClosed(info: ATAdInfo?) {
            // When the ad closes without onReward and its source type isn't 1 (or info is null),
            // grantReward credits it, bumping the counter even under taskIntercept; for a type-1
            // ad closed without a reward, finish reports false.
            if (!this@AdPlayActivity.rewardGranted && (info == null || info.adSourceAdType != 1)) {
                this@AdPlayActivity.grantReward()
            }
            if (info == null || info.adSourceAdType != 1) {
                EventReporter.reportAdEvent("play_video_complete", info?.ecpm, UserSession.getInstance().videoCount, info, null)
            }
            this@AdPlayActivity.finish()
        }

        override fun onRewardedVideoAdPlayClicked(info: ATAdInfo?) {
            this@AdPlayActivity.playStarted = true
            AdManager.onPlayClick(info)
            if (info != null) {
                NetworkTracker.track(info.networkFirmId)
            }
            EventReporter.reportAdImpression(info, null)
            // Scene 1 also gets a separate click event.
            if (1 == this@AdPlayActivity.scene) {
                EventReporter.reportAdEvent("play_video_click", info?.ecpm, this@AdPlayActivity.scene, info, null)
            }
        }

        override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) {
        }

        override fun onRewardedVideoAdPlayFailed(error: AdError?, info: ATAdInfo?) {
            // Skipped while finishing, so a late failure does not overwrite the message or the
            // stored error.
            if (!this@AdPlayActivity.isFinishing) {
                this@AdPlayActivity.cancelTimeout()
                this@AdPlayActivity.showMessage(error?.fullErrorInfo, true)
            }
        }

        override fun onRewardedVideoAdPlayStart(info: ATAdInfo?) {
            this@AdPlayActivity.adShown = true
            AdManager.onShow(info, this@AdPlayActivity.currentActivity)
            this@AdPlayActivity.cancelTimeout()
            // The incremented video count is reported with the play event.
            val count: Int = UserSession.getInstance().incrementVideoCount()
            EventReporter.reportAdEvent("play_video", info?.ecpm, count, info, null)
            EventReporter.reportAdRevenue(info, AdActivityHelper.resolveSceneName(this@AdPlayActivity.currentActivity), null)
            if (1 == this@AdPlayActivity.scene) {
                EventReporter.reportAdEvent("play_video_show", info?.ecpm, this@AdPlayActivity.scene, info, null)
            }
        }
    }
}

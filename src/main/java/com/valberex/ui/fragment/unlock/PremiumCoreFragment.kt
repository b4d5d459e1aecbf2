/*
 * PremiumCoreFragment is the base class for the unlock screens. It plays a looping, muted video
 * that is paused and resumed with the lifecycle. It can schedule a reward ad to start on its own
 * after a configured delay, and it runs the reward-ad flow that the subclasses start. showUnlockAd
 * cancels any pending automatic trigger, calls onUnlockStart, shows the ad and reports an event. A
 * successful result increments UserSession's currentCount before onUnlockSuccess, so the
 * subclasses' refresh code reads the new count. The handler field is shared by scheduleAutoUnlock,
 * showUnlockAd and onDestroy.
 */
package com.valberex.ui.fragment.unlock

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.viewbinding.ViewBinding
import ad.AdManager
import adplay.AdPlayListener
import adplay.AdPlayResult
import app.comic.StringUtils
import app.comic.TextUtils2
import app.comic.ToastHelper
import app.comic.data.EventReporter
import app.core.AppManager
import app.core.UserSession
import com.anythink.core.api.ATAdInfo
import com.valberex.base.BaseBindingFragment
import com.elrinor.video.widgets.VideoPlayer

abstract class PremiumCoreFragment<V : ViewBinding> : BaseBindingFragment<V>() {
    var videoPlayer: VideoPlayer? = null
    var handler: Handler? = null
    /**
     * Compared in playVideo, so a repeated call with the asset already set returns without
     * touching the player.
     */
    var currentAsset: String? = ""
    private var pausedPlayback = false
    open fun playVideo(videoPlayer: VideoPlayer?, assetsName: String?) {
        if (StringUtils.isSameText(currentAsset, assetsName)) return
        // The name and player are stored before the empty check, so an empty name still records
        // the player for the lifecycle methods without starting playback.
        currentAsset = assetsName
        this.videoPlayer = videoPlayer
        if (StringUtils.isEmpty(assetsName)) return
        this.videoPlayer?.setLoop(true)
        this.videoPlayer?.setSoundMute(true)
        // Remote videos are streamed, anything else is read from the app's assets
        if (assetsName!!.startsWith("http")) {
            this.videoPlayer?.setDataSource(Uri.parse(assetsName))
        } else {
            // AssetManager.openFd only works for assets stored uncompressed, and it throws if
            // hostActivity is null at this point.
            val afd = hostActivity!!.resources.assets.openFd(assetsName)
            this.videoPlayer?.setDataSource(afd)
        }
        this.videoPlayer?.startPlayback()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoPlayer?.releaseResources()
        videoPlayer?.assetSource?.close()
        cancelPendingUnlock()
        handler = null
    }

    override fun onPause() {
        super.onPause()
        // Remembers whether the video was actually playing, so onResume does not start a player
        // that was idle.
        videoPlayer?.mediaPlayer?.let { pausedPlayback = it.isPlaying; if (pausedPlayback) it.pause() }
    }

    override fun onResume() {
        super.onResume()
        // Only a player that onPause paused starts again; one still preparing starts in onPrepared.
        if (pausedPlayback) videoPlayer?.mediaPlayer?.start()
    }

    /**
     * Returns true only when a delayed ad was posted: not test mode, no unlock yet, and
     * auto_play_video parsed as a positive number of seconds. For example, a value of "5" posts
     * showUnlockAd after 5000 ms.
     */
    fun scheduleAutoUnlock(): Boolean {
        if (AppManager.getInstance().isTestMode) return false
        val count = UserSession.getInstance().currentCount
        val delay = TextUtils2.parseIntOrDefault(UserSession.getInstance().appConfig.auto_play_video)
        return if (count == 0 && delay > 0) {
            // Uses the calling thread's looper, which must exist or the !! throws.
            handler = Handler(Looper.myLooper()!!)
            handler!!.postDelayed({ showUnlockAdFor(this@PremiumCoreFragment) }, (delay * 1000).toLong())
            true
        } else false
    }

    /**
     * Drops the pending automatic ad; onDestroy calls this before clearing handler.
     */
    open fun cancelPendingUnlock() {
        handler?.removeCallbacksAndMessages(null)
        handler?.removeMessages(0)
    }

    private fun showUnlockAdFor(fragment: PremiumCoreFragment<*>) {
        fragment.showUnlockAd()
    }

    fun showUnlockAd() {
        // Clearing the pending trigger first stops a manual tap from being followed by a second,
        // automatic ad later.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        onUnlockStart()
        AdManager.showRewardAd(context, object : AdPlayListener {
            override fun onAdStart(info: ATAdInfo?, activity: Activity?) {
                val vip = UserSession.getInstance().tipsData
                // For a valid VIP, the floating toast is chosen by where unlock_vip_conf sits in
                // the unlockStyle list: index 2 or 4 gives vipWa, 3 gives vipJM, 5 gives vipEh,
                // and anything else, including -1 for an empty or missing style, gives vip. For
                // example, list [a, b, c] with style "c" gives index 2 and vipWa.
                if (vip.isValidVip) {
                    val style = UserSession.getInstance().appConfig.unlock_vip_conf
                    val strings = AppManager.getInstance().getSettings().unlockStyle
                    val index = if (StringUtils.isNotEmpty(style)) {
                        strings?.indexOfFirst { StringUtils.isSameText(it, style) } ?: -1
                    } else -1
                    val tips = AppManager.getInstance().getSettings().tips
                    if (index == 2 || index == 4) ToastHelper.showFloatToast(
                        activity, tips?.vipWa
                    ) else if (index == 3) ToastHelper.showFloatToastJM(
                        activity, tips?.vipJM
                    ) else if (index == 5) ToastHelper.showFloatToast(
                        activity, tips?.vipEh
                    ) else ToastHelper.showFloatToast(activity, tips?.vip)
                }
            }

            override fun onResult(result: AdPlayResult) {
                // Removes any floating toast shown in onAdStart before the result is handled.
                ToastHelper.dismiss()
                if (result.isSuccess) {
                    // Incremented before the hook so the subclasses' update sees the new count.
                    UserSession.getInstance().incrementCurrentCount()
                    onUnlockSuccess()
                } else {
                    onUnlockFailed()
                    ToastHelper.showToast(
                        AppManager.getInstance().getSettings().superConfig1?.error
                    )
                }
            }
        })
        // Reported as soon as showRewardAd returns, not when the ad result arrives.
        EventReporter.reportVideoEvent("receive_vip", 0.0, 2, null)
    }

    /**
     * The three hooks do nothing here; the subclasses override them to refresh their views.
     */
    open fun onUnlockSuccess() {

    }

    open fun onUnlockFailed() {

    }

    open fun onUnlockStart(){

    }
}

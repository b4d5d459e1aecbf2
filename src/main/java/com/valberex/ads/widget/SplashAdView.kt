/*
 * Shows a full-screen AnyThink splash ad and reports a single outcome to an AdPlayListener. show
 * stores the listener, runs the usual checks, arms a ten-second main-thread timeout and starts a
 * load with the screen size as extras. The SDK callbacks for dismissal, load timeout and no ad,
 * along with the timer, end in finish. finish cancels the timeout, drops the listener and delivers
 * an AdPlayResult, so each show reports at most once.
 */
package com.valberex.ads.widget

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ad.AdManager
import adplay.AdPlayListener
import adplay.AdPlayResult
import app.comic.StringUtils
import app.core.AppManager
import app.device.DensityUtil
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener

class SplashAdView : ConstraintLayout, ATSplashAdListener {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var timeoutHandler: Handler? = null
    private var callBack: AdPlayListener? = null
    private var splashAd: ATSplashAd? = null
    /*结束*/
    private fun finish(message: String?,isSuccess:Boolean = false){
        clearTimeout()
        val instance = this.callBack
        this.callBack = null
        instance?.onResult(AdPlayResult(isSuccess, false, message))
    }
    /*清除超时*/
    fun clearTimeout(){
        // Passing null removes every pending callback and message, including the timeout runnable;
        // nulling the field makes later calls do nothing.
        timeoutHandler?.removeCallbacksAndMessages(null)
        timeoutHandler?.removeMessages(0)
        timeoutHandler = null
    }
    /*加载广告*/
    fun show(callBack: AdPlayListener?) {
        this.callBack = callBack
        val dict = AppManager.instance.dict
        if (!AdManager.isAvailable()) {
            finish(dict.adSupport)
            return
        }
        if (AppManager.instance.isTestMode) {
            finish(dict.adDevelop)
            return
        }
        if (AppManager.instance.isAdFree) {
            finish(dict.adDevelop)
            return
        }
        val placementId = AdManager.getSplashPlacementId()
        if (StringUtils.isEmpty(placementId)) {
            finish(dict.adEmpty)
            return
        }
        val view = this
        val handle = Handler(Looper.getMainLooper())
        this.timeoutHandler = handle
        /*超时*/
        handle.postDelayed({
            view.finish(dict.adTimeout)
        },1000 * 10)
        /*广告对象*/
        splashAd = ATSplashAd(context, placementId, this)
        val localExtra = HashMap<String, Any>()
        localExtra["key_width"] = DensityUtil.getScreenWidth()
        localExtra["key_height"] = DensityUtil.getScreenHeight()
        splashAd?.setLocalExtra(localExtra)
        splashAd?.loadAd()
    }
    /*广告加载成功*/
    override fun onAdLoaded(isTimeout: Boolean) {
        // If finish has already run, e.g. because the timeout fired first, a late load is dropped
        // and nothing is shown.
        if (callBack == null) return
        clearTimeout()
        removeAllViews()
        if (splashAd != null) {
            // The view's context must be an Activity, since the cast throws otherwise; the SDK
            // draws the ad into this layout.
            splashAd?.show(context as Activity, this)
        } else {
            finish("unknown")
        }
    }
    /*广告点击*/
    override fun onAdClick(atAdInfo: ATAdInfo?) {
    }
    /*广告展示*/
    override fun onAdShow(atAdInfo: ATAdInfo?) {
        // Once the ad is visible, the timer no longer applies and the result waits for dismissal.
        clearTimeout()
    }
    /*广告消失*/
    override fun onAdDismiss(atAdInfo: ATAdInfo?, extraInfo: ATSplashAdExtraInfo?) {
        // Dismissal is the only path that reports success.
        finish("success",true)
    }
    /*广告加载超时*/
    override fun onAdLoadTimeout() {
        val dict = AppManager.instance.dict
        finish(dict.adTimeout)
    }
    /*无广告*/
    override fun onNoAdError(adError: AdError?) {
        finish(adError?.fullErrorInfo)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching cancels the timeout but keeps the listener, so a pending SDK callback can
        // still report.
        clearTimeout()
    }
}

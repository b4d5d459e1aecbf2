/*
 * Hosts one AnyThink banner inside this ConstraintLayout. loadAd runs several app-level checks and
 * a placement id check, and stops at the first that fails with a logged dictionary message.
 * Otherwise it either refreshes the banner it already holds or creates, sizes, pins and loads a
 * new one. The listener callbacks only write to the log. Detaching destroys the banner, so a later
 * loadAd builds a fresh one.
 */
package com.valberex.ads.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ad.AdManager
import app.comic.AppLog
import app.comic.StringUtils
import app.core.AppManager
import app.device.DensityUtil
import com.anythink.banner.api.ATBannerListener
import com.anythink.banner.api.ATBannerView
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * The class registers itself as the banner listener, so SDK events for the banner it creates
 * arrive at the overrides below.
 */
class AdBanner : ConstraintLayout, ATBannerListener {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var bannerView: ATBannerView? = null

    /**
     * Adds a fixed label in front of the text before logging; a null error is joined as the text
     * null.
     */
    fun logError(error:String?){
        val msg = "Banner广告错误："+error
        AppLog.logError(msg)
    }
    /**
     * Clearing the field is what lets the next loadAd create a new banner instead of refreshing.
     */
    fun destroyBanner() {
        bannerView?.destroy()
        bannerView = null
    }

    /*加载广告*/
    fun loadAd(adWidth: Int = DensityUtil.getScreenWidth()) {
        val dict = AppManager.instance.dict
        if (!AdManager.isAvailable()) {
            logError(dict.adSupport)
            return
        }
        if (AppManager.instance.isTestMode){
            logError(dict.adDevelop)
            return
        }
        if (AppManager.instance.isAdFree){
            logError(dict.adDevelop)
            return
        }
        val placementId = AdManager.getBannerPlacementId()
        if (StringUtils.isEmpty(placementId)){
            logError(dict.adEmpty)
            return
        }
        /*已有广告时刷新*/
        if (bannerView != null) {
            bannerView?.timeUpRefreshView()
            return
        }
        bannerView = ATBannerView(context)
        bannerView?.setPlacementId(placementId)
        bannerView?.setBannerAdListener(this)
        val localExtra = HashMap<String, Any>()
        // Keeps a 700:90 ratio with integer division, e.g. a width of 1080 gives 97200 / 700 =
        // 138.
        val adHeight = adWidth * 90 / 700
        localExtra["key_width"] = adWidth
        localExtra["key_height"] = adHeight
        bannerView!!.setLocalExtra(localExtra)
        val layoutParams = LayoutParams(adWidth, LayoutParams.WRAP_CONTENT)
        bannerView?.layoutParams = layoutParams
        // A constraint target of 0 is the parent id, so the banner sits at the top and is centred
        // horizontally; the params object is already attached, so these edits still apply when the
        // view is added.
        layoutParams.topToTop = 0
        layoutParams.leftToLeft = 0
        layoutParams.rightToRight = 0
        addView(bannerView)
        bannerView?.loadAd()
    }

    /*自动刷新Banner成功*/
    override fun onBannerAutoRefreshed(atAdInfo: ATAdInfo?) {
        AppLog.logDebug("Banner广告自动刷新成功")
    }

    /*自动刷新Banner失败*/
    override fun onBannerAutoRefreshFail(adError: AdError?) {
        AppLog.logError("Banner广告自动刷新失败："+adError?.fullErrorInfo)
    }

    /*广告加载成功*/
    override fun onBannerLoaded() {
        AppLog.logDebug("Banner广告加载成功")
    }

    /*广告加载失败*/
    override fun onBannerFailed(adError: AdError?) {
        AppLog.logError("Banner广告加载失败："+adError?.fullErrorInfo)
    }

    /*广告点击*/
    override fun onBannerClicked(atAdInfo: ATAdInfo?) {
        AppLog.logDebug("Banner广告被点击")
    }

    /*广告展示*/
    override fun onBannerShow(atAdInfo: ATAdInfo?) {
        AppLog.logDebug("Banner广告展示")
    }

    /*广告关闭*/
    override fun onBannerClose(atAdInfo: ATAdInfo?) {
        AppLog.logDebug("Banner广告被关闭")
    }

    /**
     * Because the banner is torn down on detach, reattaching this widget shows nothing until
     * loadAd runs again.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyBanner()
    }

}

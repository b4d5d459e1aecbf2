/*
 * Loads one AnyThink native ad and renders it inside this ConstraintLayout. loadAd stores the
 * listener and runs the same availability, test-mode, ad-free and placement checks as the banner.
 * It then builds size extras and starts a request, with this view as the network listener. When
 * the SDK reports a load, onNativeAdLoaded takes the ad from the loader and swaps the inflated
 * layout for an SDK ad view. It then renders and prepares that view and hooks the close button,
 * while refusals and failures go through showMessage.
 */
package com.valberex.ads.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ad.AdManager
import adplay.AdPlayListener
import app.comic.StringUtils
import app.core.AppManager
import app.device.DensityUtil
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import com.anythink.nativead.api.NativeAd
import com.valberex.databinding.WidgetAdExpressBinding

class ExpressAdView : ConstraintLayout, ATNativeNetworkListener {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // The inflated layout stays in place until a load succeeds and removeAllViews clears it.
        WidgetAdExpressBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var callBack: AdPlayListener? = null
    /*广告对象*/
    private var nativeAdLoader: ATNative? = null
    /**
     * This field is set from the loader on the first successful load, and while it is non-null,
     * later load callbacks return early.
     */
    private var nativeAd: NativeAd? = null

    /*销毁广告*/
    fun destroyAd() {
        // Asks the SDK to release the current ad's resources; it runs on detach.
        nativeAd?.destory()
    }

    fun showMessage(msg: String?) {
    }

    /*加载广告*/
    fun loadAd(
        adWidth: Int = DensityUtil.getScreenWidth(),
        adHeight: Int = 0,
        callBack: AdPlayListener? = null
    ) {
        this.callBack = callBack
        val dict = AppManager.instance.dict
        if (!AdManager.isAvailable()) {
            showMessage(dict.adSupport)
            return
        }
        if (AppManager.instance.isTestMode) {
            showMessage(dict.adDevelop)
            return
        }
        if (AppManager.instance.isAdFree) {
            showMessage(dict.adDevelop)
            return
        }
        val placementId = AdManager.getExpressPlacementId()
        if (StringUtils.isEmpty(placementId)) {
            showMessage(dict.adEmpty)
            return
        }
        /*广告参数*/
        val localParams = HashMap<String, Any>()
        // This key is always wrap content, whatever adHeight is.
        localParams["gdtad_height"] = ConstraintLayout.LayoutParams.WRAP_CONTENT
        localParams["key_width"] = adWidth
        // A non-positive adHeight, which is the default, falls back to WRAP_CONTENT; otherwise the
        // given height is passed through.
        localParams["key_height"] = if (adHeight <= 0) ConstraintLayout.LayoutParams.WRAP_CONTENT else adHeight
        /*开始加载*/
        nativeAdLoader = ATNative(context, placementId, this)
        nativeAdLoader?.setLocalExtra(localParams)
        nativeAdLoader?.makeAdRequest()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        destroyAd()
    }

    /*广告加载成功*/
    override fun onNativeAdLoaded() {
        // Only the first loaded ad is shown, so repeated load events do not stack views.
        val nativeAd = this.nativeAd
        if (nativeAd != null){
            return
        }
        // Clears the inflated layout before the ad view is added.
        removeAllViews()
        this.nativeAd = nativeAdLoader?.nativeAd
        if (this.nativeAd == null){
            showMessage("unknown")
            return
        }
        // The impression is reported by hand as soon as the ad is taken, before its view is
        // prepared.
        this.nativeAd?.manualImpressionTrack()
        /*声明网络广告视图对象*/
        val nativeAdView = ATNativeAdView(context)
        val prepareExInfo = ATNativePrepareExInfo()
        addView(nativeAdView)
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.topToTop = 0
        layoutParams.leftToLeft = 0
        layoutParams.rightToRight = 0
        nativeAdView.layoutParams = layoutParams
        /*渲染广告的容器视图*/
        if (this.nativeAd?.isNativeExpress == true) {
            this.nativeAd?.renderAdContainer(nativeAdView, null)
        }
        this.nativeAd?.prepare(nativeAdView, prepareExInfo)
        /*设置关闭按钮的监听器*/
        this.nativeAd?.setDislikeCallbackListener(object : ATNativeDislikeListener {
            /*不喜欢按钮点击事件*/
            override fun onAdCloseButtonClick(nativeAdView: ATNativeAdView, atAdInfo: ATAdInfo) {
                val obj = this@ExpressAdView
                obj.showMessage("close")
            }
        })
    }

    /*广告加载失败*/
    override fun onNativeAdLoadFail(adError: AdError?) {
        // A null error passes null on to showMessage.
        showMessage(adError?.fullErrorInfo)
    }

}

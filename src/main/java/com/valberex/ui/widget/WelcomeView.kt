/*
 * Drives the startup splash as a chain of callbacks. start requests the device oaid; onGetOaid
 * saves it and starts a host probe thread. The probe result triggers a device-info report, and
 * both outcomes of that report lead to showStartPage. showStartPage picks a splash layout from the
 * session's startup config, or falls back to the default icon splash. Two seconds later it plays
 * the splash ad, whose result calls finishWelcome. Callbacks may arrive off the main thread, so
 * view work is hopped onto the main looper through runOnMainThread. Detaching releases the video
 * player and its asset descriptor.
 */
package com.valberex.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import adplay.AdPlayListener
import adplay.AdPlayResult
import app.comic.StringUtils
import callback.ResultCallback
import app.comic.data.ApiConfig
import app.comic.data.EventReporter
import app.comic.data.HostProbeThread
import service.ReportService
import app.core.AppManager
import app.core.UserSession
import app.device.DeviceInfo
import com.valberex.R
import com.valberex.base.BaseBindingView
import com.valberex.databinding.ViewWelcomeBinding
import com.valberex.entity.UserProfile
import com.umeng.commonsdk.listener.OnGetOaidListener

class WelcomeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseBindingView<ViewWelcomeBinding>(context, attrs, defStyleAttr), OnGetOaidListener {

    interface OnWelcomeListener {
        fun onWelcomeFinished()
    }

    /**
     * Cleared by finishWelcome before notifying, so onWelcomeFinished fires at most once per start
     * call even if the ad reports more than once.
     */
    private var welcomeListener: OnWelcomeListener? = null
    /**
     * Bound to the main looper so runnables posted from background callbacks touch views on the UI
     * thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun createBinding(inflater: LayoutInflater): ViewWelcomeBinding {
        return ViewWelcomeBinding.inflate(inflater)
    }

    fun start(activity: Activity, listener: OnWelcomeListener?) {
        this.welcomeListener = listener
        // requestOaid delivers its result to onGetOaid on this view, which continues the startup
        // chain.
        val reportService = ReportService()
        reportService.requestOaid(activity, this)
    }

    private fun finishWelcome() {
        val listener = welcomeListener
        if (listener != null) {
            this.welcomeListener = null
            listener.onWelcomeFinished()
        }
    }

    private fun runOnMainThread(runnable: Runnable) {
        // Runs inline when already on the main thread, avoiding an extra frame of delay; otherwise
        // the runnable is queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            handler.post(runnable)
        }
    }

    /**
     * The oaid is saved as the device id, and its arrival starts the host probe; fetchProfile
     * runs whatever the probe reports.
     */
    override fun onGetOaid(oaid: String?) {
        // Saved on whichever thread delivered the oaid, before the hop to the main thread.
        DeviceInfo.saveOaid(oaid)
        runOnMainThread(Runnable {
            HostProbeThread(object : HostProbeThread.ProbeCallback {
                // The reported flag is ignored: fetchProfile runs the same way whatever the probe
                // outcome.
                override fun onResult(reported: Boolean) {
                    runOnMainThread(Runnable { fetchProfile() })
                }
            }).start()
        })
    }

    private fun fetchProfile() {
        EventReporter.reportDeviceInfo(object : ResultCallback<UserProfile?> {
            override fun onSuccess(result: UserProfile?) {
                showStartPage()
            }

            override fun onStart() {}

            override fun onError(code: Int, error: String) {
                // On error the host is set to an empty string and the stored profile restored,
                // then startup proceeds exactly as on success, so a failed report never blocks the
                // splash.
                ApiConfig.getInstance().setHost("")
                UserSession.getInstance().restoreProfile()
                showStartPage()
            }
        })
    }

    private fun showStartPage() {
        val ss = "2"
        // When unlock_vip_mode equals "2", the counters are reset before the splash is chosen.
        if (StringUtils.isSameText(ss, UserSession.getInstance().appConfig.unlock_vip_mode)) {
            UserSession.getInstance().resetCounters()
        }

        // Online content skips style selection and returns after posting its own ad timer, so the
        // shared ad post at the end is not scheduled twice.
        if (AppManager.getInstance().isOnlineContent) {
            showEhChannelSplash()
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                binding.adSplash.show(object : AdPlayListener {
                    override fun onResult(result: AdPlayResult) {
                        finishWelcome()
                    }
                })
            }, 2000L)
            return
        }

        val appConfig = UserSession.getInstance().appConfig
        val startupConfig = appConfig.startup_page_conf
        val session = UserSession.getInstance()
        val stringUtils = StringUtils

        // A styled splash needs both a positive totalCount and a non-empty startup_page_conf;
        // otherwise the default icon splash is used.
        if (session.totalCount > 0 && stringUtils.isNotEmpty(startupConfig)) {
            // The position of the configured style in startStyle selects the splash layout
            var index = -1
            val startStyle = AppManager.getInstance().settings.startStyle
            if (startStyle != null) {
                // The first match wins. For example, if startStyle[3] equals the config, index 3
                // plays splash4.mp4 with icon3.
                for ((i, style) in startStyle.withIndex()) {
                    if (stringUtils.isSameText(style, startupConfig)) {
                        index = i
                        break
                    }
                }
            }

            // An index of -1 (no match, or a null startStyle) falls to the else branch, which
            // matches on product_type instead.
            when (index) {
                0 -> {
                    playVideo("splash1.mp4")
                    showIcon(R.mipmap.splash_video_icon1)
                }
                1 -> {
                    playVideo("splash2.mp4")
                    showIcon(R.mipmap.splash_video_icon2)
                }
                2 -> {
                    playVideo("splash3.mp4")
                    showIcon(R.mipmap.splash_video_icon3)
                }
                3 -> {
                    playVideo("splash4.mp4")
                    showIcon(R.mipmap.splash_video_icon3)
                }
                4 -> showIconSplash()
                5 -> binding.splash.setImageResource(R.mipmap.splash_image1)
                6 -> binding.splash.setImageResource(R.mipmap.splash_image2)
                7 -> binding.splash.setImageResource(R.mipmap.splash_image3)
                8 -> showEhStyle(1)
                9 -> showEhStyle(2)
                10 -> showEhStyle(3)
                11 -> binding.splash.setImageResource(R.mipmap.splash_image4)
                12 -> {
                    binding.logoRoot.visibility = View.VISIBLE
                    binding.logo.setImageResource(R.mipmap.splash_logo)
                }
                13 -> binding.splash.setImageResource(R.mipmap.splash_image1)
                14 -> binding.splash.setImageResource(R.mipmap.splash_image5)
                else -> {
                    // product_type is compared with startTag entries 0 through 5 in order. For
                    // example, a value equal to startTag[2] shows eh style 1. If startTag is null,
                    // each comparison receives null.
                    val value = UserSession.getInstance().appConfig.product_type
                    if (stringUtils.isNotEmpty(value)) {
                        val startTag = AppManager.getInstance().settings.startTag
                        if (stringUtils.isSameText(startTag?.get(0), value)) {
                            binding.splash.setImageResource(R.mipmap.splash_image6)
                        } else if (stringUtils.isSameText(startTag?.get(1), value)) {
                            binding.splash.setImageResource(R.mipmap.splash_image2)
                        } else if (stringUtils.isSameText(startTag?.get(2), value)) {
                            showEhStyle(1)
                        } else if (stringUtils.isSameText(startTag?.get(3), value)) {
                            binding.splash.setImageResource(R.mipmap.splash_image3)
                        } else if (stringUtils.isSameText(startTag?.get(4), value)) {
                            binding.splash.setImageResource(R.mipmap.splash_image4)
                        } else if (stringUtils.isSameText(startTag?.get(5), value)) {
                            binding.logoRoot.visibility = View.VISIBLE
                            binding.logo.setImageResource(R.mipmap.splash_logo)
                        } else {
                            showIconSplash()
                        }
                    } else {
                        showIconSplash()
                    }
                }
            }
        } else {
            showIconSplash()
        }

        // Show the splash ad after a short delay
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            // Reached by every non-online path; the 2000 ms delay lets the chosen splash show
            // before the ad, and any ad result finishes the welcome flow.
            binding.adSplash.show(object : AdPlayListener {
                override fun onResult(result: AdPlayResult) {
                    finishWelcome()
                }
            })
        }, 2000L)
    }

    private fun showEhChannelSplash() {
        // Same layout and white text as eh style 1, but the texts come from superConfigEhChannel.
        val style = AppManager.getInstance().settings.superConfigEhChannel
        binding.ehLayout.visibility = View.VISIBLE
        binding.ehTitle.text = DeviceInfo.getAppLabel()
        binding.ehTips.text = style?.splashTitle
        binding.ehLoading.text = style?.splashLoading
        binding.ehBg.setImageResource(R.mipmap.splash_eh_bg1)
        binding.ehTitle.setTextColor(Color.WHITE)
        binding.ehTips.setTextColor(Color.WHITE)
        binding.ehLoading.setTextColor(Color.WHITE)
    }

    private fun showIconSplash() {
        binding.splash.setImageResource(R.mipmap.splash_default)
        binding.icon.visibility = View.VISIBLE
    }

    private fun showIcon(resId: Int) {
        binding.icon.visibility = View.VISIBLE
        binding.icon.setImageResource(resId)
    }

    /**
     * Style 3 only clears the background image and keeps the layout's own text colors; other
     * values only fill in the texts.
     */
    private fun showEhStyle(style: Int) {
        val ehConfig = AppManager.getInstance().settings.superConfigEh
        binding.ehLayout.visibility = View.VISIBLE
        binding.ehTitle.text = DeviceInfo.getAppLabel()
        binding.ehTips.text = ehConfig?.splashTitle
        binding.ehLoading.text = ehConfig?.splashLoading

        when (style) {
            1 -> {
                binding.ehBg.setImageResource(R.mipmap.splash_eh_bg1)
                binding.ehTitle.setTextColor(Color.WHITE)
                binding.ehTips.setTextColor(Color.WHITE)
                binding.ehLoading.setTextColor(Color.WHITE)
            }
            2 -> {
                binding.ehBg.setImageResource(R.mipmap.splash_eh_bg2)
                binding.ehTitle.setTextColor(Color.WHITE)
                binding.ehTips.setTextColor(Color.WHITE)
                binding.ehLoading.setTextColor(Color.WHITE)
            }
            3 -> binding.ehBg.setImageResource(0)
        }
    }

    private fun playVideo(assetFileName: String) {
        binding.videoView.visibility = View.VISIBLE
        binding.videoView.setLoop(true)
        binding.videoView.setSoundMute(true)
        // AssetManager.openFd throws if the asset is missing or stored compressed. The descriptor
        // stays open for playback and is closed later in stopVideo through assetSource.
        val afd: AssetFileDescriptor = resources.assets.openFd(assetFileName)
        binding.videoView.setDataSource(afd)
        binding.videoView.startPlayback()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopVideo()
    }

    private fun stopVideo() {
        // The player is released before the descriptor it reads from is closed.
        binding.videoView.releaseResources()
        binding.videoView.assetSource?.close()
    }
}

/*
 * Runs a three-step task of watching a rewarded ad, installing an app and using it. The ad plays
 * as soon as the screen opens, and NetworkTracker, started in initViews and stopped in every
 * onPause, supplies a package name, start time and APK file. checkTaskState reads these, along
 * with AppManager's background seconds and the adWatched flag, to pick a state from 0 to 3. When
 * called from a click it also performs the next action: replay the ad, install the APK or launch
 * the package. updateSteps shows the state and ends the task at state 3, and EventReporter records
 * progress along the way.
 */
package com.valberex.task.ui.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import app.comic.AppLog
import app.comic.EventBus
import app.comic.MmkvStore
import app.comic.StringUtils
import app.comic.TextUtils2
import app.comic.ToastHelper
import app.comic.data.EventReporter
import app.core.AppManager
import app.core.UserSession
import app.device.DensityUtil
import app.device.DeviceInfo
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityTaskCpmBinding
import com.valberex.ui.widget.ToolsBarView
import ad.AdManager
import adplay.AdPlayListener
import adplay.AdPlayResult
import network.NetworkTracker

class MissionCpmActivity : BaseBindingActivity<ActivityTaskCpmBinding>(), View.OnClickListener {

    private var taskType: String? = null
    /**
     * Set only by the first successful ad result. When nothing has been tracked yet, it decides
     * between state 1 and state 0.
     */
    private var adWatched = false
    /**
     * Replaced in initViews by appConfig.taskRunTime, then compared with both the background
     * seconds and the elapsed tracked time.
     */
    private var taskRunTime = 15
    /**
     * Skips the check on the first resume, which follows the ad launched in initViews, so no state
     * is shown and no events are sent before the user comes back.
     */
    private var resumed = false

    override fun createBinding(): ActivityTaskCpmBinding {
        return ActivityTaskCpmBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        resetStatusBar()
        taskRunTime = UserSession.getInstance().appConfig.taskRunTime

        taskType = intent.getStringExtra("type")

        val dict = AppManager.getInstance().dict
        binding.toolsBar.setOnToolsBarListener(object : ToolsBarView.OnBackListener {
            override fun onBack() {
                finish()
            }
        })




        binding.toolsBar.setTitle(String.format(dict?.cpmTitle ?: "", taskType))
        binding.subTitle.text = String.format(
            dict?.cpmSubtitle ?: "", 3, taskType
        )
        binding.tips.text = dict?.cpmTips
        binding.step1.text = dict?.cpmStep1
        binding.step2.text = dict?.cpmStep2
        binding.step3.text =
            String.format(dict?.cpmStep3 ?: "", UserSession.getInstance().appConfig.taskRunTimeUI)
        binding.status.text =
            TextUtils2.parseHtml(
                String.format(
                    dict?.cpmStatus ?: "", 3
                )
            )

        val status1View: TextView = binding.status1
        val status2View: TextView = binding.status2
        val status3View: TextView = binding.status3

        status1View.setOnClickListener(this)
        status2View.setOnClickListener(this)
        status3View.setOnClickListener(this)
        status1View.text = "去完成"
        status2View.text = "去完成"
        status3View.text = "去完成"

        showRewardAd()

        // 开始跟踪
        NetworkTracker.startTracking()

        EventReporter.reportVideoEvent("complete_cpm", 0.0, 17, null)
    }

    override fun onClick(v: View?) {
        val state: Int = checkTaskState(true)
        updateSteps(state)

        EventReporter.reportVideoEvent("complete_cpm", 0.0, 18, null)
    }

    override fun onPause() {
        super.onPause()
        // 停止跟踪
        NetworkTracker.stopTracking()

    }

    override fun onResume() {
        super.onResume()

        if (resumed) {
            val state: Int = checkTaskState(false)
            updateSteps(state)
        }
        resumed = true
    }

    private fun checkTaskState(isClick: Boolean): Int {
        val tracker = NetworkTracker
        val pkg = tracker.getPackageName()
        val startTime = tracker.getStartTime()
        val endTime = System.currentTimeMillis()
        // Elapsed time in milliseconds since tracking started; every branch that uses it also
        // requires startTime > 0.
        val runTime = endTime - startTime

        val backgroundSeconds: Number = AppManager.getInstance().backgroundSeconds
        val apkFile = tracker.getApkFile()

        // The order of checks matters. With taskRunTime 15, a tracked package, a start time and 20
        // background seconds give 3. The same with only 5 seconds gives 2, and a click launches
        // the package. With no package but an existing APK file the result is 1, and a click
        // installs it.
        if (StringUtils
                .isNotEmpty(pkg) && backgroundSeconds.toInt() >= taskRunTime && startTime > 0
        ) {
            AppLog.logDebug("任务已完成")

            EventReporter.reportVideoEvent("complete_cpm", 0.0, 5, null)
            EventReporter.reportVideoEvent("complete_cpm", 0.0, 6, null)

            return 3
        } else if (StringUtils.isNotEmpty(pkg) && startTime > 0) {
            if (isClick) {
                DeviceInfo.launchPackage(pkg)
            }

            EventReporter.reportVideoEvent("complete_cpm", 0.0, 4, null)

            return 2
        } else if (apkFile != null && apkFile.exists()) {
            if (isClick) {
                DeviceInfo.installApk(apkFile)
            }

            EventReporter.reportVideoEvent("complete_cpm", 0.0, 4, null)

            return 1
        } else if (startTime > 0 && runTime / 1000 >= taskRunTime) {
            EventReporter.reportVideoEvent("complete_cpm", 0.0, 6, null)

            return 3
        }

        // Both fallback states replay the ad on a click; only adWatched separates 1 from 0.
        if (adWatched) {
            if (isClick) {
                showRewardAd()
            }
            return 1
        } else {
            if (isClick) {
                showRewardAd()
            }
            return 0
        }
    }

    private fun updateSteps(state: Int) {
        val status1View: TextView = binding.status1
        val status2View: TextView = binding.status2
        val status3View: TextView = binding.status3

        val handel = binding.handel

        // State 0 leaves every step pending with the handle at 66dp. State 1 marks step one done
        // at 119dp, state 2 marks steps one and two done at 180dp, and state 3 marks all three
        // done at 0dp and completes the task.
        status1View.text = if (state == 1 || state == 2 || state == 3) "已完成" else "去完成"
        status2View.text = if (state == 1) "去完成" else if (state == 2 || state == 3) "已完成" else "去完成"
        status3View.text =
            if (state == 1 || state == 2) "去完成" else if (state == 3) "已完成" else "去完成"

        status1View.isSelected = state == 1 || state == 2 || state == 3
        status2View.isSelected = state != 1 && (state == 2 || state == 3)
        status3View.isSelected = state != 1 && state != 2 && state == 3

        val distance =
            DensityUtil.dp(if (state == 1) 119f else if (state == 2) 180f else if (state == 3) 0f else 66f)
                .toInt()
        handel.applyTopMargin(distance, binding.content)

        if (state >= 3) {
            onTaskCompleted()
        }
    }

    private fun onTaskCompleted() {
        ToastHelper.showToast(java.lang.String.format("恭喜%s已匹配", taskType))
        // The stored last package and the tracker are both reset before the screen closes and the
        // "task" event is posted.
        MmkvStore.putString("lastPackage", "")
        UserSession.getInstance().incrementRewardCount()

        NetworkTracker.reset()

        finish()
        EventBus.post("task")
    }

    private fun showRewardAd() {
        val adManager = AdManager

        adManager.showRewardAd(context, object : AdPlayListener {
            // Shows the settings task tip, filled with taskType and the display run time, on top
            // of the ad's activity.
            override fun onAdStart(info: ATAdInfo?, activity: Activity?) {
                ToastHelper.showTextToast(
                    activity,
                    String.format(
                        AppManager.getInstance().settings?.tips?.task ?: "",
                        taskType,
                        UserSession.getInstance().appConfig.taskRunTimeUI
                    ),
                )
            }

            override fun onResult(result: AdPlayResult) {
                ToastHelper.dismiss()
                // The first successful result sets the flag. A failure, or any result after the
                // flag is already set, shows the configured error text instead.
                if (adWatched || !result.isSuccess) {
                    val superConfig1 = AppManager.getInstance().settings.superConfig1
                    ToastHelper.showToast(superConfig1?.error)
                } else {
                    adWatched = true
                }
            }
        }, true, 1)

        // Sent right after the ad is requested, not when it finishes.
        EventReporter.reportVideoEvent("complete_cpm", 0.0, 2, null)
    }
}

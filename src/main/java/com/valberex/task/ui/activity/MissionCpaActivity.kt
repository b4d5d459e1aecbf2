/*
 * Runs a two-step install-and-open task for the package named in the intent. checkTaskState works
 * out a state from 0 to 2 from whether the package is installed and how many background seconds
 * AppManager reports. On a click it also takes the matching action: download the APK from the
 * given path, or launch the installed package. updateSteps turns the state into button labels,
 * selection and the handle offset, and state 2 ends the task. The activity is also the
 * ApkDownloadTask listener, so download callbacks write into the first status button, and the
 * state is checked again on every resume.
 */
package com.valberex.task.ui.activity

import android.view.View
import android.widget.TextView
import app.comic.ApkDownloadTask
import app.comic.EventBus
import app.comic.StringUtils
import app.comic.TextUtils2
import app.comic.ToastHelper
import app.core.AppManager
import app.core.UserSession
import app.device.DensityUtil
import app.device.DeviceInfo
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityTaskCpaBinding
import com.valberex.ui.widget.ToolsBarView
import java.io.File

class MissionCpaActivity : BaseBindingActivity<ActivityTaskCpaBinding>(), View.OnClickListener,
    ApkDownloadTask.DownloadListener {

    /**
     * Threshold in seconds that backgroundSeconds must reach for state 2; nothing here changes it
     * from 15.
     */
    private var requiredAdCount = 15
    private var filePath: String? = null
    private var taskType: String? = null
    private var pkgName: String? = null
    /**
     * Held as a field so the download callbacks can write labels into it; until initViews assigns
     * it, those callbacks change nothing.
     */
    private var status1View: TextView? = null
    /**
     * At most one download is kept: a click in state 0 cancels and replaces it, and onDestroy
     * cancels it.
     */
    private var downloader: ApkDownloadTask? = null

    override fun createBinding(): ActivityTaskCpaBinding {
        return ActivityTaskCpaBinding.inflate(layoutInflater)
    }

    override fun onError(code: Int, error: String?, url: String?) {
        // Puts back the starting label so the user can tap again to retry.
        status1View?.setText("去完成")
    }

    override fun onDownloadStart() {
        status1View?.setText("下载中")
    }

    override fun onSuccess(
        file: File, url: String?
    ) {
        status1View?.setText("安装")
        // The downloaded file goes straight to the installer; whether it was installed is read
        // later by the state check in onResume.
        DeviceInfo.installApk(file)
    }

    override fun onProgress(
        current: Int, total: Int, progress: Int, url: String?
    ) {
        status1View?.setText("$progress%")
    }

    override fun initViews() {
        resetStatusBar()
        taskType = intent.getStringExtra("type")
        pkgName = intent.getStringExtra("pkg")
        filePath = intent.getStringExtra("path")

        // Without a package name no state can be checked, so the screen closes before any view is
        // set up.
        if (StringUtils.isEmpty(pkgName)) {
            ToastHelper.showToast("必要信息错误")
            finish()
            return
        }
        val dict = AppManager.getInstance().dict
        binding.toolsBar.setOnToolsBarListener(object : ToolsBarView.OnBackListener {
            override fun onBack() {
                finish()
            }
        })

        // Each dictionary template falls back to an empty pattern when the dictionary or field is
        // missing.
        binding.toolsBar.setTitle(String.format(dict?.cpmTitle?:"", taskType))
        binding.subTitle.text =
            String.format(dict?.cpmSubtitle?:"", 3, taskType)
        binding.tips.text = dict?.cpmTips
        binding.step1.text = dict?.cpaStep1
        binding.step2.text = dict?.cpaStep2
        binding.status.text = TextUtils2.parseHtml(String.format(dict?.cpmStatus?:"", 3))

        status1View = binding.status1
        val status2View: TextView = binding.status2

        status1View?.setOnClickListener(this)
        status2View.setOnClickListener(this)
        status1View?.text = "去完成"
        status2View.text = "去完成"
    }

    override fun onClick(v: View?) {
        // Both buttons share this handler, so the result is the same whichever one is tapped.
        val state: Int = checkTaskState(true)
        updateSteps(state)
    }

    override fun onDestroy() {
        if (downloader != null) {
            downloader!!.cancelDownload()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val state: Int = checkTaskState(false)
        updateSteps(state)
    }

    /**
     * Example with the threshold of 15: installed and 20 background seconds gives 2. Installed and
     * 10 seconds gives 1, and a click launches the package. Not installed gives 0, and a click
     * starts a new download.
     */
    private fun checkTaskState(isClick: Boolean): Int {
        val installed = DeviceInfo.isPackageInstalled(pkgName)
        val backgroundSeconds: Number = AppManager.getInstance().backgroundSeconds
        if (installed && backgroundSeconds.toInt() >= requiredAdCount) {
            return 2
        } else if (installed) {
            if (isClick) {
                DeviceInfo.launchPackage(pkgName)
            }
            return 1
        }
        if (isClick) {
            // The earlier download is cancelled first, so only one task ever updates the first
            // button.
            downloader?.cancelDownload()
            downloader = ApkDownloadTask(this)
            downloader!!.start(
                filePath, DeviceInfo
                    .getDownloadDir(1), this
            )
        }
        return 0
    }

    private fun updateSteps(state: Int) {
        val status1View = binding.status1
        val status2View = binding.status2
        val handel = binding.handel

        // State 0 leaves both steps pending with the handle at 66dp. State 1 marks step one done
        // at 119dp. State 2 marks both done at 0dp.
        status1View.text = if (state == 1 || state == 2) "已完成" else "去完成"
        status2View.text = if (state == 1) "去完成" else if (state == 2) "已完成" else "去完成"

        status1View.isSelected = state == 1 || state == 2
        status2View.isSelected = state != 1 && state == 2

        val distance =
            DensityUtil.dp(if (state == 1) 119f else if (state == 2) 0f else 66f).toInt()

        handel.applyTopMargin(distance, binding.content)

        // State 2 shows the matched toast, adds one to the reward count, closes the screen and
        // posts the "task" event.
        if (state >= 2) {
            showMatchedAndFinish()
        }
    }

    private fun showMatchedAndFinish() {
        ToastHelper.showToast(String.format("恭喜%s已匹配", taskType))
        UserSession.getInstance().incrementRewardCount()
        finish()
        EventBus.post("task")
    }
}

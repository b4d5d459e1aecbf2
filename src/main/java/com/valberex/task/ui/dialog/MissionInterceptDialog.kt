package com.valberex.task.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import ad.AdManager
import app.comic.EventBus
import app.comic.StringUtils
import app.comic.ToastHelper
import app.comic.data.EventReporter
import app.core.AppManager
import app.core.UserSession
import app.device.DensityUtil
import network.NetworkTracker
import com.valberex.base.BaseBindingDialog
import com.valberex.databinding.DialogTaskInterceptBinding
import com.valberex.task.ui.activity.MissionCpaActivity
import com.valberex.task.ui.activity.MissionCpmActivity

/**
 * 任务拦截弹窗
 * Task intercept dialog
 */
class MissionInterceptDialog(context: Context) : BaseBindingDialog<DialogTaskInterceptBinding>(context), View.OnClickListener,
    EventBus.Observer {

    /**
     * Only the "task" event is handled; every other event name is ignored.
     */
    override fun onEvent(event: String, data: Any?) {
        // 收到"任务"事件时关闭弹窗 | Close dialog when "task" event is received
        if (StringUtils.isSameText("task", event)) {
            dismiss()
        }
    }

    override fun initView() {
        EventBus.register(this)
        setOnDismissListener { EventBus.unregister(this) }
        applyWindowLayout(Gravity.CENTER, DensityUtil.dp(44f))
        // Bind text from dictionary
        val dict = AppManager.getInstance().getDict()
        binding.taskTitle.text = dict?.taskTitle
        binding.taskDescribe.text = dict?.taskDescribe
        binding.taskStep1.text = dict?.taskStep1
        binding.taskStep2.text = dict?.taskStep2
        // taskStep3 is a format string whose placeholder takes the configured run time. A missing
        // dictionary entry formats an empty string, so the step shows blank.
        binding.taskStep3.text = String.format(dict?.taskStep3 ?: "", UserSession.getInstance().appConfig.taskRunTimeUI)
        binding.taskStep4.text = dict?.taskStep4
        binding.taskType1.text = dict?.taskType1
        binding.taskType2.text = dict?.taskType2
        // Bind click listeners
        binding.taskType1.setOnClickListener(this)
        binding.taskType2.setOnClickListener(this)
        binding.taskClose.setOnClickListener(this)
    }

    override fun createBinding(): DialogTaskInterceptBinding {
        // Inflate dialog binding
        return DialogTaskInterceptBinding.inflate(layoutInflater)
    }

    /**
     * 启动任务流程 | Launch task flow
     * @param type 任务类型文本 | Task type text
     */
    fun launchMission(type: String) {
        // The ad task flow runs only when a rewarded ad is ready and the user is not ad-free.
        // Otherwise the reward is granted at once in the else branch.
        val enabled = AdManager.isRewardReady() && !AppManager.getInstance().isAdFree
        if (enabled) {
            val model = NetworkTracker.getInstanceByMission()
            // Mode 2 selects the CPA task. Any other mode value falls through to CPM.
            if (2 == model.mode) {
                // 跳转CPA任务 | Navigate to CPA task
                val intent = Intent(context, MissionCpaActivity::class.java)
                intent.putExtra("pkg", model.packageName)
                intent.putExtra("path", model.path)
                // The last two characters of the type text are dropped, e.g. "ABCDE" becomes
                // "ABC". A type shorter than two characters becomes empty.
                intent.putExtra("type", type.dropLast(2))
                context.startActivity(intent)
            } else {
                // 跳转CPM任务 | Navigate to CPM task
                val intent = Intent(context, MissionCpmActivity::class.java)
                intent.putExtra("type", type.dropLast(2))
                context.startActivity(intent)
            }
        } else {
            // 广告不可用或免广告时直接奖励 | Reward directly when ads are unavailable or disabled
            val success = AppManager.getInstance().getDict()!!.taskSuccess!!
            val message = String.format(success, type)
            ToastHelper.showToast(message)
            // The reward count is raised only on this direct path in this dialog.
            UserSession.getInstance().incrementRewardCount()
            // On the ad paths the dialog is not dismissed here. It stays open until closed or
            // until a "task" event arrives.
            dismiss()
        }
        // Reported after either branch with code 16. show() reports the same event with code 1.
        EventReporter.reportVideoEvent("complete_cpm", 0.0, 16, null)
    }

    override fun onClick(v: View?) {
        if (v?.id == binding.taskType1.id) {
            // 点击任务类型1 | Click task type 1
            launchMission(AppManager.getInstance().getDict()?.taskType1 ?: "")
        } else if (v?.id == binding.taskType2.id) {
            // 点击任务类型2 | Click task type 2
            launchMission(AppManager.getInstance().getDict()?.taskType2 ?: "")
        } else if (v?.id == binding.taskClose.id) {
            // 点击关闭按钮 | Click close button
            dismiss()
        }
    }

    /**
     * 显示弹窗 | Show dialog
     */
    override fun show() {
        super.show()
        EventReporter.reportVideoEvent("complete_cpm", 0.0, 1, null)
    }
}

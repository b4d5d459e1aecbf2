/*
 * Launch screen that initializes the user session, the Umeng analytics SDK and the ad manager,
 * then plays the welcome view and routes to a home activity once it finishes. The isOnlineContent
 * flag takes precedence; otherwise the home_page_conf string from the session's appConfig selects
 * the home screen, defaulting to HomeActivity. Every branch finishes this activity, so back from
 * home does not return here.
 */
package com.valberex.ui.activity

import android.content.Intent
import android.text.TextUtils
import com.valberex.base.BaseBindingActivity
import com.valberex.databinding.ActivityStartBinding
import com.valberex.ui.widget.WelcomeView
import com.umeng.commonsdk.UMConfigure
import app.core.AppManager
import app.core.UserSession
import app.device.DeviceInfo
import ad.AdManager

class StartActivity : BaseBindingActivity<ActivityStartBinding>() {

    override fun createBinding() = ActivityStartBinding.inflate(layoutInflater)

    override fun initViews() {
        // Runs first; navigateToHome later reads appConfig from this same session instance.
        UserSession.getInstance().initialize()
        // 初始化友盟统计
        UMConfigure.init(
            AppManager.getInstance().appContext,
            AppManager.getInstance().dict.umKey,
            DeviceInfo.getSiteId(),
            1,
            null
        )
        AdManager.init(this)
        // 欢迎页结束后跳转首页
        binding.welcome.start(this, object : WelcomeView.OnWelcomeListener {
            override fun onWelcomeFinished() {
                navigateToHome()
            }
        })
    }

    private fun navigateToHome() {
        if (AppManager.getInstance().isOnlineContent) {
            startActivity(Intent(context, HomeEhOnlineActivity::class.java))
            finish()
        } else {
            // TextUtils.equals is null-safe, so a null or unrecognized value falls through to
            // HomeActivity.
            val homePage = UserSession.getInstance().appConfig.home_page_conf
            if (TextUtils.equals("mw", homePage)) {
                startActivity(Intent(this, HomeWaActivity::class.java))
                finish() // 跳转后销毁启动页面
            } else if (TextUtils.equals("eh", homePage)) {
                startActivity(Intent(this, HomeEhActivity::class.java))
                finish() // 跳转后销毁启动页面
            } else if (TextUtils.equals("jm", homePage)) {
                startActivity(Intent(this, HomeJmActivity::class.java))
                finish() // 跳转后销毁启动页面
            } else {
                startActivity(Intent(this, HomeActivity::class.java))
                finish() // 跳转后销毁启动页面
            }
        }
    }

}

/*
 * Shows an unlock screen with an auto-scrolling image banner, an agreement toggle and one unlock
 * button, filled from the superConfigJm settings and the UserSession counts. initView sets up the
 * listeners, the rounded cover and the banner, and calls update. It then reveals the content view,
 * at once if currentCount is above zero, or one second later through a main-thread Handler. update
 * finishes the activity when the limit is reached; otherwise it switches the title, the tips and
 * the button styling between the locked and unlocked states, and it runs again after each
 * successful unlock. The unlock button starts showUnlockAd only once something is unlocked or the
 * agreement view is selected. The banner pauses and resumes with the fragment.
 */
package com.valberex.ui.fragment.unlock

import app.core.AppManager
import app.core.UserSession
import app.comic.ToastHelper
import app.comic.data.EventReporter
import app.device.DensityUtil
import widget.RoundRectOutlineProvider
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.valberex.R
import com.valberex.databinding.FragmentUnlockJm2Binding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class PremiumJm2Fragment : PremiumCoreFragment<FragmentUnlockJm2Binding>(),
    View.OnClickListener {

    private fun showContent() {
        binding.content.setVisibility(View.VISIBLE)
    }

    private fun update() {
        val userSession = UserSession.getInstance()
        if (userSession.isUnlockLimitReached) {
            ToastHelper
                .showToast(
                    AppManager.getInstance().settings.superConfig1?.success
                )
            EventReporter.reportVideoEvent("receive_vip", 0.0, 3, null)
            activity?.finish()
        } else {
            val unlocked = userSession.hasUnlocked()
            val settings = AppManager.getInstance().settings.superConfigJm
            // In the unlocked state the tips are hidden but keep their space (INVISIBLE). btn2 is
            // given currentCount and then totalCount, for example 2 and then 5.
            if (unlocked) {
                val count = userSession.totalCount - userSession.currentCount
                // When unlocked, subTitle is used as the title format.
                binding.title.setText(String.format(settings?.subTitle ?: "", count))
                binding.tipsLayout.setVisibility(View.INVISIBLE)
                binding.btnUnlock.setText(
                    String.format(
                        settings?.btn2 ?: "",
                        userSession.currentCount, userSession.totalCount
                    )
                )
                binding.btnUnlock.setBackgroundResource(R.mipmap.J)
                // The selected state set here is also changed by the agreement click, which copies
                // btnAgreement's state onto this button.
                binding.btnUnlock.setSelected(true)
            } else {
                binding.title.setText(settings?.title)
                binding.tipsLayout.setVisibility(View.VISIBLE)
                binding.subTitle1.setText(settings?.tips1)
                binding.subTitle2.setText(settings?.tips2)
                binding.subTitle3.setText(settings?.tips3)
                binding.btnUnlock.setText(settings?.btn1)
                binding.btnUnlock.setBackgroundResource(R.drawable.c)
                binding.btnUnlock.setSelected(false)
            }
        }
    }

    override fun onUnlockSuccess() {
        super.onUnlockSuccess()
        this.update()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentUnlockJm2Binding {
        return FragmentUnlockJm2Binding.inflate(inflater, container, false)
    }

    /**
     * Treats each Int in the banner data as a drawable resource id and sets it on the c3 ImageView
     * of layout M0; a null item leaves the image unchanged.
     */
    inner class BannerImageAdapter : BaseBannerAdapter<Int>() {
        public override fun getLayoutId(viewType: Int): Int {
            return R.layout.M0
        }

        public override fun bindData(
            holder: BaseViewHolder<Int>,
            data: Int?,
            position: Int,
            pageSize: Int
        ) {
            if (data != null) {
                holder.findViewById<ImageView>(R.id.c3).setImageResource(
                    data
                )
            }
        }
    }

    /**
     * Builds the banner from three mipmap images, with 2000 ms between pages, a 600 ms scroll, and
     * a corner and page margin of 8; create() runs only if setAdapter returns non-null.
     */
    fun setupBanner() {
        val images = arrayListOf(R.mipmap.p, R.mipmap.q, R.mipmap.r)
        val v = binding.viewPager
        v.setRoundCorner(8)
        v.setInterval(2000)
        v.setScrollDuration(600)
        v.setPageMargin(8)
        v.setAdapter(BannerImageAdapter())?.create(images)
    }

    override fun initView() {
        val manager = AppManager.getInstance()
        if (manager.isTestMode) {
            binding.btnClose.setVisibility(View.VISIBLE)
            binding.btnClose.setOnClickListener(this)
        }
        binding.btnAgreement.setOnClickListener(this)
        binding.btnUnlock.setOnClickListener(this)
        binding.cover.setOutlineProvider(RoundRectOutlineProvider(DensityUtil.dpToPx(20f)))
        this.setupBanner()

        // update runs before the content is revealed, so the text is already set when it appears;
        // it may also finish the activity first.
        this.update()
        val userSession = UserSession.getInstance()
        if (userSession.currentCount > 0) {
            this.showContent()
        } else {
            // Nothing unlocked yet: reveal the content after a short delay
            val handler = Handler(Looper.getMainLooper())
            // The 1000 ms delay is posted to the main looper, so showContent runs on the UI
            // thread.
            handler.postDelayed({
                this@PremiumJm2Fragment.showContent()
            }, 1000)
        }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        val id = v.id
        if (id == R.id.P) {
            activity?.finish()
            return
        } else if (id == R.id.q0) {
            val btnAgreement = binding.btnAgreement
            val userSession = UserSession.getInstance()
            // Unlocking needs either an earlier unlock or a selected agreement view; without one,
            // unlockTips is toasted and no ad is shown.
            if (userSession.hasUnlocked() || btnAgreement.isSelected()) {
                showUnlockAd()
            } else {
                ToastHelper
                    .showToast(
                        AppManager.getInstance().settings.superConfigJm?.unlockTips
                    )
            }

            return
        } else if (id == R.id.I) {
            val btnAgreement = binding.btnAgreement
            // Flips the agreement selection and copies it onto btnUnlock, so the button's selected
            // state follows the agreement.
            btnAgreement.setSelected(!btnAgreement.isSelected())
            binding.btnUnlock.setSelected(btnAgreement.isSelected())
        }
    }

    /**
     * The banner is paused and resumed with the fragment so that auto-scrolling stops while the
     * fragment is paused.
     */
    override fun onPause() {
        super.onPause()
        binding.viewPager.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.viewPager.onResume()
    }
}

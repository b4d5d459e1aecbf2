/*
 * Renders an unlock page with the user's avatar, name and ID, four tags and three selectable
 * items, with all texts taken from settings.superConfig2. update switches between two layouts. The
 * locked layout shows status1 and headBg with the handle on handle1. The unlocked layout shows
 * status2, recoloured text, the remaining count, a mask and the style1.mp4 video. At the session
 * limit, update shows a toast and finishes the activity instead. initView fills the static texts
 * and item listeners once, then calls update and scheduleAutoUnlock, and onUnlockSuccess calls
 * update again. The three items form a single-choice group that sets the number written into
 * btnTv2 and btnTv4.
 */
package com.valberex.ui.fragment.unlock

import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.valberex.R
import com.valberex.databinding.FragmentUnlockVariant2Binding
import app.core.AppManager
import app.core.UserSession
import app.device.DensityUtil
import image.ImageLoader
import app.comic.ToastHelper

class PremiumVariant2Fragment : PremiumCoreFragment<FragmentUnlockVariant2Binding>(), View.OnClickListener {
    /**
     * The branches are checked in order: the limit first, then hasUnlocked, and otherwise the
     * locked layout.
     */
    private fun update() {
        val session = UserSession.getInstance()

        if (session.isUnlockLimitReached) {
            // Both handle images are cleared before the toast and finish, so neither handle stays
            // visible while the screen closes.
            binding?.let {
                it.handle1.clearImage()
                it.handle2.clearImage()
            }
            val super2 = AppManager.getInstance().settings.superConfig2
            ToastHelper.showToast(super2?.success)
            activity?.finish()
            return
        }

        if (session.hasUnlocked()) {
            binding?.let {
                it.handle1.clearImage()
                it.handle2.setImageResource(R.mipmap.ic_handle)
                it.status1.visibility = View.GONE
                it.headBg.visibility = View.GONE
                it.status2.visibility = View.VISIBLE
                // The colour is resolved once and applied to the name, the ID and the four tags;
                // tvTips gets its own translucent white instead.
                val white = ContextCompat.getColor(hostActivity!!, R.color.text_unlocked)
                it.userName.setTextColor(white)
                it.userId.setTextColor(white)
                it.tag1.setTextColor(white)
                it.tag2.setTextColor(white)
                it.tag3.setTextColor(white)
                it.tag4.setTextColor(white)
                it.tvTips.setTextColor(Color.parseColor("#99FFFFFF"))
                it.tvTips.setBackgroundResource(R.drawable.bg_tips_unlocked)
                // With totalCount 5 and currentCount 2, 3 is formatted into superConfig2.unlock,
                // and a null template gives an empty string.
                val remaining = session.totalCount - session.currentCount
                val super2 = AppManager.getInstance().settings.superConfig2
                it.btn2Tv.text = String.format(super2?.unlock ?: "", remaining)
                it.videoMask.visibility = View.VISIBLE
                // Each update made in the unlocked state calls playVideo again with style1.mp4.
                playVideo(it.videoView, "style1.mp4")
            }
        } else {
            binding?.let {
                // This branch only sets handle1 and the four visibility flags, so the text colours
                // keep their layout values.
                it.handle1.setImageResource(R.mipmap.ic_handle)
                it.status1.visibility = View.VISIBLE
                it.headBg.visibility = View.VISIBLE
                it.status2.visibility = View.GONE
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentUnlockVariant2Binding {
        return FragmentUnlockVariant2Binding.inflate(inflater, container, false)
    }

    override fun initView() {
        // With no binding, nothing is wired and neither update nor scheduleAutoUnlock runs.
        val binding = binding ?: return
        if (AppManager.getInstance().isTestMode) {
            binding.btnClose.visibility = View.VISIBLE
            binding.btnClose.setOnClickListener(this)
        }
        // The spacer takes the status bar's height from DensityUtil.
        binding.statusBar.layoutParams.height = DensityUtil.getStatusBarHeight()
        ImageLoader.display(binding.avatar, UserSession.getInstance().avatar)
        binding.userName.text = UserSession.getInstance().nickname.toString()
        binding.userId.text = "ID: " + UserSession.getInstance().userId
        val super2 = AppManager.getInstance().settings.superConfig2
        binding.tag1.text = super2?.tag1
        binding.tag2.text = super2?.tag2
        binding.tag3.text = super2?.tag3
        binding.tag4.text = super2?.tag4
        binding.tvTips.text = super2?.tips1
        binding.tvLabel1.text = super2?.label1
        binding.label2.text = super2?.label2
        binding.item2Title.text = super2?.half
        binding.item3Title.text = super2?.year
        // The same oprice template is formatted with 38, 99 and 199 for the three items.
        binding.oprice1.text = String.format(super2?.oprice ?: "", 38)
        binding.oprice2.text = String.format(super2?.oprice ?: "", 99)
        binding.oprice3.text = String.format(super2?.oprice ?: "", 199)
        // OR-ing STRIKE_THRU_TEXT_FLAG into the existing paint flags adds the strike-through and
        // keeps every flag already set.
        binding.oprice1.paintFlags = binding.oprice1.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        binding.oprice2.paintFlags = binding.oprice2.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        binding.oprice3.paintFlags = binding.oprice3.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        binding.btnTv1.text = super2?.free
        binding.btnTv3.text = super2?.free
        binding.btnTv2.text = String.format(super2?.tips2 ?: "", 38)
        binding.btnTv4.text = String.format(super2?.tips2 ?: "", 38)
        binding.btnGet.text = super2?.btn
        val item1 = binding.item1
        val item2 = binding.item2
        val item3 = binding.item3
        // item1 starts selected, which matches the 38 already written into btnTv2 and btnTv4
        // above.
        item1.isSelected = true

        // Each item listener selects its own item and deselects the other two, keeping exactly one
        // selected. It then rewrites btnTv2 and btnTv4 with its number: 38 for item1, 99 for item2
        // and 199 for item3. The super2 value is captured once here, so these texts use the
        // settings as they were at initView.
        item1.setOnClickListener {
            item1.isSelected = true
            item2.isSelected = false
            item3.isSelected = false
            binding.btnTv2.text = String.format(super2?.tips2 ?: "", 38)
            binding.btnTv4.text = String.format(super2?.tips2 ?: "", 38)
        }
        item2.setOnClickListener {
            item1.isSelected = false
            item2.isSelected = true
            item3.isSelected = false
            binding.btnTv2.text = String.format(super2?.tips2 ?: "", 99)
            binding.btnTv4.text = String.format(super2?.tips2 ?: "", 99)
        }
        item3.setOnClickListener {
            item1.isSelected = false
            item2.isSelected = false
            item3.isSelected = true
            binding.btnTv2.text = String.format(super2?.tips2 ?: "", 199)
            binding.btnTv4.text = String.format(super2?.tips2 ?: "", 199)
        }

        // btn and btn2 both go to onClick and call showUnlockAd whichever item is selected.
        binding.btn.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)

        update()
        scheduleAutoUnlock()
    }

    override fun onClick(v: View?) {
        // btnClose only reaches this handler in test mode, the only case where it gets a listener.
        when (v?.id) {
            R.id.btnClose -> {
                activity?.finish()
            }
            R.id.btn, R.id.btn2 ->{
                showUnlockAd()
            }
        }
    }

    override fun onUnlockSuccess() {
        // The base class runs first, then update redraws the page from the session or finishes at
        // the limit.
        super.onUnlockSuccess()
        update()
    }
}

/*
 * Builds a settings screen that shows the app version and the size of the app cache, lets the user
 * clear that cache, and applies the accent colour to its radio buttons, checkboxes and switch.
 * Cache sizing and cache clearing each run on a plain background thread and post their result back
 * through activity.runOnUiThread. After clearing, the cache size is computed again so the label
 * shows the new total. Most other controls only log the tap and call requestAdUnlock from the base
 * fragment, and the advanced switch only shows or hides its panel.
 */
package com.valberex.ui.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.valberex.R
import com.valberex.base.BaseBindingFragment
import com.valberex.databinding.FragmentEhSettingBinding
import app.comic.AppLog
import app.comic.ToastHelper
import app.device.DeviceInfo
import java.io.File

/**
 * Only btnCache is routed through this class's onClick; every other control gets its own lambda
 * listener.
 */
class EhSettingFragment : BaseBindingFragment<FragmentEhSettingBinding>(), View.OnClickListener {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEhSettingBinding {
        return FragmentEhSettingBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        AppLog.logInfo("EhSettingFragment onCreateView：EH设置页初始化")

        // 缓存清理
        binding.btnCache.setOnClickListener(this)

        // 显示版本号
        binding.tvVersion.text = "v" + DeviceInfo.getVersionName()

        // 计算缓存大小
        refreshCacheSize()

        // The item-type row never changes the radio selection itself: radioGeneral starts checked
        // and a tap on the row only logs and calls requestAdUnlock.
        setupItemType()

        setupOptions()
    }

    private fun setupItemType() {
        val accentColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        val tinted = ColorStateList.valueOf(accentColor)
        binding.radioGeneral.buttonTintList = tinted
        binding.radioSubscribe.buttonTintList = tinted
        binding.radioGeneral.isChecked = true
        binding.itemType.setOnClickListener {
            AppLog.logInfo("EH设置ITEM选项点击")
            requestAdUnlock()
        }
    }

    private fun setupOptions() {
        val accentColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        val tinted = ColorStateList.valueOf(accentColor)

        // 高级选项区
        binding.radioUploader.isChecked = true
        binding.radioUploader.buttonTintList = tinted
        binding.radioTag.buttonTintList = tinted
        binding.radioUploader.setOnClickListener { AppLog.logInfo("EH设置选择：指定上传者") }
        binding.radioTag.setOnClickListener { AppLog.logInfo("EH设置选择：指定标签") }
        binding.btnHelp.setOnClickListener {
            AppLog.logInfo("EH设置点击帮助?")
            requestAdUnlock()
        }

        // 高级开关 — 显隐高级面板 + 颜色
        binding.switchAdv.setOnCheckedChangeListener { _, isChecked ->
            AppLog.logInfo("EH设置高级选项开关：$isChecked")
            // GONE also removes the panel from layout. The listener fires only on a change, so the
            // panel's state before the first toggle comes from the layout.
            binding.advPanel.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        val primaryColor = accentColor
        val secondaryColor = Color.parseColor("#FAFAFA")
        val checked = intArrayOf(android.R.attr.state_checked)
        val unchecked = intArrayOf()
        // A ColorStateList uses the first state set that matches, and the empty array matches
        // every state, so checked must come first or it would never be picked.
        val thumbStates = arrayOf(checked, unchecked)
        binding.switchAdv.thumbTintList = android.content.res.ColorStateList(thumbStates, intArrayOf(primaryColor, secondaryColor))
        // The track uses the same state order as the thumb; only the unchecked colour differs.
        val trackOff = Color.parseColor("#D8D8D8")
        binding.switchAdv.trackTintList = android.content.res.ColorStateList(thumbStates, intArrayOf(primaryColor, trackOff))

        // 所有 CheckBox checked 颜色随主题色
        listOf(
            binding.cbSearchGallery, binding.cbSearchGalleryTag,
            binding.cbSearchDesc, binding.cbSearchTorrent,
            binding.cbOnlyTorrent, binding.cbLowPowerTag,
            binding.cbBadTag, binding.cbOnlyDeleted,
            binding.cbMinRating, binding.cbPageRange,
            binding.cbExLanguage, binding.cbExUploader, binding.cbExTag
        ).forEach { it.buttonTintList = tinted }

        // Minimum rating, image search, tag search and the FAB run no search here; each one only
        // logs and calls requestAdUnlock.
        binding.tvMinRating.setOnClickListener {
            AppLog.logInfo("EH设置点击最低评分下拉")
            requestAdUnlock()
        }
        binding.btnImageSearch.setOnClickListener {
            AppLog.logInfo("EH设置点击图片搜索")
            requestAdUnlock()
        }
        binding.btnTagSearch.setOnClickListener {
            AppLog.logInfo("EH设置点击标签检索")
            requestAdUnlock()
        }
        binding.fabSearch.setOnClickListener {
            AppLog.logInfo("EH设置点击FAB搜索")
            requestAdUnlock()
        }
    }

    /** 在子线程计算缓存大小并回调到主线程显示 */
    private fun refreshCacheSize() {
        // Returns at once if the fragment is not attached. Capturing ctx here keeps the background
        // thread away from requireContext.
        val ctx = context ?: return
        Thread {
            // Walking the cache tree is disk I/O, so it runs off the main thread.
            val cacheSize = getDirSize(ctx.cacheDir)
            val displayText = formatSize(cacheSize)
            activity?.runOnUiThread {
                // The view can be destroyed while the thread runs; in that case the result is
                // dropped instead of being written to the binding.
                if (view == null) return@runOnUiThread
                binding.tvCacheSize.text = displayText
            }
        }.start()
    }

    /**
     * Uses binary units with one decimal place: 1023 gives "1023B", 1536 gives 1536/1024 =
     * "1.5KB", and 3145728 gives 3145728/1048576 = "3.0MB".
     */
    private fun formatSize(bytes: Long): String {
        return when {
            bytes < 1024 -> "${bytes}B"
            bytes < 1024 * 1024 -> "${String.format("%.1f", bytes / 1024f)}KB"
            else -> "${String.format("%.1f", bytes / 1024f / 1024f)}MB"
        }
    }

    /**
     * Adds up the lengths of files only, recursing into subdirectories. A null or missing
     * directory, or one whose listFiles returns null, counts as 0.
     */
    private fun getDirSize(dir: File?): Long {
        if (dir == null || !dir.exists()) return 0L
        val children = dir.listFiles() ?: return 0L
        return children.sumOf { if (it.isDirectory) getDirSize(it) else it.length() }
    }

    /**
     * File.delete fails on a non-empty directory, so children go first, depth-first. The result
     * reflects only the final delete of dir, and a null or missing dir counts as success.
     */
    private fun deleteRecursively(dir: File?): Boolean {
        if (dir == null || !dir.exists()) return true
        val children = dir.listFiles() ?: return true
        for (f in children) {
            if (f.isDirectory) deleteRecursively(f) else f.delete()
        }
        return dir.delete()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnCache.id -> {
                // The context, application context and cacheDir are captured on the main thread so
                // the worker thread does not touch the fragment's context.
                val ctx = context ?: return
                val appContext = ctx.applicationContext
                val cacheDir = ctx.cacheDir
                AppLog.logInfo("EH设置页点击清理缓存")
                ToastHelper.showToast("正在清理缓存...")
                Thread {
                    try {
                        // Glide requires clearDiskCache to be called off the main thread.
                        Glide.get(appContext).clearDiskCache()
                        deleteRecursively(cacheDir)
                        AppLog.logInfo("EH设置页缓存清理完成")
                    } catch (e: Exception) {
                        AppLog.logInfo("EH设置页缓存清理异常：${e.message}")
                    }
                    activity?.runOnUiThread {
                        refreshCacheSize()
                        ToastHelper.showToast("清理完成")
                    }
                }.start()
            }
        }
    }
}

/*
 * Gathers device and package facts for the running app: its version and label, installed user
 * apps, an APK's install and launch status, and a device identifier. The channel data (a
 * ChannelMeta) is read from a file inside the app's own APK, decoded with TextCodec, parsed by
 * Gson and cached. The device id prefers an OAID saved in MmkvStore through saveOaid and falls
 * back to ANDROID_ID. Both ids and the channel data are cached in fields of this singleton, so
 * only the first successful call does the lookup.
 */
package app.device

import app.codec.TextCodec
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.FileProvider
import app.comic.MmkvStore
import app.comic.StringUtils
import app.comic.ToastHelper
import app.core.AppManager
import com.valberex.entity.ChannelMeta
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.zip.ZipFile

object DeviceInfo {
    /**
     * Cached channel data, set by getChannelMeta on parse, on empty content or on any failure, and
     * never cleared afterwards.
     */
    private var channelMeta: ChannelMeta? = null

    /**
     * Hands the APK to whatever activity handles ACTION_VIEW, through a content URI from
     * FileProvider under the authority "<package>.gdt.fileprovider"; any error, such as an
     * authority the manifest lacks, only shows a toast.
     */
    fun installApk(apkFile: File, context: Context = AppManager.instance.appContext) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = FileProvider.getUriForFile(
                context,
                getPackageName(context) + ".gdt.fileprovider",
                apkFile
            )
            // The receiving app can open a content URI only with this grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(uri, AppManager.instance.dict.cpaArchive)
            context.startActivity(intent)
        } catch (e: Exception) {
            ToastHelper.showToast(e.message)
        }
    }

    /**
     * The package name always comes from the app context, while the given context only supplies
     * the PackageManager; a null versionName or a failed lookup both yield "unknown".
     */
    fun getVersionName(context: Context = AppManager.instance.appContext): String {
        return try {
            var versionName = context.packageManager
                .getPackageInfo(getPackageName(), 0).versionName
            if (versionName == null) {
                versionName = "unknown"
            }
            versionName
        } catch (ex: Exception) {
            "unknown"
        }
    }

    /**
     * Keeps packages whose FLAG_SYSTEM bit is clear, so flags of 0x1 are dropped and 0x0 is kept;
     * the list has whatever visibility the PackageManager allows.
     */
    fun listUserApps(context: Context = AppManager.instance.appContext): List<PackageInfo> {
        val userApps: MutableList<PackageInfo> = ArrayList()
        val packages = context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
        for (pi in packages) {
            if (pi.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                userApps.add(pi)
            }
        }
        return userApps
    }

    /**
     * Applies the same FLAG_SYSTEM filter as listUserApps, but collects only the package names.
     */
    fun listUserPackageNames(context: Context = AppManager.instance.appContext): List<String> {
        val userApps: MutableList<String> = ArrayList()
        val packages = context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
        for (pi in packages) {
            if (pi.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 0) {
                userApps.add(pi.packageName)
            }
        }
        return userApps
    }

    /**
     * Cache for getAndroidId; an empty value is not treated as cached.
     */
    private var androidId: String? = null
    fun getAndroidId(): String {
        // Stored as "" after a null result, so a missing id is queried again on every call.
        if (StringUtils.isNotEmpty(androidId)) {
            return androidId!!
        }
        androidId =
            Settings.Secure.getString(
                AppManager.instance.appContext.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        if (androidId == null) {
            androidId = ""
        }
        return androidId!!
    }


    /**
     * Unlike getVersionName this has no catch, so a failed lookup throws to the caller.
     */
    fun getAppLabel(context: Context = AppManager.instance.appContext): String {
        return context.packageManager
            .getPackageInfo(getPackageName(), 0).applicationInfo.loadLabel(context.packageManager).toString()
    }

    // 渠道信息从 APK 内的渠道文件读取并解码，结果缓存
    fun getChannelMeta(context: Context? = AppManager.instance.appContext): ChannelMeta {
        // Uses the given context, then the app context, and throws only if both are null.
        val ctx = context ?: AppManager.instance.appContext ?: throw IllegalStateException("Context is null")
        if (channelMeta == null) {
            try {
                val channelFile = AppManager.instance.dict.channelFile
                // The entry name is the channelFile template formatted with the encoded package
                // name; a null template throws here and is caught below.
                val channelFileName = String.format(channelFile!!, TextCodec.encode(getPackageName()))
                ZipFile(ctx.applicationInfo.sourceDir).use { apkFile ->
                    val channelEntry = apkFile.getEntry(channelFileName) ?: return ChannelMeta()
                    apkFile.getInputStream(channelEntry).use { inputStream ->
                        BufferedReader(
                            InputStreamReader(inputStream, Charsets.UTF_8),
                            8192
                        ).use { reader ->
                            val encoded = reader.readText()
                            // An empty file caches a default ChannelMeta instead of parsing.
                            channelMeta = if (encoded.isNotEmpty()) {
                                Gson().fromJson(TextCodec.decode(encoded), ChannelMeta::class.java)
                            } else {
                                ChannelMeta()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Any error, including bad JSON or a failed decode, caches a default, so it is not
                // retried.
                e.printStackTrace()
                channelMeta = ChannelMeta()
            }
        }
        return channelMeta!!
    }

    /**
     * A null site_id becomes "".
     */
    fun getSiteId(context: Context = AppManager.instance.appContext): String {
        return  getChannelMeta(context = context).site_id ?: ""
    }

    /**
     * Cache for getDeviceId; it holds either the accepted OAID or the ANDROID_ID.
     */
    private var deviceId: String? = null
    fun getDeviceId(): String {
        if (StringUtils.isNotEmpty(deviceId)) {
            return deviceId!!
        }

        val oaid = loadOaid()
        if (StringUtils.isNotEmpty(oaid)) {
            // 过滤过短或含连续零的 OAID
            if (oaid!!.length > 10 && !oaid.contains("000000")) {
                // For example, an 11-character OAID with no run of six zeros is kept, while
                // "00000000-0000" is rejected.
                deviceId = oaid
                return oaid
            }
        }

        // OAID 无效 → 用 ANDROID_ID
        val androidId = getAndroidId()
        // If ANDROID_ID is empty, the cache stays empty and the next call checks the OAID again.
        deviceId = androidId
        return androidId
    }

    /**
     * Returns the absolute path of filesDir/Download with no trailing separator and creates the
     * folder when it is missing; the result of mkdirs is not checked.
     */
    fun getDownloadDir(index: Int, context: Context = AppManager.instance.appContext): String {
        val downloadDirPath = context.filesDir.absolutePath +
                File.separator + "Download" + File.separator
        val downloadDir = File(downloadDirPath)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        return downloadDir.absolutePath
    }

    /**
     * The lookup throws when the package is absent, which gives false.
     */
    fun isPackageInstalled(packageName: String?, context: Context = AppManager.instance.appContext): Boolean {
        if (StringUtils.isEmpty(packageName)) {
            return false
        }
        return try {
            val packageInfo = context.packageManager.getPackageInfo(
                packageName ?: "",
                PackageManager.GET_GIDS
            )
            packageInfo != null
        } catch (ex: Exception) {
            false
        }
    }

    /**
     * Returns at the first installed name; a null list, or null and empty entries, count as not
     * installed.
     */
    fun isAnyPackageInstalled(
        pkgList: List<String?>?,
        context: Context = AppManager.instance.appContext
    ): Boolean {
        if (pkgList == null) {
            return false
        }
        for (pkg in pkgList) {
            if (isPackageInstalled(pkg)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns true when the file parses as an archive with a package name; the set of installed
     * packages is not consulted.
     */
    fun isApkInstalled(apkFile: File?, context: Context = AppManager.instance.appContext): Boolean {
        try {
            if (apkFile == null || !apkFile.exists() || !apkFile.isFile) {
                return false
            }
            val packageInfo = context.packageManager.getPackageArchiveInfo(
                apkFile.absolutePath,
                PackageManager.GET_ACTIVITIES
            )
            if (StringUtils.isNotEmpty(packageInfo?.packageName)) {
                return true
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    fun launchPackage(name: String?, context: Context = AppManager.instance.appContext) {
        if (StringUtils.isEmpty(name)) {
            return
        }
        try {
            val intent = context.packageManager.getLaunchIntentForPackage(name ?: "")
            intent?.addCategory(Intent.CATEGORY_LAUNCHER)
            // The assignment replaces any earlier flags, so NEW_TASK is added after it; starting
            // from a non-activity context needs NEW_TASK.
            intent?.flags = Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (ex: Exception) {
            ToastHelper.showToast(ex.message)
        }
    }

    /**
     * Produces 32 lowercase hex characters from the UTF-8 bytes, or null for empty input or a
     * missing algorithm.
     */
    fun md5(string: String?): String? {
        if (StringUtils.isEmpty(string)) {
            return null
        }
        return try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = digest.digest(string?.toByteArray(Charsets.UTF_8))
            val md5 = StringBuffer()
            for (b in bytes) {
                // Masking with 0xff makes bytes positive, so -1 becomes "ff", and 0x0A gives "a",
                // which is padded to "0a".
                val temp = Integer.toHexString(b.toInt() and 0xff)
                if (temp.length == 1) {
                    md5.append("0$temp")
                }
                if (temp.length != 1) {
                    md5.append(temp)
                }
            }
            md5.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            null
        }
    }
    fun getPackageName(context: Context = AppManager.instance.appContext): String {
        return context.packageName
    }


    fun loadOaid(): String? {
        return MmkvStore.getString("oaid")
    }

    /**
     * Empty values are ignored, so a previously saved OAID stays in place.
     */
    fun saveOaid(oaid: String?) {
        if (StringUtils.isNotEmpty(oaid)) {
            MmkvStore.putString("oaid", oaid!!)
        }
    }
}

package network

import app.comic.ComicRepository
import app.comic.MmkvStore
import app.core.AppManager
import app.device.DeviceInfo
import com.valberex.entity.config.Mission
import java.io.File

/**
 * Follows what an ad leads to: the ad network of the last clicked ad picks the mission, and
 * while tracking, an APK downloaded or an app installed since the start is the advertised one.
 */
object NetworkTracker {
    private var networkFirmId: Int = 0
    private var startTime: Long = 0L
    private var tracking: Boolean = false

    fun track(networkFirmId: Int) {
        this.networkFirmId = networkFirmId
    }

    /** The CPA mission when the clicked ad's network is one of the config's channels, else CPM. */
    fun getInstanceByMission(): Mission {
        val config = ComicRepository.getMissionConfig()
        val mission = if (config.channel?.contains(networkFirmId.toString()) == true) config.cpa else config.cpm
        return mission ?: Mission()
    }

    fun startTracking() {
        if (startTime == 0L) startTime = System.currentTimeMillis()
        tracking = true
    }

    fun stopTracking() {
        if (tracking) getPackageName()
        tracking = false
    }

    fun reset() {
        startTime = 0L
        tracking = false
        networkFirmId = 0
    }

    fun getStartTime(): Long = startTime

    /** The newest app installed since tracking started, kept as "lastPackage". */
    fun getPackageName(): String? {
        if (startTime > 0) {
            val own = AppManager.getInstance().appContext.packageName
            val found = DeviceInfo.listUserApps().filter { it.packageName != own && it.firstInstallTime >= startTime }
                .maxByOrNull { it.firstInstallTime }?.packageName
            found?.let { MmkvStore.putString("lastPackage", it) }
            return found
        }
        return MmkvStore.getString("lastPackage")
    }

    /** The newest APK in the download folder since tracking started. */
    fun getApkFile(): File? {
        if (startTime == 0L) return null
        return File(DeviceInfo.getDownloadDir(0)).listFiles()
            ?.filter { it.name.endsWith(".apk") && it.lastModified() >= startTime }?.maxByOrNull { it.lastModified() }
    }
}

/*
 * Answers hardware questions through the application context held by AppManager, returning false
 * or an empty string when the adapter, service or data is missing.
 */
package app.device

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import app.core.AppManager

/**
 * Hardware facts reported with the device info.
 */
object DeviceInfoUtil {

    fun isBluetoothEnabled(): Boolean {
        // Without Bluetooth permission this can throw SecurityException, which counts as disabled,
        // and a device with no adapter gives null and so false.
        return try {
            BluetoothAdapter.getDefaultAdapter()?.isEnabled == true
        } catch (e: SecurityException) {
            false
        }
    }

    fun hasTelephony(): Boolean {
        return AppManager.getInstance().appContext.packageManager
            .hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }

    fun hasSensor(): Boolean {
        // TYPE_ALL lists every sensor, so any single sensor makes this true.
        val manager = AppManager.getInstance().appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
        return manager?.getSensorList(Sensor.TYPE_ALL)?.isNotEmpty() == true
    }

    /** The device's preferred ABI, such as "arm64-v8a". */
    fun getCpu(): String = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
}

package app.device

import android.content.Context
import android.os.Build
import android.view.InputDevice

/**
 * Collects the device's hardware description (maker, model, system version, screen, ABI and the
 * attached input devices) for the home screens, which hand it on to EventReporter.postEvent.
 */
object DeviceManager {

    interface DeviceListener {
        fun onDevicesUpdated(devices: Map<*, *>)
    }

    fun collectDevices(context: Context, listener: DeviceListener) {
        val metrics = context.resources.displayMetrics
        val inputs = InputDevice.getDeviceIds().toList().mapNotNull { InputDevice.getDevice(it)?.name }
        listener.onDevicesUpdated(
            mapOf(
                "brand" to Build.BRAND,
                "model" to Build.MODEL,
                "manufacturer" to Build.MANUFACTURER,
                "sdk" to Build.VERSION.SDK_INT,
                "release" to Build.VERSION.RELEASE,
                "screen" to "${metrics.widthPixels}x${metrics.heightPixels}",
                "cpu" to DeviceInfoUtil.getCpu(),
                "input_devices" to inputs.joinToString(",")
            )
        )
    }
}

package service

import android.app.Activity
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener

/**
 * Asks Umeng for the device's OAID; the answer goes to the listener.
 */
class ReportService {

    fun requestOaid(activity: Activity, listener: OnGetOaidListener) {
        UMConfigure.getOaid(activity, listener)
    }
}

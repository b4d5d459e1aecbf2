/*
 * Builds report requests for ad, video, device and risk events and sends each one as a string map
 * through ReportService from the shared API client. Every request runs on the RxJava IO scheduler
 * and is observed on the Android main thread, so all the nested observers and caller callbacks run
 * on the main thread. The ad reporters first check the login state and take their parameter keys
 * from the adReport list in the app dictionary. Each send is paired with one nested
 * BaseNetObserver, and some of these also write the server's limit_ad and virtual_advert flags
 * into MmkvStore under "status" and "ad_virtual".
 */
package app.comic.data

import ad.AdManager
import app.comic.MmkvStore
import app.comic.StringUtils
import app.core.AppManager
import app.core.UserSession
import com.anythink.core.api.ATAdInfo
import com.valberex.entity.EventReport
import com.valberex.entity.UserProfile
import com.valberex.net.entity.NetResult
import com.google.gson.Gson
import app.device.DeviceInfoUtil
import app.device.RiskUtil
import callback.DataCallback
import callback.ResultCallback
import app.api.ApiClient
import app.observer.BaseNetObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object EventReporter {

    /**
     * Passes no ad info, so a "play_video" action is always dropped by the show-id check in
     * reportAdEvent. Other actions are sent without the ad fields.
     */
    fun reportVideoEvent(action: String?, position: Double?, duration: Int?, callback: DataCallback<EventReport?>?) {
        reportAdEvent(action, position, duration, null, callback)
    }

    fun postEvent(params: Map<*, *>) {
        // Every key and value is turned into text with toString, so a null value is sent as
        // "null". If two keys print the same text, the later entry wins.
        val fields = params.entries.associate { it.key.toString() to it.value.toString() }
        // The caller gets no result. LimitAdCallback can switch the stored "status" flag on but
        // never off.
        ApiClient.getClient().create(ReportService::class.java).reportContent(fields).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(LimitAdCallback())
    }

    /**
     * A caller who is not logged in gets the locally restored profile at once, with no request.
     * Otherwise the device traits are sent, and the returned profile is handed to UserSession
     * before the callback sees it.
     */
    fun reportDeviceInfo(callback: ResultCallback<UserProfile?>?) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            callback?.onSuccess(UserSession.getInstance().restoreProfile())
            return
        }
        val info = HashMap<String, String>()
        info["bluetooth"] = if (DeviceInfoUtil.isBluetoothEnabled()) "1" else "0"
        info["telephony"] = if (DeviceInfoUtil.hasTelephony()) "1" else "0"
        // Sent as the Boolean's text, "true" or "false", unlike the "1"/"0" flags above.
        info["sensor"] = DeviceInfoUtil.hasSensor().toString()
        info["cpu"] = DeviceInfoUtil.getCpu()
        // The whole map is nested as one JSON string field, for example
        // {"bluetooth":"1","telephony":"0","sensor":"true","cpu":...}, with the keys in any order.
        val params = mapOf(
            "device_json" to Gson().toJson(info)
        )
        ApiClient.getClient().create(ReportService::class.java).guestLogin(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileCallback(callback))
    }

    /**
     * The keys come from the dictionary's adReport list. That list must hold at least seven
     * entries when info is given and four otherwise. EventReportCallback receives the result and
     * also stores the server's flags.
     */
    fun reportAdEvent(action: String?, position: Double?, duration: Int?, info: ATAdInfo?, callback: DataCallback<EventReport?>?) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            // A logged-out caller gets an error with code 0 and the dictionary's hostFail text,
            // and nothing is sent.
            if (callback != null) callback.onError(0, AppManager.getInstance().getDict().hostFail!!)
            return
        }
        // play_video events are only reported together with the ad's show id
        if (StringUtils.isSameText("play_video", action) && (info == null || StringUtils.isEmpty(info.showId))) {
            // Returns without calling the callback, so a caller waiting on a play_video result
            // without a show id is never answered.
            return
        }
        val params = HashMap<String, String>()
        val tip = AppManager.getInstance().getDict().adReport!!
        // action must be non-null here. position and duration go through string templates, so a
        // null becomes "null" and 12.5 becomes "12.5".
        params[tip[0]!!] = action!!
        params[tip[1]!!] = "$position"
        params[tip[2]!!] = "$duration"
        params[tip[3]!!] = "9"
        if (info != null) {
            params[tip[4]!!] = info.showId
            params[tip[5]!!] = info.adSourceAdType.toString()
            params[tip[6]!!] = info.networkFirmId.toString()
            // These two keys are fixed names rather than dictionary entries, and adsourceId must
            // be present whenever info is given.
            params["ad_source_id"] = info.adsourceId!!
            params["ad_position_id"] = info.networkPlacementId.toString()
        }
        ApiClient.getClient().create(ReportService::class.java).reportVideoPlay(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventReportCallback(callback))
    }

    /**
     * Sends the local risk score and level, the reasons joined by commas and two "1"/"0" flags,
     * with no login check. For example, reasons ["a","b"] become "a,b", and an empty list becomes
     * "".
     */
    fun reportRiskInfo() {
        val isLocal = RiskUtil.isLocalIntercept()
        val scoreInfo = RiskUtil.getScoreInfo()
        val reasons = scoreInfo.reasons.joinToString(",")
        val info = HashMap<String, String>()
        info["risk_level"] = scoreInfo.riskLevel.toString()
        info["score"] = scoreInfo.score.toString()
        info["reasons"] = reasons
        info["local_intercept"] = if (isLocal) "1" else "0"
        info["virtual_advert"] = if (AdManager.isVirtualAdvert()) "1" else "0"
        ApiClient.getClient().create(ReportService::class.java).reportRisk(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RiskCallback())
    }

    /**
     * Sends only the placement id and show id, plus the ad session id when there is one. It uses
     * adReport entries 4, 7 and 11.
     */
    fun reportAdImpression(info: ATAdInfo?, callback: DataCallback<EventReport?>?) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            if (callback != null) callback.onError(0, AppManager.getInstance().getDict().hostFail!!)
            return
        }
        // A null info returns silently, so the callback gets neither success nor error.
        if (info == null) return

        val tip = AppManager.getInstance().getDict().adReport!!
        val params = HashMap<String, String>()
        params[tip[7]!!] = info.placementId!!
        params[tip[4]!!] = info.showId!!

        // The session key is added only for a non-empty id, so the request may go out with or
        // without it.
        val sessionId = AdManager.getAdSessionId()
        if (StringUtils.isNotEmpty(sessionId)) {
            params[tip[11]!!] = sessionId!!
        }
        ApiClient.getClient().create(ReportService::class.java).reportImpressions(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(EventCallback(callback))
    }

    /**
     * Sends the revenue details of a shown ad. Its ecpm goes under the same key index 1 that
     * reportAdEvent uses for position.
     */
    fun reportAdRevenue(info: ATAdInfo?, unitType: String?, callback: DataCallback<EventReport?>?) {
        if (!LoginManager.getInstance().isLoggedIn()) {
            if (callback != null) callback.onError(0, AppManager.getInstance().getDict().hostFail!!)
            return
        }
        if (info == null) return

        val params = HashMap<String, String>()
        // The adReport list needs at least 11 entries, 12 when a session id exists and 13 when
        // unitType is non-empty.
        val tip = AppManager.getInstance().getDict().adReport!!
        params[tip[7]!!] = info.placementId!!
        params[tip[8]!!] = info.adSourceAdType.toString()
        params[tip[1]!!] = "${info.ecpm}"
        params[tip[4]!!] = info.showId!!
        params[tip[9]!!] = info.networkFirmId.toString()
        params[tip[10]!!] = info.adNetworkType!!
        params[tip[3]!!] = "9"

        val sessionId = AdManager.getAdSessionId()
        if (StringUtils.isNotEmpty(sessionId)) {
            params[tip[11]!!] = sessionId!!
        }
        // unitType is optional: a null or empty value leaves that key out.
        if (StringUtils.isNotEmpty(unitType)) {
            params[tip[12]!!] = unitType!!
        }
        params["ad_source_id"] = info.adsourceId!!
        params["ad_position_id"] = info.networkPlacementId.toString()
        ApiClient.getClient().create(ReportService::class.java).reportAdClick(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(AdEventCallback(callback))
    }

    /**
     * Failures are ignored. On success, only a limit_ad matching "1" writes true to "status". Any
     * other value leaves the stored flag as it was, unlike EventReportCallback, which also writes
     * false.
     */
    class LimitAdCallback : BaseNetObserver<EventReport>() {

        override fun onFailure(response: NetResult<EventReport>) {
        }

        override fun onSuccess(response: NetResult<EventReport>) {
            val data: EventReport? = response.data
            val enable = data?.limit_ad
            if (StringUtils.isNotEmpty(enable) && StringUtils.isSameText("1", enable)) {
                MmkvStore.putBoolean("status", true)
            }
        }
    }

    /**
     * Forwards start, success and failure to the caller. On success the data is passed to
     * UserSession.setProfile first, so the caller can read the session right away.
     */
    class ProfileCallback(private val callback: ResultCallback<UserProfile?>?) : BaseNetObserver<UserProfile>() {

        override fun onStart() {
            callback?.onStart()
        }

        override fun onSuccess(response: NetResult<UserProfile>) {
            UserSession.getInstance().setProfile(response.data)
            callback?.onSuccess(response.data)
        }

        override fun onFailure(response: NetResult<UserProfile>) {
            callback?.onError(response.code, response.errorText())
        }
    }

    /**
     * Subscribes only so the request runs; both outcomes are discarded.
     */
    class RiskCallback : BaseNetObserver<Any>() {

        override fun onFailure(response: NetResult<Any>) {
        }

        override fun onSuccess(response: NetResult<Any>) {
        }
    }

    /**
     * Relays the result to the caller with no stored side effects, like EventCallback.
     */
    class AdEventCallback(private val callback: DataCallback<EventReport?>?) : BaseNetObserver<EventReport>() {

        override fun onFailure(response: NetResult<EventReport>) {
            callback?.onError(response.code, response.errorText())
        }

        override fun onSuccess(response: NetResult<EventReport>) {
            callback?.onSuccess(response.data)
        }
    }

    class EventCallback(private val callback: DataCallback<EventReport?>?) : BaseNetObserver<EventReport>() {

        override fun onSuccess(response: NetResult<EventReport>) {
            if (callback != null) {
                callback.onSuccess(response.data)
            }
        }

        override fun onFailure(response: NetResult<EventReport>) {
            if (callback != null) {
                callback.onError(response.code, response.errorText())
            }
        }
    }

    /**
     * When data is present, every success overwrites both stored flags, and each is true only when
     * its field matches "1". A later response with "0" or no value clears a flag set earlier,
     * while a null data leaves both flags untouched.
     */
    class EventReportCallback(private val callback: DataCallback<EventReport?>?) : BaseNetObserver<EventReport>() {

        override fun onSuccess(response: NetResult<EventReport>) {
            if (response.data != null) {
                MmkvStore.putBoolean("status", StringUtils.isSameText("1", response.data?.limit_ad))
                MmkvStore.putBoolean("ad_virtual", StringUtils.isSameText("1", response.data?.virtual_advert))
            }
            // The caller is told after the flags are stored, so it can read them from MmkvStore.
            if (callback != null) {
                callback.onSuccess(response.data)
            }
        }

        override fun onFailure(response: NetResult<EventReport>) {
            if (callback != null) {
                callback.onError(response.code, response.errorText())
            }
        }
    }
}

/*
 * Declares Retrofit POST endpoints for ad impressions, ad clicks, video ad plays, risk reports,
 * content data and guest login. Each one sends the caller's map as form fields and returns an
 * Observable of a NetResult envelope.
 */
package app.comic.data

import com.valberex.entity.EventReport
import com.valberex.entity.UserProfile
import com.valberex.net.entity.NetResult
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ReportService {
    @FormUrlEncoded
    @POST("ad/report_impressions")
    fun reportImpressions(@FieldMap params: Map<String, String>): Observable<NetResult<EventReport>>

    @FormUrlEncoded
    @POST("local_video_ad_play/report")
    fun reportVideoPlay(@FieldMap params: Map<String, String>): Observable<NetResult<EventReport>>

    @FormUrlEncoded
    @POST("risk/report")
    fun reportRisk(@FieldMap params: Map<String, String>): Observable<NetResult<EventReport>>

    @FormUrlEncoded
    @POST("ad/ad_click")
    fun reportAdClick(@FieldMap params: Map<String, String>): Observable<NetResult<EventReport>>

    @FormUrlEncoded
    @POST("content/report_data")
    fun reportContent(@FieldMap params: Map<String, String>): Observable<NetResult<EventReport>>

    /**
     * Unlike the report calls, this one returns a UserProfile payload instead of an EventReport.
     */
    @FormUrlEncoded
    @POST("user/guest_login")
    fun guestLogin(@FieldMap params: Map<String, String>): Observable<NetResult<UserProfile>>
}

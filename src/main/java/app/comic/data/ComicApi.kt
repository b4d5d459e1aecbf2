/*
 * Declares the Retrofit endpoints for comic content, each a POST that returns an RxJava Observable
 * of a NetResult envelope. ComicRepository creates this interface from ApiClient and maps the
 * results, and only the detail and category calls send form fields.
 */
package app.comic.data

import com.valberex.entity.ComicDetailRemote
import com.valberex.entity.ComicIndex
import com.valberex.entity.ComicItem
import com.valberex.net.entity.NetResult
import com.valberex.net.entity.NetResultList
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ComicApi {

    @FormUrlEncoded
    @POST("user/cartoon_detail")
    fun getComicDetail(
        @Field("book_id") bookId: String?
    ): Observable<NetResult<ComicDetailRemote?>?>

    /**
     * The form fields come from a map the caller builds, such as the one loadCategory fills.
     */
    @FormUrlEncoded
    @POST("user/cartoon_cate")
    fun getCategoryComics(
        @FieldMap params: Map<String, String>
    ): Observable<NetResult<NetResultList<ComicItem?>?>?>

    @POST("user/cartoon_blood_list")
    fun getBloodList(): Observable<NetResult<NetResultList<ComicItem?>?>?>

    @POST("user/new_index_list")
    fun getIndex(): Observable<NetResult<ComicIndex?>?>

    @POST("user/cartoon_like")
    fun getLikedComics(): Observable<NetResult<NetResultList<ComicItem?>?>?>
}

package app.api

import app.comic.data.ApiConfig
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit on the API host chosen by the host probe. It is built again when that host changes.
 */
object ApiClient {
    private var retrofit: Retrofit? = null

    fun getClient(): Retrofit {
        val baseUrl = ApiConfig.getInstance().getBaseUrl()
        if (retrofit?.baseUrl()?.toString() != baseUrl) {
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }
        return retrofit!!
    }
}

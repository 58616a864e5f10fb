/*
 * Declares Retrofit calls for search, suggestions, bookmarking and marking downloads against a
 * per-company host, with companyUrl filled into each absolute URL. Six calls are suspend functions
 * returning Response<FetchObject>, so callers read the HTTP status and error body themselves. Only
 * searchTopResults returns an RxJava Flowable instead.
 */
package com.caltavik.android.network

import com.caltavik.android.beans.request.SearchRequestBody
import com.caltavik.android.vos.FetchObject
import io.reactivex.Flowable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface SearchApi {

    /**
     * from and size page the results by offset, as the module and file searches also do.
     */
    @POST("https://{companyUrl}/mapi/v24/search/series")
    suspend fun searchSeries(@Path("companyUrl") companyUrl: String, @Query("from") from: Int, @Query("size") size: Int, @Query("searchText") searchText: String, @Body searchRequestBody: SearchRequestBody): Response<FetchObject>

    @POST("https://{companyUrl}/mapi/v24/search/modules")
    suspend fun searchModules(@Path("companyUrl") companyUrl: String, @Query("from") from: Int, @Query("size") size: Int, @Query("searchText") searchText: String, @Body searchRequestBody: SearchRequestBody): Response<FetchObject>

    /**
     * Unlike the other searches, assets page by the endCursor of the previous response rather than
     * by an offset, and send the session key header.
     */
    @POST("https://{companyUrl}/mapi/v24/search/assets")
    suspend fun searchAssets(@Path("companyUrl") companyUrl: String, @Query("endCursor") endCursor: String, @Query("size") size: Int, @Query("searchText") searchText: String, @Header("sessionKey") sessionKey: String, @Body searchRequestBody: SearchRequestBody): Response<FetchObject>

    @PUT("https://{companyUrl}/mapi/v24/assethub/bookmarkAsset/{assetId}")
    suspend fun bookmarkAsset(@Header("sessionKey") sessionKey: String, @Path("companyUrl") companyUrl: String, @Path("assetId") assetId: String,
                              @Query("referer") referer: String, @Query("value") value: Boolean): Response<FetchObject>

    @POST("https://{companyUrl}/mapi/v24/search/files")
    suspend fun searchFiles(@Path("companyUrl") companyUrl: String, @Query("from") from: Int, @Query("size") size: Int, @Query("searchText") searchText: String, @Body searchRequestBody: SearchRequestBody): Response<FetchObject>

    /**
     * With a bare FetchObject as the Flowable type, Retrofit's RxJava adapter reports a non-2xx
     * status as an error signal rather than as a value.
     */
    @POST("https://{companyUrl}/mapi/v24/suggestions")
    fun searchTopResults(@Path("companyUrl") companyUrl: String, @Query("searchText") searchText: String, @Header("sessionKey") sessionKey: String, @Body searchRequestBody: SearchRequestBody): Flowable<FetchObject>

    @PUT("https://{companyUrl}/mapi/v24/assethub/markAsDownload/{assetId}")
    suspend fun markAsDownload(@Header("sessionKey") sessionKey: String, @Path("companyUrl") companyUrl: String, @Path("assetId") assetId: String, @Query("referer") referer: String): Response<FetchObject>

}

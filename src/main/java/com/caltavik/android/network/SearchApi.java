package com.caltavik.android.network;

import com.caltavik.android.beans.request.SearchRequestBody;
import com.caltavik.android.vos.FetchObject;

import io.reactivex.Flowable;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchApi {

    @POST("https://{companyUrl}/mapi/v24/search/series")
    Object searchSeries(@Path("companyUrl") String companyUrl, @Query("from") int from, @Query("size") int size, @Query("searchText") String searchText, @Body SearchRequestBody searchRequestBody, Continuation<? super Response<FetchObject>> continuation);

    @POST("https://{companyUrl}/mapi/v24/search/modules")
    Object searchModules(@Path("companyUrl") String companyUrl, @Query("from") int from, @Query("size") int size, @Query("searchText") String searchText, @Body SearchRequestBody searchRequestBody, Continuation<? super Response<FetchObject>> continuation);

    /**
     * Assets page by an opaque endCursor rather than a from offset. This call also sends the
     * session key as a header.
     */
    @POST("https://{companyUrl}/mapi/v24/search/assets")
    Object searchAssets(@Path("companyUrl") String companyUrl, @Query("endCursor") String endCursor, @Query("size") int size, @Query("searchText") String searchText, @Header("sessionKey") String sessionKey, @Body SearchRequestBody searchRequestBody, Continuation<? super Response<FetchObject>> continuation);

    /**
     * value sets or clears the bookmark. Retrofit binds path values by name, so parameter order
     * need not match the URL.
     */
    @PUT("https://{companyUrl}/mapi/v24/assethub/bookmarkAsset/{assetId}")
    Object bookmarkAsset(@Header("sessionKey") String sessionKey, @Path("companyUrl") String companyUrl, @Path("assetId") String assetId,
                         @Query("referer") String referer, @Query("value") boolean value, Continuation<? super Response<FetchObject>> continuation);

    @POST("https://{companyUrl}/mapi/v24/search/files")
    Object searchFiles(@Path("companyUrl") String companyUrl, @Query("from") int from, @Query("size") int size, @Query("searchText") String searchText, @Body SearchRequestBody searchRequestBody, Continuation<? super Response<FetchObject>> continuation);

    /**
     * This is the only Rx call in this interface. The Flowable emits one response and then
     * completes.
     */
    @POST("https://{companyUrl}/mapi/v24/suggestions")
    Flowable<FetchObject> searchTopResults(@Path("companyUrl") String companyUrl, @Query("searchText") String searchText, @Header("sessionKey") String sessionKey, @Body SearchRequestBody searchRequestBody);

    @PUT("https://{companyUrl}/mapi/v24/assethub/markAsDownload/{assetId}")
    Object markAsDownload(@Header("sessionKey") String sessionKey, @Path("companyUrl") String companyUrl, @Path("assetId") String assetId, @Query("referer") String referer, Continuation<? super Response<FetchObject>> continuation);

}

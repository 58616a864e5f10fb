/*
 * Retrofit calls that read, pin and rate a series. Each call is aimed at a full URL supplied by
 * the caller.
 */
package com.caltavik.android.network;

import com.google.gson.JsonObject;
import com.caltavik.android.database.entities.series.SeriesPinRequestData;
import com.caltavik.android.database.entities.series.SeriesRateRequestData;
import com.caltavik.android.response.ResponseObject;

import io.reactivex.Observable;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SeriesApi {

    /**
     * Sent as a POST with no body; everything the server needs must be in the URL.
     */
    @POST Observable<JsonObject> getSeriesState(@Url String url);

    @POST Single<ResponseObject> pinSeries(@Url String url, @Body SeriesPinRequestData seriesPinRequestData);

    /**
     * The session key travels as a per-call header; Retrofit omits the header when the value is
     * null.
     */
    @POST Single<ResponseObject> rateSeries(@Header("sessionKey") String sessionKey, @Url String url, @Body SeriesRateRequestData seriesRateRequestData);

}

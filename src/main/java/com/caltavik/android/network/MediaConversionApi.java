package com.caltavik.android.network;

import com.caltavik.android.beans.uploader.AWSCredentialResponse;
import com.caltavik.android.beans.uploader.ConvertMediaRequestObj;
import com.caltavik.android.beans.uploader.ConvertMediaStatus;
import com.caltavik.android.beans.uploader.UploadedMediaResponse;

import io.reactivex.Observable;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * All endpoints are caller-supplied full URLs, so the base URL is replaced.
 */
public interface MediaConversionApi {

    @POST
    Single<UploadedMediaResponse> submitMediaConversion(@Url String url, @Body ConvertMediaRequestObj body);

    /**
     * A status check whose Observable emits one response per subscription. Repeated polling means
     * subscribing again.
     */
    @GET
    Observable<ConvertMediaStatus> getConvertMediaStatus(@Url String url);

    /**
     * Same request body as submitMediaConversion, but it returns an Observable instead of a
     * Single.
     */
    @POST
    Observable<UploadedMediaResponse> convertMedia(@Url String url, @Body ConvertMediaRequestObj body);

    @GET
    Observable<AWSCredentialResponse> getAwsCredentials(@Url String url);

    /**
     * Same call as getConvertMediaStatus, under the name the submission upload source uses.
     */
    @GET
    Observable<ConvertMediaStatus> getMediaStatus(@Url String url);

    /**
     * Same call as getAwsCredentials, under the name the submission upload source uses.
     */
    @GET
    Observable<AWSCredentialResponse> getAWSCredentials(@Url String url);
}

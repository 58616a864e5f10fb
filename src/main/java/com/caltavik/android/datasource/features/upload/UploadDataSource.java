/*
 * Defines the one contract that the local, remote and composite upload sources all implement, so
 * callers can use any of them interchangeably. Reads return RxJava Observable, Single or
 * Completable. The state-changing mark methods return nothing and record an upload's progress from
 * start through S3 upload to completion or failure.
 */
package com.caltavik.android.datasource.features.upload;

import com.caltavik.android.beans.uploader.AWSCredentialResponse;
import com.caltavik.android.beans.uploader.ConvertMediaStatus;
import com.caltavik.android.beans.uploader.UploadRequestObj;
import com.caltavik.android.beans.uploader.UploadedMediaResponse;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.upload.UploadRequest;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public interface UploadDataSource {
    // api calls
    Observable<ConvertMediaStatus> getConvertMediaStatus(String uploadId);

    Observable<AWSCredentialResponse> getAwsCredentials(String entityId);


    // db operations
    Single<Media> getMedia(String mediaId);

    /**
     * Emits an Option per update; in the local source an empty Option means no request exists for
     * the key.
     */
    Observable<arrow.core.Option<UploadRequest>> getUploadRequests(String key);

    Single<UploadRequest> getUploadRequest(String key);

    Completable deleteUploadRequest(String key);


    // api & db operations
    Observable<UploadedMediaResponse> convertMedia(UploadRequestObj uploadRequestObj);

    /**
     * The local source performs this write before returning, since there is no stream for the
     * caller to subscribe to.
     */
    void markUploadStarted(UploadRequestObj requestObj);

    void markUploadCompleted(UploadRequestObj requestObj, Media media);

    void markUploadFailed(UploadRequestObj requestObj);

    /**
     * Takes the S3 path so it can be stored on the request before the upload is completed.
     */
    void markAwsUploaded(UploadRequestObj requestObj, String s3path);
}

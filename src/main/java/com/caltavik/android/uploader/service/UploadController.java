/*
 * Contract for running an upload, whose results are emitted paired with the request key, and for
 * cancelling it as a Completable.
 */
package com.caltavik.android.uploader.service;

import com.caltavik.android.beans.uploader.AWSUploadRequestObj;
import com.caltavik.android.upload.MediaUploadResult;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.Pair;

public interface UploadController {
    Observable<Pair<String, MediaUploadResult>> upload(AWSUploadRequestObj uploadRequestObj);

    Completable cancel(AWSUploadRequestObj uploadRequestObj);
}

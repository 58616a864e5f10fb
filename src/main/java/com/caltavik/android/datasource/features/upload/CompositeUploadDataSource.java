/*
 * Presents one UploadDataSource to callers while holding a local and a remote one, and passes each
 * call straight to one of them with the same arguments, returning that source's result unchanged.
 * Every method first checks its arguments with Intrinsics.checkNotNullParameter, which throws
 * before either source is touched. No state is kept beyond the two sources, which are fixed at
 * construction.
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

import kotlin.jvm.internal.Intrinsics;

/**
 * Routes each call to one source and never combines them. Status, credentials and convertMedia go
 * to the remote source. Media, upload request reads, deletes and all mark calls go to the local
 * source.
 */
public final class CompositeUploadDataSource implements UploadDataSource {
    /**
     * Serves the media and request reads, the delete and every mark call, so any upload progress
     * recorded through this class is written only here.
     */
    private final UploadDataSource localDataSource;
    /**
     * Serves only getConvertMediaStatus, getAwsCredentials and convertMedia.
     */
    private final UploadDataSource remoteDataSource;

    /**
     * Both sources have the same type, so the caller's argument order alone decides which one gets
     * db calls. A null for either throws here rather than on the first routed call.
     */
    public CompositeUploadDataSource(UploadDataSource localDataSource, UploadDataSource remoteDataSource) {
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
    }

    @Override
    public Observable<ConvertMediaStatus> getConvertMediaStatus(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // The remote Observable is returned as is, so its timing, errors and cancellation are
        // entirely the remote source's.
        return remoteDataSource.getConvertMediaStatus(id);
    }

    @Override
    public Observable<AWSCredentialResponse> getAwsCredentials(String entityId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        return remoteDataSource.getAwsCredentials(entityId);
    }

    @Override
    public Single<Media> getMedia(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Media is read only from the local source. markUploadCompleted is the call here that
        // writes it there.
        return localDataSource.getMedia(id);
    }

    @Override
    public Observable<arrow.core.Option<UploadRequest>> getUploadRequests(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Whatever the local source emits for this key is passed on without filtering or caching
        // here.
        return localDataSource.getUploadRequests(key);
    }

    @Override
    public Single<UploadRequest> getUploadRequest(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return localDataSource.getUploadRequest(key);
    }

    @Override
    public Completable deleteUploadRequest(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Only the local copy is deleted. The remote source is not told of the deletion.
        return localDataSource.deleteUploadRequest(key);
    }

    @Override
    public Observable<UploadedMediaResponse> convertMedia(UploadRequestObj uploadRequestObj) {
        Intrinsics.checkNotNullParameter(uploadRequestObj, "uploadRequestObj");
        // No state is recorded here. After conversion the caller must use the mark methods, which
        // go to the local source.
        return remoteDataSource.convertMedia(uploadRequestObj);
    }

    @Override
    public void markUploadStarted(UploadRequestObj requestObj) {
        Intrinsics.checkNotNullParameter(requestObj, "requestObj");
        // Nothing is returned, so the caller learns of a local failure only if the local source
        // throws from within this call.
        localDataSource.markUploadStarted(requestObj);
    }

    @Override
    public void markUploadCompleted(UploadRequestObj requestObj, Media media) {
        Intrinsics.checkNotNullParameter(requestObj, "requestObj");
        Intrinsics.checkNotNullParameter(media, "media");
        // The media object is passed through unchanged. Both the request and the media go to the
        // same local source.
        localDataSource.markUploadCompleted(requestObj, media);
    }

    @Override
    public void markUploadFailed(UploadRequestObj requestObj) {
        Intrinsics.checkNotNullParameter(requestObj, "requestObj");
        localDataSource.markUploadFailed(requestObj);
    }

    @Override
    public void markAwsUploaded(UploadRequestObj requestObj, String s3Path) {
        Intrinsics.checkNotNullParameter(requestObj, "requestObj");
        Intrinsics.checkNotNullParameter(s3Path, "s3Path");
        // s3Path is checked only for null. An empty path is passed on as is.
        localDataSource.markAwsUploaded(requestObj, s3Path);
    }
}

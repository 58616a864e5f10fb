/*
 * Reads and records upload progress in the local database through two DAOs, one for upload
 * requests keyed by a string key and one for media keyed by id. Reads hand back the DAO's RxJava
 * streams, with the request list reduced to an optional first element. The mark methods build a
 * row from the UploadRequestObj for each state and write it synchronously with upsertAll, so rows
 * are inserted or replaced in place. Completion writes two tables in a fixed order: media first,
 * then the request.
 */
package com.caltavik.android.datasource.features.upload;

import com.caltavik.android.beans.uploader.AWSCredentialResponse;
import com.caltavik.android.beans.uploader.ConvertMediaStatus;
import com.caltavik.android.beans.uploader.UploadRequestObj;
import com.caltavik.android.beans.uploader.UploadedMediaResponse;
import com.caltavik.android.database.dao.MediaDao;
import com.caltavik.android.database.dao.UploadRequestDao;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.upload.UploadRequest;
import com.caltavik.android.database.enums.UploadState;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.Intrinsics;

public final class LocalUploadDataSource implements UploadDataSource {
  /**
   * Holds the UploadRequest rows that the mark methods overwrite as an upload moves between
   * states.
   */
  private final UploadRequestDao uploadRequestDao;
  /**
   * Typed as MediaDao and used only for Media rows, despite its name.
   */
  private final MediaDao contentDao;

  public LocalUploadDataSource(UploadRequestDao uploadRequestDao, MediaDao contentDao) {
    // A null DAO fails here with a NullPointerException instead of later during a database call.
    Intrinsics.checkNotNullParameter(uploadRequestDao, "uploadRequestDao");
    Intrinsics.checkNotNullParameter(contentDao, "contentDao");
    this.uploadRequestDao = uploadRequestDao;
    this.contentDao = contentDao;
  }

  @Override
  public Observable<ConvertMediaStatus> getConvertMediaStatus(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }

  @Override
  public Observable<AWSCredentialResponse> getAwsCredentials(String entityId) {
    Intrinsics.checkNotNullParameter(entityId, "entityId");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }

  @Override
  public Single<Media> getMedia(String id) {
    Intrinsics.checkNotNullParameter(id, "id");
    return contentDao.getMedia(id);
  }

  @Override
  public Observable<arrow.core.Option<UploadRequest>> getUploadRequests(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Each list the DAO emits becomes one Option: an empty list gives an empty Option, otherwise
    // only the first request is kept and the rest are dropped.
    Observable observable = this.uploadRequestDao.observeAllByKey(key).map(UploadRequestListMapper.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(observable, "uploadRequestDao.getRequ\u2026.just(requests.first()) }");
    return observable;
  }

  @Override
  public Single<UploadRequest> getUploadRequest(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    // Returns a Single, so callers get one request for the key instead of a stream of updates.
    return this.uploadRequestDao.observeByKey(key);
  }

  @Override
  public Completable deleteUploadRequest(String key) {
    Intrinsics.checkNotNullParameter(key, "key");
    return this.uploadRequestDao.deleteByKey(key);
  }

  @Override
  public Observable<UploadedMediaResponse> convertMedia(UploadRequestObj uploadRequestObj) {
    Intrinsics.checkNotNullParameter(uploadRequestObj, "uploadRequestObj");
    throw new NotImplementedError(new StringBuilder().append("An operation is not implemented: ").append("not implemented").toString());
  }

  @Override
  public void markUploadStarted(UploadRequestObj requestObj) {
    Intrinsics.checkNotNullParameter(requestObj, "requestObj");
    // Wraps the row in a single-element array for upsertAll; the started state passes true with
    // UPLOAD_STARTED, while the failed state passes false with FAILED.
    this.uploadRequestDao.upsertAll(new UploadRequest[]{requestObj.getUploadDBO(true, UploadState.UPLOAD_STARTED)});
  }

  @Override
  public void markUploadCompleted(UploadRequestObj requestObj, Media media) {
    Intrinsics.checkNotNullParameter(requestObj, "requestObj");
    Intrinsics.checkNotNullParameter(media, "media");
    // The media row is stored before the request row that is built from media.getId(), so the
    // completed request points at a media row that has already been written.
    this.contentDao.upsertAll(new Media[]{media});
    this.uploadRequestDao.upsertAll(new UploadRequest[]{requestObj.getCompletedUploadDBO(media.getId())});
  }

  @Override
  public void markUploadFailed(UploadRequestObj requestObj) {
    Intrinsics.checkNotNullParameter(requestObj, "requestObj");
    this.uploadRequestDao.upsertAll(new UploadRequest[]{requestObj.getUploadDBO(false, UploadState.FAILED)});
  }

  @Override
  public void markAwsUploaded(UploadRequestObj requestObj, String s3Path) {
    Intrinsics.checkNotNullParameter(requestObj, "requestObj");
    Intrinsics.checkNotNullParameter(s3Path, "s3Path");
    // Records the S3 path on the request through getAWSUploadDBO, replacing any existing row for
    // that request.
    this.uploadRequestDao.upsertAll(new UploadRequest[]{requestObj.getAWSUploadDBO(s3Path)});
  }
}

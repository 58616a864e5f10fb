/*
 * Serves the network side of uploads: media conversion status, upload credentials and media
 * conversion requests. Each of these reads the company host from the session's observeCompanyUrl
 * stream, maps it to an endpoint URL, either with the package's small mapper classes or an inline
 * function, and hands that URL to MediaConversionApi. Nothing is sent until the returned stream is
 * subscribed, and the two Observable methods use switchMap so a newly emitted host replaces the
 * request built from the previous one. RoutingUploadDataSource sends exactly these three
 * operations here and sends the rest of UploadDataSource to its local source.
 */
package com.caltavik.android.datasource.submission;

import com.caltavik.android.UserSession;
import com.caltavik.android.beans.uploader.AWSCredentialResponse;
import com.caltavik.android.beans.uploader.ConvertMediaRequestObj;
import com.caltavik.android.beans.uploader.ConvertMediaStatus;
import com.caltavik.android.beans.uploader.UploadedMediaResponse;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.mission.SubmissionParent;
import com.caltavik.android.database.entities.upload.Submission;
import com.caltavik.android.database.enums.SubmissionState;
import com.caltavik.android.network.MediaConversionApi;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import kotlin.NotImplementedError;

public final class RemoteUploadDataSource implements UploadDataSource {
  /**
   * Performs the HTTP calls; every operation passes it a fully built URL, never a bare path.
   */
  private final MediaConversionApi uploadApi;

  /**
   * Supplies the company host stream and, for status lookups, the company name that goes into the
   * path.
   */
  private final UserSession userContext;

  /**
   * Both collaborators are stored as given; no request or subscription happens at construction.
   */
  public RemoteUploadDataSource(MediaConversionApi uploadApi, UserSession userContext) {
    this.uploadApi = uploadApi;
    this.userContext = userContext;
  }

  /**
   * Re-derives the convert URL for each host the session emits; convertMedia then uses whatever
   * toSingle yields from this stream.
   */
  private final Observable<String> getMediaConvertUrl(String entityId) {
    return this.userContext.observeCompanyUrl().map(new MediaConvertUrlMapper<>(
        entityId)
    );
  }

  @Override
  public Single<List<Submission>> getSubmissionsForPaths(List<String> localPaths,
      int submissionFlow) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public Observable<List<Submission>> observeSubmissions(String entityId, String userId,
      int submissionFlow) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public Observable<ConvertMediaStatus> getMediaStatus(String id) {
    Observable<ConvertMediaStatus> statusObservable = this.userContext.observeCompanyUrl().map(new Function<String, String>() {
          @Override
          public final String apply(String companyUrl) {
            return (("https://" + companyUrl) + "/mapi/v24/") + getUserContext(RemoteUploadDataSource.this).getCompanyName() + "/media/" + id + "/status";
          }
        }
    ).switchMap(new Function<String, ObservableSource<? extends ConvertMediaStatus>>() {
          @Override
          public final ObservableSource<? extends ConvertMediaStatus> apply(String it) {
            // Because of switchMap, the status request built for a previous host is disposed
            // before the one for this host is subscribed, so an old host stops reporting.
            return getUploadApi(RemoteUploadDataSource.this).getMediaStatus(it);
          }
        }
    );
    return statusObservable;
  }

  @Override
  public Observable<AWSCredentialResponse> getAwsCredentials(String entityId) {
    // Logged when the stream is built, even if it is never subscribed; the per-URL log below runs
    // once for each emitted host.
    timber.log.Timber.d("upload: aws credentials called"
    );
    // The entity id goes into the path through CredentialsUrlMapper, which also logs every host it
    // receives.
    Observable<AWSCredentialResponse> credentialsObservable = this.userContext.observeCompanyUrl().map(new CredentialsUrlMapper<>(
        entityId)
    ).switchMap(new Function<String, ObservableSource<? extends AWSCredentialResponse>>() {
          @Override
          public final ObservableSource<? extends AWSCredentialResponse> apply(String it) {
            timber.log.Timber.d("upload: Making request with " + it);
            // As with status, switchMap drops the credentials request of an earlier host as soon
            // as a new host is emitted.
            return getUploadApi(RemoteUploadDataSource.this).getAWSCredentials(it);
          }
        }
    );
    return credentialsObservable;
  }

  @Override
  public Single<Media> getMedia(String id) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public Completable queueSubmissionState(String entityId, String userId,
      int submissionFlow, SubmissionState submissionState) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public void applySubmissionState(String entityId, String userId,
      int submissionFlow, SubmissionState submissionState) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public void saveUploadedMedia(UploadedMediaResponse media) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public void deleteSubmission(String entityId) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public Observable<List<Submission>> getSubmissionsForEntity(String entityId) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public void removeSubmissionsForPaths(List<String> localPaths, int submissionFlow) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  /**
   * Turns the host stream into one Single, then posts the request object to the entity's convert
   * URL; the entity id travels in the URL and the conversion details in the body.
   */
  @Override
  public Single<UploadedMediaResponse> convertMedia(ConvertMediaRequestObj convertMediaRequestObj,
      String entityId) {
    Observable<String> mediaConvertUrlObservable = this.getMediaConvertUrl(entityId);
    Single convertSingle = ObservableExtensions.toSingle(mediaConvertUrlObservable).flatMap(new Function<String, SingleSource<? extends UploadedMediaResponse>>() {
          @Override
          public final SingleSource<? extends UploadedMediaResponse> apply(String it) {
            // Single.flatMap makes at most one submission per subscription and only after the URL
            // Single succeeds; an error from the URL step skips the request.
            return getUploadApi(RemoteUploadDataSource.this).submitMediaConversion(it, convertMediaRequestObj);
          }
        }
    );
    return convertSingle;
  }

  @Override
  public void clearSubmissions(String entityId) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public Completable setSubmissionStateForEntity(String entityId, SubmissionState submissionState) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public Single<List<Submission>> getSubmissionsForFile(String entityId,
      String userId, int submissionFlow, int attempt, String localFilePath) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public void updateSubmissionProgress(long currentBytes, long totalBytes, int submissionFlow,
      String submissionId) {
    throw new NotImplementedError(
        "An operation is not implemented: Not yet implemented"
    );
  }

  @Override
  public void saveSubmission(Submission submission) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public void cleanupSubmissions(int submissionFlow, Long olderThanDays, Long newerThanDays) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public void saveSubmissionParent(SubmissionParent parent) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public void saveSubmissions(List<Submission> submissions) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public Single<arrow.core.Option<Submission>> observeSubmission(String submissionId) {
    throw new NotImplementedError(
        "An operation is not implemented: Not yet implemented"
    );
  }

  @Override
  public Observable<List<SubmissionParent>> getSubmissionParents(String entityId,
      int submissionFlow) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public Single<arrow.core.Option<Integer>> observeSubmissionCount(String entityId) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public Single<List<Submission>> fetchSubmissions(String entityId, String userId,
      int submissionFlow) {
    throw new NotImplementedError(
        "An operation is not implemented: Not yet implemented"
    );
  }

  @Override
  public Completable deleteSubmissionParent(SubmissionParent submissionParent) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  @Override
  public void updateSubmissionState(String id, SubmissionState state) {
    throw new NotImplementedError(
        "An operation is not implemented: not implemented"
    );
  }

  // Accessors used by the anonymous mappers above.
  public static final MediaConversionApi getUploadApi(RemoteUploadDataSource $this) {
    // Returns the API held by the given instance; getMediaStatus, getAwsCredentials and
    // convertMedia reach it through RemoteUploadDataSource.this.
    return $this.uploadApi;
  }

  public static final UserSession getUserContext(RemoteUploadDataSource $this) {
    // Returns the session of the given instance; getMediaStatus uses it to read the company name
    // at mapping time.
    return $this.userContext;
  }
}

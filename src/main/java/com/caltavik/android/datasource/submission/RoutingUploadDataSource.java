/*
 * Implements UploadDataSource by delegation alone: media status, upload credentials and media
 * conversion go to the remote source, and every other method goes to the local source with its
 * arguments unchanged. No state is kept beyond the two delegates, and no result is transformed,
 * cached or retried, so errors and threading come straight from whichever delegate handled the
 * call. The only extra step is a debug log before deleteSubmission. Callers hold one
 * UploadDataSource while storage calls and network calls land in different classes.
 */
package com.caltavik.android.datasource.submission;

import com.caltavik.android.beans.uploader.AWSCredentialResponse;
import com.caltavik.android.beans.uploader.ConvertMediaRequestObj;
import com.caltavik.android.beans.uploader.ConvertMediaStatus;
import com.caltavik.android.beans.uploader.UploadedMediaResponse;
import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.entities.mission.SubmissionParent;
import com.caltavik.android.database.entities.upload.Submission;
import com.caltavik.android.database.enums.SubmissionState;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

public final class RoutingUploadDataSource implements UploadDataSource {
  /**
   * Receives every call except media status, credentials and conversion.
   */
  private final UploadDataSource localDataSource;

  /**
   * Receives only getMediaStatus, getAwsCredentials and convertMedia.
   */
  private final UploadDataSource remoteDataSource;

  /**
   * Both delegates share the UploadDataSource type, so the constructor cannot catch them being
   * passed in swapped order; RoutingUploadDataSourceFactory passes local first.
   */
  public RoutingUploadDataSource(UploadDataSource localDataSource, UploadDataSource remoteDataSource) {
    this.localDataSource = localDataSource;
    this.remoteDataSource = remoteDataSource;
  }

  @Override
  public Single<List<Submission>> getSubmissionsForPaths(List<String> localPaths,
      int submissionFlow) {
    // Returned without subscribing, so when the query runs is set by the caller's subscription and
    // by the local source.
    return this.localDataSource.getSubmissionsForPaths(localPaths, submissionFlow);
  }

  @Override
  public Observable<List<Submission>> observeSubmissions(String entityId,
      String userId, int submissionFlow) {
    return localDataSource.observeSubmissions(entityId, userId, submissionFlow);
  }

  @Override
  public Observable<ConvertMediaStatus> getMediaStatus(String id) {
    // Remote: the status stream follows the session's company host, as built in the remote source.
    return remoteDataSource.getMediaStatus(id);
  }

  @Override
  public Observable<AWSCredentialResponse> getAwsCredentials(String entityId) {
    // Remote: credentials are fetched per entity id, which ends up in the request path.
    return remoteDataSource.getAwsCredentials(entityId);
  }

  @Override
  public Single<Media> getMedia(String id) {
    return localDataSource.getMedia(id);
  }

  @Override
  public Completable queueSubmissionState(String entityId,
      String userId, int submissionFlow,
      SubmissionState submissionState) {
    // Completable form of the state change; applySubmissionState forwards the same four arguments
    // to a void method instead.
    return this.localDataSource.queueSubmissionState(entityId, userId, submissionFlow, submissionState);
  }

  @Override
  public void applySubmissionState(String entityId, String userId,
      int submissionFlow, SubmissionState submissionState) {
    // Void and run during the call: anything the local source throws reaches the caller directly.
    this.localDataSource.applySubmissionState(entityId, userId, submissionFlow, submissionState);
  }

  @Override
  public void saveUploadedMedia(UploadedMediaResponse media) {
    localDataSource.saveUploadedMedia(media);
  }

  @Override
  public void deleteSubmission(String entityId) {
    // Logged before delegating, so the message appears even when the local delete fails.
    timber.log.Timber.d("Upload: MissionTesting: delete called");
    localDataSource.deleteSubmission(entityId);
  }

  @Override
  public Observable<List<Submission>> getSubmissionsForEntity(String entityId) {
    return this.localDataSource.getSubmissionsForEntity(entityId);
  }

  @Override
  public void removeSubmissionsForPaths(List<String> localPaths, int submissionFlow) {
    this.localDataSource.removeSubmissionsForPaths(localPaths, submissionFlow);
  }

  @Override
  public Single<UploadedMediaResponse> convertMedia(
      ConvertMediaRequestObj convertMediaRequestObj, String entityId) {
    // Remote: one conversion request for the entity; nothing is stored locally here, since
    // saveUploadedMedia is a separate local call.
    return this.remoteDataSource.convertMedia(convertMediaRequestObj, entityId);
  }

  @Override
  public void clearSubmissions(String entityId) {
    localDataSource.clearSubmissions(entityId);
  }

  @Override
  public Completable setSubmissionStateForEntity(String entityId,
      SubmissionState submissionState) {
    return localDataSource.setSubmissionStateForEntity(entityId, submissionState);
  }

  @Override
  public Single<List<Submission>> getSubmissionsForFile(String entityId,
      String userId, int submissionFlow, int attempt,
      String localFilePath) {
    return localDataSource.getSubmissionsForFile(entityId, userId, submissionFlow, attempt, localFilePath);
  }

  @Override
  public void updateSubmissionProgress(long currentBytes, long totalBytes, int submissionFlow,
      String submissionId) {
    // Byte counts pass through as longs, so large files are not narrowed here; turning them into a
    // ratio is left to the local source.
    localDataSource.updateSubmissionProgress(currentBytes, totalBytes, submissionFlow, submissionId);
  }

  @Override
  public void saveSubmission(Submission submission) {
    localDataSource.saveSubmission(submission);
  }

  @Override
  public void cleanupSubmissions(int submissionFlow, Long olderThanDays,
      Long newerThanDays) {
    // The boxed day bounds are forwarded as they are, null included; this class gives null no
    // meaning of its own.
    localDataSource.cleanupSubmissions(submissionFlow, olderThanDays, newerThanDays);
  }

  @Override
  public void saveSubmissionParent(SubmissionParent parent) {
    localDataSource.saveSubmissionParent(parent);
  }

  @Override
  public void saveSubmissions(List<Submission> submissions) {
    localDataSource.saveSubmissions(submissions);
  }

  @Override
  public Single<arrow.core.Option<Submission>> observeSubmission(String submissionId) {
    // Yields one Option, empty or holding a submission, from the local source; being a Single it
    // does not keep emitting.
    return localDataSource.observeSubmission(submissionId);
  }

  @Override
  public Observable<List<SubmissionParent>> getSubmissionParents(String entityId,
      int submissionFlow) {
    return localDataSource.getSubmissionParents(entityId, submissionFlow);
  }

  @Override
  public Single<arrow.core.Option<Integer>> observeSubmissionCount(String entityId) {
    return localDataSource.observeSubmissionCount(entityId);
  }

  @Override
  public Single<List<Submission>> fetchSubmissions(String entityId,
      String userId, int submissionFlow) {
    return localDataSource.fetchSubmissions(entityId, userId, submissionFlow);
  }

  @Override
  public Completable deleteSubmissionParent(SubmissionParent submissionParent) {
    return localDataSource.deleteSubmissionParent(submissionParent);
  }

  @Override
  public void updateSubmissionState(String id, SubmissionState state) {
    localDataSource.updateSubmissionState(id, state);
  }
}

/*
 * Contract for upload bookkeeping and the network steps around it: submissions and their parents
 * keyed by entity, user, flow and local path, media records, state changes, progress, and three
 * remote operations for credentials, conversion and conversion status. Results come back as RxJava
 * Single, Observable or Completable, or from void methods that do their work during the call.
 * RoutingUploadDataSource implements it by choosing a local or remote delegate for each method.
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

public interface UploadDataSource {
    /**
     * One list per call for the given local paths within one submission flow;
     * removeSubmissionsForPaths takes the same pair.
     */
    Single<List<Submission>> getSubmissionsForPaths(List<String> localPaths, int submissionFlow);

    /**
     * An Observable, while fetchSubmissions takes the same three keys but returns a Single.
     */
    Observable<List<Submission>> observeSubmissions(String entityId, String userId,
                                                    int submissionFlow);

    Observable<ConvertMediaStatus> getMediaStatus(String id);

    Observable<AWSCredentialResponse> getAwsCredentials(String entityId);

    Single<Media> getMedia(String mediaId);

    /**
     * Same four arguments as applySubmissionState; this variant returns a Completable, the other
     * does its work during the call.
     */
    Completable queueSubmissionState(String entityId, String userId, int submissionFlow, SubmissionState submissionState);

    void applySubmissionState(String entityId, String userId, int submissionFlow, SubmissionState submissionState);

    void saveUploadedMedia(UploadedMediaResponse mediaResponse);

    void deleteSubmission(String entityId);

    Observable<List<Submission>> getSubmissionsForEntity(String entityId);

    void removeSubmissionsForPaths(List<String> localPaths, int submissionFlow);

    Single<UploadedMediaResponse> convertMedia(ConvertMediaRequestObj convertMediaRequestObj, String entityId);

    void clearSubmissions(String entityId);

    Completable setSubmissionStateForEntity(String entityId, SubmissionState submissionState);

    Single<List<Submission>> getSubmissionsForFile(String entityId, String userId, int submissionFlow, int attempt, String localFilePath);

    void updateSubmissionProgress(long currentBytes, long totalBytes, int submissionFlow, String submissionId);

    void saveSubmission(Submission submission);

    /**
     * The bounds are boxed Longs, so callers may pass null; the interface itself gives null no
     * meaning.
     */
    void cleanupSubmissions(int submissionFlow, Long olderThanDays, Long newerThanDays);

    void saveSubmissionParent(SubmissionParent parent);

    void saveSubmissions(List<Submission> submissions);

    /**
     * A Single of Option: one value, which may be empty, or an error.
     */
    Single<arrow.core.Option<Submission>> observeSubmission(String submissionId);

    Observable<List<SubmissionParent>> getSubmissionParents(String entityId, int submissionFlow);

    Single<arrow.core.Option<Integer>> observeSubmissionCount(String entityId);

    Single<List<Submission>> fetchSubmissions(String entityId, String userId, int submissionFlow);

    Completable deleteSubmissionParent(SubmissionParent submissionParent);

    void updateSubmissionState(String id, SubmissionState state);

}

/*
 * Declares the upload operations for a Submission. Media conversion returns a Single, while AWS
 * and whole-submission uploads return Observable streams of UploadJobState. It also covers
 * clearing and a synchronous status check.
 */
package com.caltavik.android.submission.upload;

import com.caltavik.android.beans.uploader.AWSUploadRequestObj;
import com.caltavik.android.beans.uploader.ConvertMediaRequestObj;
import com.caltavik.android.beans.uploader.UploadedMediaResponse;
import com.caltavik.android.database.entities.upload.Submission;
import com.caltavik.android.uploader.aws2.UploadJobState;

import io.reactivex.Observable;
import io.reactivex.Single;

public interface SubmissionUploader {
    Single<UploadedMediaResponse> convertMedia(Submission submission, ConvertMediaRequestObj convertMediaRequestObj);
    void clearSubmission(Submission submission);
    Observable<UploadJobState> uploadToAws(Submission submission, AWSUploadRequestObj awsUploadRequestObj, boolean retry);
    Observable<UploadJobState> uploadSubmission(Submission submission, boolean retry);
    /**
     * Returns without a reactive wrapper, so callers get COMPLETED, IN_PROGRESS or DOES_NOT_EXIST
     * directly.
     */
    UploadCheckResult getUploadStatus(Submission submission);
}

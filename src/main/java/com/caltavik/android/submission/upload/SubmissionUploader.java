package com.caltavik.android.submission.upload;

import com.caltavik.android.beans.uploader.AWSUploadRequestObj;
import com.caltavik.android.beans.uploader.ConvertMediaRequestObj;
import com.caltavik.android.beans.uploader.UploadedMediaResponse;
import com.caltavik.android.database.entities.upload.Submission;
import com.caltavik.android.uploader.aws2.UploadJobState;

import p.b.o_2;
import p.b.v_2;

/**
 * Upload operations for a submission, mostly returned as reactive types.
 */
public interface SubmissionUploader {
    v_2<UploadedMediaResponse> convertMedia(Submission submission, ConvertMediaRequestObj convertMediaRequestObj);
    void clearSubmission(Submission submission);
    o_2<UploadJobState> uploadToAws(Submission submission, AWSUploadRequestObj awsUploadRequestObj, boolean retry);
    o_2<UploadJobState> uploadSubmission(Submission submission, boolean retry);
    /**
     * Returns its result directly, unlike the other methods of this interface.
     */
    UploadCheckResult getUploadStatus(Submission submission);
}

/*
 * Static setters that assign the request factory, the uploader and the user session to a
 * SingleUploadWorker's fields; each only assigns its field, with no null or order checks.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.UserSession;
import com.caltavik.android.submission.upload.SubmissionUploader;

public final class SingleUploadWorkerInjector {
   public static void injectWorkerDependency(SingleUploadWorker worker, AwsUploadRequestFactory requestFactory) {
      worker.uploadDataBuilder = requestFactory;
   }

   public static void injectUploadState(SingleUploadWorker worker, SubmissionUploader uploader) {
      worker.uploadController = uploader;
   }

   public static void injectUploadDependency(SingleUploadWorker worker, UserSession userSession) {
      worker.userContext = userSession;
   }
}

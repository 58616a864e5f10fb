/*
 * Assigns the upload scheduler to a SubmisisonUploadWorker field for dependency injection.
 */
package com.caltavik.android.modules.mission.submission;

public final class SubmisisonUploadWorkerInjector {
   public static void injectUploadDependency(SubmisisonUploadWorker worker, SubmissionUploadScheduler uploadScheduler) {
      worker.submissionUploadHelper = uploadScheduler;
   }
}

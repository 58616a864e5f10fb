/*
 * Static setters that give a SubmisisonProcessingWorker its upload controller and upload
 * scheduler; each assigns one field with no checks, so passing null leaves the field null.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.submission.upload.UploadControllerImpl;

public final class SubmissionProcessingWorkerInjector {
   public static void injectProcessingState(SubmisisonProcessingWorker worker, UploadControllerImpl uploadController) {
      worker.uploadController = uploadController;
   }

   public static void injectProcessingDependency(SubmisisonProcessingWorker worker, SubmissionUploadScheduler uploadScheduler) {
      worker.submissionUploadHelper = uploadScheduler;
   }
}

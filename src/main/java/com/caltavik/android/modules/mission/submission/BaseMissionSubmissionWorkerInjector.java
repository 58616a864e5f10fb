/*
 * Static setters that fill the three public dependency fields of a BaseMissionSubmissionWorker;
 * each only assigns its field. They must run before the worker uses its data sources or
 * notification handler, whose getters throw while a field is unset.
 */
package com.caltavik.android.modules.mission.submission;

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.submission.UploadDataSource;
import com.caltavik.android.modules.notification.PushNotificationHandler;

public final class BaseMissionSubmissionWorkerInjector {
   public static void injectSubmissionDataSource(BaseMissionSubmissionWorker worker, UploadDataSource submissionDataSource) {
      worker.submissionDataSource = submissionDataSource;
   }

   public static void injectNotificationManager(BaseMissionSubmissionWorker worker, PushNotificationHandler notificationManager) {
      worker.notificationManager = notificationManager;
   }

   public static void injectContentDataSource(BaseMissionSubmissionWorker worker, LearningObjectDataSource contentDataSource) {
      worker.contentDataSource = contentDataSource;
   }
}

/*
 * Builds the status notifications shown while a mission submission is prepared and uploaded. Every
 * method except the progress one loads a localized message from resources and passes it, with the
 * caller's PendingIntent, to PushNotificationHandler.createNotification. The three in-progress
 * stages (initializing, processing, submitting) pass the flags (false, true, false), while the two
 * outcome messages (failed, success) pass (true, false, true); what the flags mean is decided by
 * the handler. The progress method skips resources and forwards counts and a caller-supplied
 * title.
 */
package com.caltavik.android.modules.mission.submission;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.caltavik.android.modules.notification.PushNotificationHandler;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class MissionSubmissionNotifications {
    /**
     * Initializing stage; it shares its flag pattern with the processing and submitting
     * notifications, so changing one without the others makes the in-progress stages behave
     * differently.
     */
    public static final Notification createInitializingNotification(PendingIntent pendingIntent, PushNotificationHandler mtNotificationManager, Context context) {
        Intrinsics.checkNotNullParameter(pendingIntent, "pendingIntent");
        Intrinsics.checkNotNullParameter(mtNotificationManager, "mtNotificationManager");
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.mission_submission_initializing);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026_submission_initializing)");
        return mtNotificationManager.createNotification(string, false, true, false, pendingIntent);
    }

    public static final Notification createProcessingNotification(PendingIntent pendingIntent, PushNotificationHandler mtNotificationManager, Context context) {
        Intrinsics.checkNotNullParameter(pendingIntent, "pendingIntent");
        Intrinsics.checkNotNullParameter(mtNotificationManager, "mtNotificationManager");
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.mission_submission_processing);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026on_submission_processing)");
        return mtNotificationManager.createNotification(string, false, true, false, pendingIntent);
    }

    /**
     * Takes no PendingIntent or Context; the two counts and the title pass unchanged to
     * createUploadProgressNotification, so the counts are not checked here, e.g. a complete count
     * above the total is forwarded as is.
     */
    public static final Notification createProgressNotification(PushNotificationHandler mtNotificationManager, long uploadComplete, long totalOfUploads, String title) {
        Intrinsics.checkNotNullParameter(mtNotificationManager, "mtNotificationManager");
        Intrinsics.checkNotNullParameter(title, "title");
        return mtNotificationManager.createUploadProgressNotification(uploadComplete, totalOfUploads, title);
    }

    public static final Notification createSubmittingNotification(PendingIntent pendingIntent, PushNotificationHandler mtNotificationManager, Context context) {
        Intrinsics.checkNotNullParameter(pendingIntent, "pendingIntent");
        Intrinsics.checkNotNullParameter(mtNotificationManager, "mtNotificationManager");
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.mission_submission_submitting);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026on_submission_submitting)");
        return mtNotificationManager.createNotification(string, false, true, false, pendingIntent);
    }

    /**
     * Outcome notification for a failed upload; it uses the same flag pattern as the success
     * notification and differs from it only in its message.
     */
    public static final Notification createUploadFailedNotification(PendingIntent pendingIntent, PushNotificationHandler mtNotificationManager, Context context) {
        Intrinsics.checkNotNullParameter(pendingIntent, "pendingIntent");
        Intrinsics.checkNotNullParameter(mtNotificationManager, "mtNotificationManager");
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.uploading_submission_failed);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026oading_submission_failed)");
        return mtNotificationManager.createNotification(string, true, false, true, pendingIntent);
    }

    /**
     * Outcome notification after a successful upload; the string is looked up on every call, so it
     * follows the resources of the Context passed in.
     */
    public static final Notification createUploadSuccessNotification(PendingIntent pendingIntent, PushNotificationHandler mtNotificationManager, Context context) {
        Intrinsics.checkNotNullParameter(pendingIntent, "pendingIntent");
        Intrinsics.checkNotNullParameter(mtNotificationManager, "mtNotificationManager");
        Intrinsics.checkNotNullParameter(context, "context");
        String string = context.getString(R.string.uploading_submission_success);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026ading_submission_success)");
        return mtNotificationManager.createNotification(string, true, false, true, pendingIntent);
    }
}

/*
 * Builds and posts Android notifications for assessments: an ongoing notification per assessment
 * that deep-links back to the entity, a group summary listing them, and a dismissible time-out
 * notification. createNotificationVo turns an EntityVo into an AssessmentNotificationVo. The hash
 * of that value's id string serves as both the notification id and the PendingIntent request code,
 * so cancelNotification must be given the same id string. buildGroupNotification posts each child
 * itself and returns only the summary builder for the caller to build and post, for example
 * through showNotification. Every notification here uses one channel, which is created on API 26
 * and above before posting.
 */
package com.caltavik.android.modules.entity.details.assessment.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.caltavik.android.database.enums.EntityStatus;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.util.CalendarUtils;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.Screen;
import com.splunk.android.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AssessmentNotifications {
    /**
     * Stateless singleton; the private constructor keeps this the only instance.
     */
    public static final AssessmentNotifications instance;

    static {
        instance = new AssessmentNotifications();
    }

    private AssessmentNotifications() {
    }

    /**
     * Child notification in the "inProgressAssessmentGroup" group, which the summary from
     * buildGroupNotification bundles. It stays ongoing and shows the time-out timestamp as its
     * time. setTimeoutAfter gets the remaining milliseconds until that timestamp, so the system
     * removes the notification when the assessment times out.
     */
    private final NotificationCompat.Builder buildInProgressNotification(Context context, AssessmentNotificationVo notificationVo, DeeplinkRouter deeplinkUtils) {
        // 0x8000000 is PendingIntent.FLAG_UPDATE_CURRENT, so reposting for the same id keeps one
        // PendingIntent and refreshes its extras. The content tap and the resume action share this
        // intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationVo.getId().hashCode(), this.createResumeIntent(notificationVo, deeplinkUtils), 0x8000000);
        String channelId = this.getChannelId();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_notification_new).setColor(ContextCompat.getColor(context, R.color.notification)).setContentTitle(notificationVo.getTitle()).setContentText(notificationVo.getEntityState()).setGroup("inProgressAssessmentGroup").setOngoing(true).setShowWhen(true).setWhen(notificationVo.getTimeStamp()).setTimeoutAfter(notificationVo.getTimeStamp() - System.currentTimeMillis()).setContentIntent(pendingIntent).addAction(R.drawable.ic_notification_new, context.getString(R.string.resume), pendingIntent);
        Intrinsics.checkNotNullExpressionValue(builder, "NotificationCompat.Build…g.resume), pendingIntent)");
        return builder;
    }

    /**
     * One channel id shared by every notification built here; showNotification and
     * buildGroupNotification create the channel under this id.
     */
    private final String getChannelId() {
        return "background_service";
    }

    /**
     * Deep link to the entity's details screen, carrying the series id and tagged with
     * Screen.NOTIFICATIONS. The boolean flags are passed as "true" and "false" strings in the
     * order entityDetailsUri takes them.
     */
    private final Intent createResumeIntent(AssessmentNotificationVo notificationVo, DeeplinkRouter deeplinkUtils) {
        // The sixth argument is its Kotlin default value, ""
        Uri uri = deeplinkUtils.entityDetailsUri(notificationVo.getEntityId(), String.valueOf(true), String.valueOf(false), notificationVo.getSeriesId(), String.valueOf(false), "", Screen.NOTIFICATIONS.name());
        // ACTION_VIEW on the URI lets Android resolve whichever activity handles the deep link.
        return new Intent("android.intent.action.VIEW", uri);
    }

    /**
     * The suffix keeps the time-out id apart from the in-progress id of the same entity. For
     * example, entity "42" gives "42timeout" and "42assessnotification", so the two notifications
     * can be shown and cancelled separately.
     */
    private final String getTimeOutId(String id) {
        return id + "timeout";
    }

    public final void cancelNotification(Context context, String notificationID) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationID, "notificationID");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "NotificationManagerCompat.from(context)");
        // Cancels by the id's hashCode, matching how notify was called. Pass the full suffixed id,
        // such as "42assessnotification", not the bare entity id.
        notificationManager.cancel(notificationID.hashCode());
    }

    /**
     * A timed-out entity gets the time-out id and the time_out text. Any other entity gets the
     * in-progress id, with the in-progress text only when its status is IN_PROGRESS and an empty
     * string otherwise.
     */
    public final AssessmentNotificationVo createNotificationVo(Context context, EntityVo entityVo) {
        String entityState;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(entityVo, "entityVo");
        boolean isTimeOut = entityVo.isAssessmentTimeOut();
        String entityId = entityVo.getId();
        String notificationId = isTimeOut ? this.getTimeOutId(entityId) : instance.getAssessmentNotificationId(entityId);
        String title = entityVo.getTitle();
        if(entityVo.isAssessmentTimeOut()) {
            entityState = context.getString(R.string.time_out);
        }
        else {
            entityState = entityVo.getStatus() == EntityStatus.IN_PROGRESS ? context.getString(R.string.status_in_progress) : "";
        }

        Intrinsics.checkNotNullExpressionValue(entityState, "when {\n                e… else -> \"\"\n            }");
        Long timeOutTime = entityVo.getTimeOutTime();
        // getTimeOutTime must be non-null, or this throws. It holds seconds and is turned into
        // milliseconds, so 90 becomes 90000.
        Intrinsics.checkNotNull(timeOutTime);
        long timeStamp = ((long)timeOutTime) * 1000L;
        return new AssessmentNotificationVo(notificationId, entityId, entityVo.getSeriesId(), title, entityState, timeStamp);
    }

    /**
     * Unlike the in-progress child, this notification is not ongoing and cancels itself when
     * tapped. 0x40000000 is PendingIntent.FLAG_ONE_SHOT, so the tap intent fires once. Its request
     * code is the hash of the time-out id, which keeps it apart from the in-progress
     * PendingIntent.
     */
    public final NotificationCompat.Builder buildTimeOutNotification(Context context, AssessmentNotificationVo timeOutNotificationVo, DeeplinkRouter deeplinkUtils) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(timeOutNotificationVo, "timeOutNotificationVo");
        Intrinsics.checkNotNullParameter(deeplinkUtils, "deeplinkUtils");
        String channelId = this.getChannelId();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_notification_new).setColor(ContextCompat.getColor(context, R.color.notification)).setContentTitle(timeOutNotificationVo.getTitle()).setContentText(timeOutNotificationVo.getEntityState()).setOngoing(false).setContentIntent(PendingIntent.getActivity(context, timeOutNotificationVo.getId().hashCode(), this.createResumeIntent(timeOutNotificationVo, deeplinkUtils), 0x40000000)).setAutoCancel(true);
        Intrinsics.checkNotNullExpressionValue(builder, "NotificationCompat.Build…     .setAutoCancel(true)");
        return builder;
    }

    /**
     * In-progress id for an entity; its hashCode is the notification id used by notify and cancel.
     */
    public final String getAssessmentNotificationId(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return id + "assessnotification";
    }

    /**
     * Posts one child notification per list item and returns the summary builder without posting
     * it. An empty list gives a summary with no lines and the "checking in progress" title; a
     * non-empty list uses the assessment title.
     */
    public final NotificationCompat.Builder buildGroupNotification(Context context, List<AssessmentNotificationVo> notificationVoList, DeeplinkRouter deeplinkUtils) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notificationVoList, "notificationVoList");
        Intrinsics.checkNotNullParameter(deeplinkUtils, "deeplinkUtils");
        String channelId = this.getChannelId();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId).setSmallIcon(R.drawable.ic_notification_new);
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        inboxStyle.setBigContentTitle(context.getString((notificationVoList.isEmpty() ? R.string.checking_in_progress_assessments : R.string.assessment)));
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "NotificationManagerCompat.from(context)");
        // Channels exist only from API 26. Importance 2 is IMPORTANCE_LOW, and creating a channel
        // that already exists only updates its name.
        if(Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, context.getString(com.wang.avi.R.string.app_name), 2));
        }

        for(AssessmentNotificationVo notificationVo: notificationVoList) {
            inboxStyle.addLine(notificationVo.getTitle() + ' ' + notificationVo.getEntityState());
            // Each child is posted under its id hash, so a later call with the same ids updates
            // those notifications in place rather than adding duplicates.
            notificationManager.notify(notificationVo.getId().hashCode(), AssessmentNotifications.instance.buildInProgressNotification(context, notificationVo, deeplinkUtils).build());
        }

        // The group key must match the children's key for the system to bundle them under this
        // summary.
        NotificationCompat.Builder summaryBuilder = builder.setStyle(inboxStyle).setGroup("inProgressAssessmentGroup").setGroupSummary(true).setOngoing(true);

        return summaryBuilder;
    }

    /**
     * Posts any notification under the given int id, creating the channel first on API 26 and
     * above, where a notification without a channel is not shown.
     */
    public final void showNotification(Context context, int notificationId, Notification notification) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(notification, "notification");
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "NotificationManagerCompat.from(context)");
        if(Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(new NotificationChannel(this.getChannelId(), context.getString(com.wang.avi.R.string.app_name), 2));
        }

        notificationManager.notify(notificationId, notification);
    }
}

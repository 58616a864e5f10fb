/*
 * Builds and posts a local notification for a form action result, with one action button that
 * opens the related mission or coaching screen. createNotificationVo prepares the data object and
 * keys it by the entity id plus an offline suffix. showNotification turns that object into a
 * notification through buildNotification and buildIntent, registers the channel on API 26 and
 * later, then posts it. The hash of the id serves as both the notification id and the pending
 * intent request code, so showing a second notification for the same entity replaces the first.
 */
package com.caltavik.android.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.felix.beans.enity.form.FormActionResult;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineNotificationHelper {
    public static final OfflineNotificationHelper INSTANCE = new OfflineNotificationHelper();

    private OfflineNotificationHelper() {
    }

    /**
     * The builder and the channel must use this same id, or on API 26 and later the notification
     * is not shown.
     */
    private final String getChannelId() {
        return "offline_review";
    }

    private final Intent buildIntent(OfflineNotificationVo offlineNotificationVo, DeeplinkRouter deeplinkUtils) {
        String entityId = offlineNotificationVo.getEntityId();
        // Only COACHING picks the coaching intent; every other value, that is MISSION, gets the
        // mission intent.
        return offlineNotificationVo.getNotificationType() == OfflineNotificationType.COACHING ? deeplinkUtils.getCoachingIntent(entityId) : deeplinkUtils.getMissionIntent(entityId);
    }

    private final NotificationCompat.Builder buildNotification(Context context, OfflineNotificationVo offlineNotificationVo, DeeplinkRouter deeplinkUtils) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, getChannelId());
        builder.setSmallIcon(R.drawable.ic_notification_new);
        builder.setColor(ContextCompat.getColor(context, R.color.notification));
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.bigText(offlineNotificationVo.getContent());
        builder.setStyle(style);
        // Not ongoing and set to auto-cancel, so the user can swipe the notification away.
        builder.setOngoing(false);
        builder.setAutoCancel(true);
        // The request code is id.hashCode(). A later notification with the same id updates the intent already held instead of adding
        // another.
        builder.addAction(R.drawable.ic_notification_new, offlineNotificationVo.getAction(), PendingIntent.getActivity(context, offlineNotificationVo.getId().hashCode(), buildIntent(offlineNotificationVo, deeplinkUtils), PendingIntent.FLAG_UPDATE_CURRENT));
        Intrinsics.checkNotNullExpressionValue(builder, "NotificationCompat.Build…          )\n            )");
        return builder;
    }

    private final String appendOfflineSuffix(String str) {
        // No separator is added, so entity id "42" gives the notification id "42offline".
        return str + "offline";
    }

    public final OfflineNotificationVo createNotificationVo(FormActionResult formActionResult, String title, OfflineNotificationType notificationType, String action) {
        Intrinsics.checkNotNullParameter(formActionResult, "formActionResult");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(action, "action");
        // Mask 16 tells the Vo constructor to ignore the null entity state and use its default;
        // the title is passed as the content text.
        return new OfflineNotificationVo(appendOfflineSuffix(formActionResult.getEntityId()), formActionResult.getEntityId(), title, action, null, notificationType, 16, null);
    }

    public final void showNotification(Context context, OfflineNotificationVo offlineNotificationVo, DeeplinkRouter deeplinkUtils) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(offlineNotificationVo, "notificationVo");
        Intrinsics.checkNotNullParameter(deeplinkUtils, "deeplinkUtils");
        NotificationCompat.Builder buildNotification = buildNotification(context, offlineNotificationVo, deeplinkUtils);
        // This is the same hash as the pending intent request code, so both are replaced together
        // when the id repeats.
        int hashCode = offlineNotificationVo.getId().hashCode();
        Notification notification = buildNotification.build();
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        Intrinsics.checkNotNullExpressionValue(notificationManager, "NotificationManagerCompat.from(context)");
        if (Build.VERSION.SDK_INT >= 26) {
            // Importance 2 is NotificationManager.IMPORTANCE_LOW. Creating a channel whose id
            // already exists adds no second channel, so calling this on every show is allowed.
            notificationManager.createNotificationChannel(new NotificationChannel(getChannelId(), context.getString(com.wang.avi.R.string.app_name), 2));
        }
        notificationManager.notify(hashCode, notification);
    }
}

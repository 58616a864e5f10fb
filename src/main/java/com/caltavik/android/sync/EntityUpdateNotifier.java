/*
 * Posts a system notification when an entity has been updated, unless it is the entity the user
 * session has selected. notifyEntityUpdated builds a deeplink intent to the entity's details and
 * wraps it in a one-shot PendingIntent. It then assembles the notification and hands it to
 * postNotification, which creates the channel on API 26+ before posting. The entity id's hashCode
 * keys both the PendingIntent and the notification, so a later update for the same entity replaces
 * the earlier one.
 */
package com.caltavik.android.sync;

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

import com.caltavik.android.UserSession;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.vos.entity.EntityVo;
import com.caltavik.android.vos.entity.Screen;
import com.wang.avi.R;

import kotlin.jvm.internal.Intrinsics;

public final class EntityUpdateNotifier {
   private final Context context;
   private final DeeplinkRouter deeplinkUtils;
   private final UserSession userContext;

   public EntityUpdateNotifier(Context context, UserSession userContext, DeeplinkRouter deeplinkUtils) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(userContext, "userContext");
      Intrinsics.checkNotNullParameter(deeplinkUtils, "deeplinkUtils");
      this.context = context;
      this.userContext = userContext;
      this.deeplinkUtils = deeplinkUtils;
   }

   /**
    * The same id is used when creating the channel and when building each notification; on API 26+
    * a notification whose channel does not exist is not shown.
    */
   private final String channelId() {
      return "background_service";
   }

   private final Intent buildDeeplinkIntent(String entityId, String seriesId) {
      // The entity id fills two argument positions and the source screen is NOTIFICATIONS; the
      // literal flags are sent as the strings true or false.
      Uri uri = this.deeplinkUtils.entityDetailsUri(entityId, String.valueOf(true), String.valueOf(false), seriesId, String.valueOf(false), entityId, Screen.NOTIFICATIONS.name());
      return new Intent("android.intent.action.VIEW", uri);
   }

   private final void postNotification(int id, Notification notification) {
      NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.context);
      Intrinsics.checkNotNullExpressionValue(notificationManager, "NotificationManagerCompat.from(context)");
      // Channels exist only from API 26. Creating a channel with an existing id does not duplicate
      // it, so doing it on every post is harmless. Importance 2 is IMPORTANCE_LOW.
      if (Build.VERSION.SDK_INT >= 26) {
         String channelId = this.channelId();
         String channelName = this.context.getString(R.string.app_name);
         NotificationChannel channel = new NotificationChannel(channelId, channelName, 2);
         notificationManager.createNotificationChannel(channel);
      }

      notificationManager.notify(id, notification);
   }

   public final void notifyEntityUpdated(EntityVo entityVo) {
      Intrinsics.checkNotNullParameter(entityVo, "entityVo");
      // No notification for the entity the user currently has selected
      if (Intrinsics.areEqual(this.userContext.getSelectedId(), entityVo.getId())) {
         return;
      } else {
         // The request code is the id's hashCode, so each entity gets its own PendingIntent;
         // FLAG_ONE_SHOT lets it fire only once.
         PendingIntent pendingIntent = PendingIntent.getActivity(this.context, entityVo.getId().hashCode(), this.buildDeeplinkIntent(entityVo.getId(), entityVo.getSeriesId()), PendingIntent.FLAG_ONE_SHOT);
         NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, this.channelId());
         builder.setSmallIcon(com.splunk.android.R.drawable.ic_notification_new);
         Context appContext = this.context;
         builder.setColor(ContextCompat.getColor(appContext, com.splunk.android.R.color.notification));
         appContext = this.context;
         builder.setContentTitle(appContext.getString(com.splunk.android.R.string.module_updated));
         appContext = this.context;
         builder.setContentText(appContext.getString(com.splunk.android.R.string.notification_data_updated_desc, entityVo.getTitle()));
         builder.setOngoing(false);
         builder.setContentIntent(pendingIntent);
         builder.setAutoCancel(true);
         appContext = this.context;
         // The action button reuses the tap PendingIntent, so both open the same screen, and
         // because of FLAG_ONE_SHOT only the first of them to fire works.
         builder.addAction(com.splunk.android.R.drawable.ic_notification_new, appContext.getString(com.splunk.android.R.string.redo), pendingIntent);
         int notificationId = entityVo.getId().hashCode();
         Notification notification = builder.build();
         Intrinsics.checkNotNullExpressionValue(notification, "notificationBuilder.build()");
         this.postNotification(notificationId, notification);
      }
   }
}

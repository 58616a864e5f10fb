/*
 * Contract for locally stored notifications and the push token: reading dirty ids, inserting and
 * listing notifications, changing their states, paging the course and broadcast views, streaming
 * the unread count, and saving, reading and deleting the token. Most methods return RxJava types.
 * The paged views return paging factories instead, and hasDirtyNotifications returns a plain
 * boolean, so an implementation must answer it on the calling thread.
 */
package com.caltavik.android.datasource.notification;

import androidx.paging.DataSource;

import com.caltavik.android.beans.request.NotificationRequestData;
import com.caltavik.android.database.entities.notification.Notification;
import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.vos.notification.NotificationVo;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

public interface NotificationLocalDataSource {

  Single<List<String>> getDirtyNotificationIds();

  Single<List<Long>> insertNotifications(List<Notification> notifications);

  Single<List<String>> pushNotifications(List<NotificationRequestData> requestData);

  Single<List<NotificationVo>> getBroadcastNotifications();

  Single<Integer> updateNotificationStates(List<String> ids, NotificationState state);

  Single<String> saveGcmToken(String token);

  DataSource.Factory<Integer, NotificationVo> getBroadcastNotificationsPaged();

  Flowable<Integer> getUnreadCount();

  DataSource.Factory<Integer, NotificationVo> getCourseNotificationsPaged();

  Single<List<NotificationVo>> getCourseNotifications();

  boolean hasDirtyNotifications();

  Single<String> getGcmToken();

  Single<String> deleteGcmToken(String token);

  Single<List<Notification>> getAllNotifications();
}

/*
 * Declares notification storage on top of the generic DAO. Lists are filtered by sub-type and come
 * back either as an RxJava Single or as a paging DataSource factory, and the unread count arrives
 * as a Flowable for a given state. Bulk methods read the dirty ids and update the dirty flag or
 * state for a list of notification ids.
 */
package com.caltavik.android.database.dao;

import com.caltavik.android.database.entities.notification.Notification;
import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.vos.notification.NotificationVo;
import com.caltavik.android.database.base.GenericDao;

import java.util.List;

public interface NotificationDao extends GenericDao<Notification> {
  io.reactivex.Single<List<NotificationVo>> getNotificationsBySubTypes(List<String> subTypes);

  io.reactivex.Flowable<Integer> getUnreadCount(NotificationState notificationStatus);

  androidx.paging.DataSource.Factory<Integer, NotificationVo> getNotificationsPagedBySubTypes(List<String> subTypes);

  io.reactivex.Single<List<String>> getDirtyNotificationId();

  /**
   * isDirty is passed as an int, not a boolean.
   */
  io.reactivex.Completable updateNotifications(List<String> notificationIds, int isDirty);

  io.reactivex.Single<Integer> updateNotificationStates(List<String> notificationIds, NotificationState currentState);
}

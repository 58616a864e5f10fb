package com.caltavik.android.database.dao;

import com.caltavik.android.database.entities.notification.Notification;
import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.vos.notification.NotificationVo;
import com.caltavik.android.database.base.GenericDao;

import java.util.List;

/**
 * This is a query contract for Notification rows. Every method is abstract, so its filtering and
 * ordering come from the implementation.
 */
public interface NotificationDao extends GenericDao<Notification> {
  p.b.v_2<List<NotificationVo>> observeByIds(List<String> notificationIds);

  p.b.h<Integer> observeCountByState(NotificationState notificationStatus);

  j.i.q_2.c<Integer, NotificationVo> getPagedByIds(List<String> notificationIds);

  p.b.v_2<List<String>> getAllIds();

  /**
   * isRead is passed as an int, not a boolean.
   */
  p.b.b updateReadStatus(List<String> notificationIds, int isRead);

  p.b.v_2<Integer> countByIdsAndState(List<String> notificationIds, NotificationState currentState);
}

/*
 * Keeps notifications in a local database through the notification DAO, and the push token in
 * shared preferences. Two fixed lists of sub-type names split stored notifications into a course
 * view and a broadcast view, and every list, paged and combined query filters by these names.
 * Inserts skip any notification whose id is marked dirty, leaving local changes in place. The
 * token methods share one preference key, so save, read and delete act on the same stored value.
 */
package com.caltavik.android.datasource.notification;

import static com.caltavik.android.database.enums.NotificationSubType.*;

import androidx.paging.DataSource;

import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.google.gson.Gson;
import com.caltavik.android.beans.request.NotificationRequestData;
import com.caltavik.android.core.rx.ObservableExtensions;
import com.caltavik.android.database.dao.NotificationDao;
import com.caltavik.android.database.entities.notification.Notification;
import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.utils.adapter.CompanySettingConverter;
import com.caltavik.android.vos.notification.NotificationVo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;

public final class NotificationLocalDataSourceImpl implements NotificationLocalDataSource {

  private final RxSharedPreferences rxSharedPreferences;
  private final NotificationDao notificationDao;
  /**
   * The five course sub-types are kept as enum names, because the DAO queries take a list of
   * strings.
   */
  private static final List<String> courseNotificationSubTypes = CollectionsKt
      .listOf(REVIEW_ASSIGNMENT.name(), LEARNER_APPROVE_FEEDBACK.name(), LEARNER_DISAPPROVE_FEEDBACK.name(),
          LEARNER_SUBMISSION_FEEDBACK.name(), REVIEW_REMINDER.name()
      );

  /**
   * The eighteen broadcast sub-types; a sub-type in neither list is returned by none of the view
   * queries.
   */
  private static final List<String> broadcastNotificationSubTypes = CollectionsKt
      .listOf(BROADCAST_ANNOUNCEMENT.name(), ENTITY_UPDATE.name(), ENTITY_INVITATION.name(),
          SERIES_INVITATION.name(), ENTITY_REMINDER.name(), EXPIRY_REMINDER.name(), CLUBBED_REMINDER.name(),
          COACHING_SCHEDULE.name(),REVIEWER_SUBMIT_FEEDBACK.name(),REVIEWER_EDIT_FEEDBACK.name(),
          NO_SESSION_ENROLLED_REMINDER.name(),SESSION_ENROLMENT_UPDATE.name(),SESSION_ATTENDANCE_UPDATE.name(),
          SESSION_DETAIL_UPDATE.name(),SESSION_REMINDER.name(),DELETE_NOTIFICATION_SILENT.name(),
          SCHEDULE_EVENT_SILENT.name(),BULK_MODULE_INVITATION.name()
      );

  public NotificationLocalDataSourceImpl(
      RxSharedPreferences rxSharedPreferences, NotificationDao notificationDao,
      CompanySettingConverter companySettingConverter) {
    this.rxSharedPreferences = rxSharedPreferences;
    this.notificationDao = notificationDao;
  }

  @Override
  public Single<List<String>> getDirtyNotificationIds() {
    return this.notificationDao.getDirtyNotificationId();
  }

  @Override
  public Single<List<Long>> insertNotifications(final List<Notification> notifications) {
    // The dirty ids are read first, and the filter and insert run once they arrive. The list
    // passed in is therefore checked against the dirty set at subscription time, and insertList
    // runs synchronously on whichever thread delivers those ids.
    return this.notificationDao.getDirtyNotificationId()
        .map(new Function<List<String>, List<Long>>() {
          @Override
          public final List<Long> apply(List<String> dirtyNotifications) {
            // Notifications whose ids are marked dirty locally are not overwritten
            List<Notification> cleanNotifications = new ArrayList<>();
            for (Notification notification : notifications) {
              // Example: incoming ids a, b, c with dirty ids [b] insert only a and c; an empty
              // dirty list inserts everything. List.contains scans the whole dirty list for each
              // check.
              if (!dirtyNotifications.contains(notification.getId())) {
                cleanNotifications.add(notification);
              }
            }

            return NotificationLocalDataSourceImpl.this.notificationDao.insertList(cleanNotifications);
          }
        });
  }

  @Override
  public Single<List<String>> pushNotifications(final List<NotificationRequestData> requestData) {
    throw new NotImplementedError("An operation is not implemented: " + "not implemented");
  }

  @Override
  public Single<List<NotificationVo>> getBroadcastNotifications() {
    return this.notificationDao.getNotificationsBySubTypes(broadcastNotificationSubTypes);
  }

  @Override
  public Single<Integer> updateNotificationStates(List<String> id, NotificationState state) {
    return this.notificationDao.updateNotificationStates(id, state);
  }

  @Override
  public Single<String> saveGcmToken(final String token) {
    return Single.create(new SingleOnSubscribe<String>() {
      @Override
      public final void subscribe(SingleEmitter<String> emitter) {
        // The write happens on subscription, not when saveGcmToken is called; the same token is
        // then emitted back.
        NotificationLocalDataSourceImpl.this.rxSharedPreferences.getString("Pref:com.caltavik.GCM_TOKEN").set(token);
        emitter.onSuccess(token);
      }
    });
  }

  @Override
  public DataSource.Factory<Integer, NotificationVo> getBroadcastNotificationsPaged() {
    return this.notificationDao.getNotificationsPagedBySubTypes(broadcastNotificationSubTypes);
  }

  @Override
  public Flowable<Integer> getUnreadCount() {
    // Counts every notification stored in the UNREAD state regardless of sub-type, unlike the view
    // queries.
    return this.notificationDao.getUnreadCount(NotificationState.UNREAD);
  }

  @Override public DataSource.Factory<Integer, NotificationVo> getCourseNotificationsPaged() {
    return this.notificationDao.getNotificationsPagedBySubTypes(courseNotificationSubTypes);
  }

  @Override public Single<List<NotificationVo>> getCourseNotifications() {
    return this.notificationDao.getNotificationsBySubTypes(courseNotificationSubTypes);
  }

  @Override public boolean hasDirtyNotifications() {
    // blockingGet waits on the calling thread until the DAO's Single answers, and rethrows the
    // error if it fails.
    Object dirtyIds = this.notificationDao.getDirtyNotificationId().blockingGet();
    // XOR with true negates: an empty list gives true ^ true = false, and a list with any id gives
    // false ^ true = true.
    return ((Collection) dirtyIds).isEmpty() ^ true;
  }

  @Override public Single<String> getGcmToken() {
    Observable<String> observable = this.rxSharedPreferences.getString("Pref:com.caltavik.GCM_TOKEN").asObservable();
    return ObservableExtensions.toSingle(observable);
  }

  @Override public Single<String> deleteGcmToken(final String token) {
    return Single.create(new SingleOnSubscribe<String>() {
      @Override
      public final void subscribe(SingleEmitter<String> emitter) {
        // Overwrites the stored token with an empty string rather than removing the key, and emits
        // the token passed in, not the value that was stored.
        NotificationLocalDataSourceImpl.this.rxSharedPreferences.getString("Pref:com.caltavik.GCM_TOKEN").set("");
        emitter.onSuccess(token);
      }
    });
  }

  @Override
  public Single<List<Notification>> getAllNotifications() {
    // The stored notifications of both views, as rows of the table.
    List<String> subTypes = new ArrayList<>(courseNotificationSubTypes);
    // The course list is copied into a new ArrayList before addAll, so the shared static lists are
    // not modified; the combined filter holds 23 names.
    subTypes.addAll(broadcastNotificationSubTypes);
    return this.notificationDao.getNotificationsBySubTypes(subTypes).map(notifications -> {
      List<Notification> rows = new ArrayList<>();
      for (NotificationVo n : notifications) {
        // Each view object becomes a table row: custom data is serialized to JSON with a new Gson
        // per row, and the last argument is always false.
        rows.add(new Notification(n.getId(), n.getAlert(), n.getType(), n.getSubType(), n.getEntityId(), n.getSeriesId(),
            n.getCreatedAt(), n.getNotificationState(), new Gson().toJson(n.getCustomData()), false));
      }
      return rows;
    });
  }

  /**
   * Not part of the interface, so only callers holding the concrete type can use it; ids and value
   * go to the DAO unchanged.
   */
  public Completable updateNotifications(List<String> ids, int value) {
    return this.notificationDao.updateNotifications(ids, value);
  }
}

/*
 * Combines a local and a remote notification source behind the same interface. Reads, state
 * updates and inserts go to the local source, while pushing state and registering or deregistering
 * the token go to the remote source. Token methods fall back from one source to the other when the
 * given or stored token is empty. getAllNotifications fetches remote notifications and stores them
 * locally before it completes.
 */
package com.caltavik.android.datasource.notification;

import android.text.TextUtils;

import com.caltavik.android.beans.request.NotificationRequestData;
import com.caltavik.android.database.entities.notification.Notification;
import com.caltavik.android.database.enums.NotificationState;
import com.caltavik.android.vos.notification.NotificationVo;

import androidx.paging.DataSource;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;

public final class NotificationRepository implements NotificationLocalDataSource {

    private final NotificationLocalDataSource localDataSource;

    private final NotificationLocalDataSource remoteDataSource;


    public NotificationRepository(NotificationLocalDataSource notificationLocalDataSource, NotificationLocalDataSource notificationRemoteDataSource) {
        this.localDataSource = notificationLocalDataSource;
        this.remoteDataSource = notificationRemoteDataSource;
    }

    @Override
    public Single<List<String>> getDirtyNotificationIds() {
        return localDataSource.getDirtyNotificationIds();
    }

    @Override
    public Single<List<Long>> insertNotifications(List<Notification> notifications) {
        return localDataSource.insertNotifications(notifications);
    }

    @Override
    public Single<List<String>> pushNotifications(List<NotificationRequestData> requestData) {
        return remoteDataSource.pushNotifications(requestData);
    }

    @Override
    public Single<List<NotificationVo>> getBroadcastNotifications() {
        return localDataSource.getBroadcastNotifications();
    }

    @Override
    public Single<Integer> updateNotificationStates(List<String> id, NotificationState state) {
        return localDataSource.updateNotificationStates(id, state);
    }

    @Override
    public Single<String> saveGcmToken(String token) {
        // Requires a non-null token. A non-empty token is registered at once, while an empty one
        // is first resolved through getGcmToken.
        if (token.length() > 0) return remoteDataSource.saveGcmToken(token);

        // flatMap runs registration only after a token has been resolved, so a failed lookup skips
        // the registration call.
        Single<String> tokenSingle = getGcmToken()
                .flatMap(tokenz -> {
                    return remoteDataSource.saveGcmToken(tokenz);
                });
        return tokenSingle;
    }

    // Notification Pagination
    @Override
    public Flowable<Integer> getUnreadCount() {
        return localDataSource.getUnreadCount();
    }

    @Override
    public DataSource.Factory<Integer, NotificationVo> getBroadcastNotificationsPaged() {
        return localDataSource.getBroadcastNotificationsPaged();
    }

    @Override
    public DataSource.Factory<Integer, NotificationVo> getCourseNotificationsPaged() {
        return localDataSource.getCourseNotificationsPaged();
    }

    @Override
    public Single<List<NotificationVo>> getCourseNotifications() {
        return localDataSource.getCourseNotifications();
    }

    @Override
    public boolean hasDirtyNotifications() {
        return localDataSource.hasDirtyNotifications();
    }

    @Override
    public Single<String> getGcmToken() {
        // TextUtils.isEmpty treats both null and the empty string as missing. In either case a
        // fresh token is requested from Firebase through the remote source, and that token is not
        // written back locally here.
        Single<String> tokenSingle = localDataSource.getGcmToken()
                .flatMap(token -> {
                    if (TextUtils.isEmpty(token)) {
                        return remoteDataSource.getGcmToken();
                    } else {
                        return Single.just(token);

                    }
                });
        return tokenSingle;
    }

    @Override
    public Single<String> deleteGcmToken(String token) {
        Single<String> tokenSingle;
        // With a null or empty argument, the token to deregister is resolved through getGcmToken
        // first, which may reach Firebase.
        if (TextUtils.isEmpty(token)) {
            tokenSingle = getGcmToken()
                    .flatMap(it -> {
                        return remoteDataSource.deleteGcmToken(it);
                    });
        } else {
            tokenSingle = remoteDataSource.deleteGcmToken(token);
        }

        // This step runs only after the remote deregistration succeeds. It passes the original
        // argument, not the resolved token, to the local saveGcmToken.
        Single<String> result = tokenSingle
                .flatMap(it -> {
                    return localDataSource.saveGcmToken(token);
                });
        return result;
    }

    @Override
    public Single<List<Notification>> getAllNotifications() {
        // The remote list is inserted through this class's own insertNotifications, which
        // delegates to the local source. The row ids that come back are then replaced with an
        // empty list, so callers learn only that storing succeeded.
        Single<List<Notification>> notificationsSingle = remoteDataSource.getAllNotifications()
                .flatMap(notifications -> {
                    Single<List<Long>> result = insertNotifications(notifications);
                    return result;
                })
                .map(EmptyNotificationsMapper.INSTANCE);
        return notificationsSingle;
    }
}

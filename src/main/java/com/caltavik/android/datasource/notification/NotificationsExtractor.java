/*
 * Rx mapping function that unwraps a NotificationResponse into its list of notifications. The
 * override narrows the declared return type to a plain List of Notification, which Java allows.
 */
package com.caltavik.android.datasource.notification;

import com.caltavik.android.beans.responses.notification.NotificationResponse;
import com.caltavik.android.database.entities.notification.Notification;

import java.util.List;

import io.reactivex.functions.Function;

final class NotificationsExtractor<T, R> implements Function<NotificationResponse, List<? extends Notification>> {

    public static final NotificationsExtractor INSTANCE = new NotificationsExtractor();

    @Override
    public final List<Notification> apply(NotificationResponse response) {
        return response.getNotifications();
    }

    public NotificationsExtractor() {
    }
}

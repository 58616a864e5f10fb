/*
 * Wraps a list of Notification entities; the getter returns the stored reference, which may be
 * null because nothing here assigns it.
 */
package com.caltavik.android.beans.responses.notification;

import com.caltavik.android.database.entities.notification.Notification;

import java.util.List;

public final class NotificationResponse {
    private List<Notification> notifications;

    public final List<Notification> getNotifications() {
        return notifications;
    }

}

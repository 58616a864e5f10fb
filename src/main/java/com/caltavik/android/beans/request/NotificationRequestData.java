/*
 * Pairs a notification id with a NotificationState; equality and hashing use both values, and only
 * the id is exposed through a getter.
 */
package com.caltavik.android.beans.request;

import com.caltavik.android.database.enums.NotificationState;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRequestData {
    private final String notificationId;
    private final NotificationState state;

    public NotificationRequestData(String notificationId, NotificationState state) {
        // Both arguments are required; a null throws before either field is set.
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        Intrinsics.checkNotNullParameter(state, "state");
        this.notificationId = notificationId;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NotificationRequestData) {
                NotificationRequestData data = (NotificationRequestData) other;
                // Both the id and the state must match; the same id with a different state is not
                // equal.
                if (Intrinsics.areEqual(this.notificationId, data.notificationId) && Intrinsics.areEqual(this.state, data.state)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getNotificationId() {
        return this.notificationId;
    }

    @Override
    public int hashCode() {
        String notificationId = this.notificationId;
        // h = id hash * 31 + state hash; the null branches give 0 but cannot be reached for a
        // constructed instance.
        int result = (notificationId != null ? notificationId.hashCode() : 0) * 31;
        NotificationState state = this.state;
        return result + (state != null ? state.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "NotificationRequestData(notificationId=" + this.notificationId + ", state=" + this.state + ")";
    }
}

/*
 * Holds the status string returned for a notification registration. No constructor or setter here
 * assigns status, and toString, hashCode and equals all accept it being null.
 */
package com.caltavik.android.beans.responses.notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationRegistrationResponse {
    private String status;

    public final String getStatus() {
        return status;
    }

    public String toString() {
        return "NotificationRegistrationResponse(status=" + status + ")";
    }

    public int hashCode() {
        // A null status hashes to 0, which matches equals treating two null statuses as equal.
        return status != null ? status.hashCode() : 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof NotificationRegistrationResponse)) {
                return false;
            }
            NotificationRegistrationResponse response = (NotificationRegistrationResponse) o;
            if (!Intrinsics.areEqual(status, response.status)) {
                return false;
            }
        }
        return true;
    }
}

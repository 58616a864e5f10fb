/*
 * Picks which deeplink the action of an offline notification opens: coaching or mission.
 */
package com.caltavik.android.notification;

public enum OfflineNotificationType {
    MISSION,
    COACHING
}

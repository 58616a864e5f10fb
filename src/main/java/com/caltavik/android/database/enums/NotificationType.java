/*
 * Lists the notification kinds as plain constants, with no attached codes or lookups.
 */
package com.caltavik.android.database.enums;

public enum NotificationType {
    INVITATION,
    ANNOUNCEMENT,
    REMINDER,
    SCHEDULE,
    FEEDBACK,
    SILENT,
    UPDATE,
    QNA,
    NONE,
    FILE_UPLOAD;
}

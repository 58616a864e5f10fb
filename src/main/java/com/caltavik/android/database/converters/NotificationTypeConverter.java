/*
 * Room converter pair storing a NotificationType as its constant name, reading null as NONE.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.NotificationType;

public final class NotificationTypeConverter {
    @TypeConverter
    public final NotificationType fromDatabase(String value) {
        return value != null ? NotificationType.valueOf(value) : NotificationType.NONE;
    }

    @TypeConverter
    public final String toDatabase(NotificationType value) {
        // Expects a non-null type, because name() is called on it directly.
        return value.name();
    }
}

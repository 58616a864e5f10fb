/*
 * Room converter pair storing a NotificationSubType as its constant name, reading null back as
 * NONE.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.NotificationSubType;

public final class NotificationSubTypeConverter {
    @TypeConverter
    public final NotificationSubType fromDatabase(String value) {
        return value != null ? NotificationSubType.valueOf(value) : NotificationSubType.NONE;
    }

    @TypeConverter
    public final String toDatabase(NotificationSubType value) {
        // Expects a non-null value, because name() is called on it directly.
        return value.name();
    }
}

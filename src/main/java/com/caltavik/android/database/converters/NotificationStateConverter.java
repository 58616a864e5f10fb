/*
 * Room converter pair storing a NotificationState as its constant name, reading null as NONE.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.NotificationState;

public final class NotificationStateConverter {
    @TypeConverter
    public final NotificationState fromDatabase(String value) {
        return value != null ? NotificationState.valueOf(value) : NotificationState.NONE;
    }

    @TypeConverter
    public final String toDatabase(NotificationState value) {
        // Expects a non-null state, because name() is called on it directly.
        return value.name();
    }
}

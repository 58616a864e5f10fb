/*
 * Writes a SubmissionStatus to Room as its constant name; the value must be non-null, because
 * name() is called on it directly.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.entities.mission.SubmissionStatus;

public final class SubmissionStatusConverter {
    @TypeConverter
    public final String toDatabase(SubmissionStatus value) {
        return value.name();
    }
}

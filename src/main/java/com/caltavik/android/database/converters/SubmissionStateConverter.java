/*
 * Room converter pair storing a SubmissionState as its constant name and reading it back with
 * valueOf.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.SubmissionState;

public final class SubmissionStateConverter {
    @TypeConverter
    public final SubmissionState fromDatabase(String value) {
        // Needs a non-null, exact constant name; valueOf throws otherwise.
        return SubmissionState.valueOf(value);
    }

    @TypeConverter
    public final String toDatabase(SubmissionState value) {
        return value.name();
    }
}

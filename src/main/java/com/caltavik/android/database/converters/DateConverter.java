/*
 * Stores a Date as a Long in a Room column and reads it back, treating zero as no date.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

public final class DateConverter {

    @TypeConverter
    @Nullable
    public final Date toDate(@Nullable Long value) {
        Date date = null;
        if (value != null) {
            if (value == 0) {
                return date;
            }

            // Values up to 20,000,000,000 are read as seconds and scaled to milliseconds, so
            // 1,500,000,000 becomes Date(1,500,000,000,000). Larger values are taken as
            // milliseconds.
            if (value <= 20000000000L)
                date = new Date(value * 1000);
            else
                date = new Date(value);
        }
        return date;
    }

    @TypeConverter
    @Nullable
    public final Long fromDate(@Nullable Date value) {
        Long date = null;
        // Always writes milliseconds since the epoch, and a null Date stays null.
        if(value != null)
            date = value.getTime();
        return date;
    }
}

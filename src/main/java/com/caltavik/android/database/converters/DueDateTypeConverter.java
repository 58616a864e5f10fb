/*
 * Maps DueDateType to and from its enum name, using NONE for missing values in both directions.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.DueDateType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DueDateTypeConverter {

    @TypeConverter
    @NotNull
    public final DueDateType toDueDateType(@Nullable String value) {
        // Null or empty text gives NONE. Any other text must exactly match a constant name, or
        // valueOf throws IllegalArgumentException, and that includes whitespace.
        return TextUtils.isEmpty(value) ? DueDateType.NONE : DueDateType.valueOf(value);
    }

    @TypeConverter
    @Nullable
    public final String fromDueDateType(@Nullable DueDateType dueDateType) {
        // A null value is stored as NONE's name, so it reads back as NONE and not as null.
        return dueDateType == null ? DueDateType.NONE.name() : dueDateType.name();
    }
}

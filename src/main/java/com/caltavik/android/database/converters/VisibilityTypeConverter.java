/*
 * Reads a stored enum name into a VisibilityType, defaulting to INVITE_ONLY when nothing is
 * stored; only this direction is defined.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.VisibilityType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VisibilityTypeConverter {

    @TypeConverter
    @NotNull
    public final VisibilityType toVisibilityType(@Nullable String value) {
        VisibilityType visibilityType;
        // Null or empty text gives INVITE_ONLY. Any other text must be an exact constant name, or
        // valueOf throws IllegalArgumentException.
        if (value == null || value.length() == 0) {
            visibilityType = VisibilityType.INVITE_ONLY;
        } else {
            visibilityType = VisibilityType.valueOf(value);
        }
        return visibilityType;
    }
}

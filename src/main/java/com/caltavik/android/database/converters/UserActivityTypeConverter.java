/*
 * Maps UserActivityType to and from its enum name, with the empty string standing for a missing
 * value.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.felix.beans.enums.UserActivityType;

import kotlin.jvm.internal.Intrinsics;

public final class UserActivityTypeConverter {

    @TypeConverter
    public final UserActivityType toUserActivityType(String value) {
        // A null string throws here at once, so only empty text maps to null.
        Intrinsics.checkNotNullParameter(value, "value");
        if (value.length() == 0) {
            return null;
        }
        // Text that matches no constant name makes valueOf throw IllegalArgumentException.
        return UserActivityType.valueOf(value);
    }

    @TypeConverter
    public final String fromUserActivityType(UserActivityType value) {
        String name;
        // Null is stored as an empty string, which toUserActivityType reads back as null.
        return (value == null || (name = value.name()) == null) ? "" : name;
    }
}

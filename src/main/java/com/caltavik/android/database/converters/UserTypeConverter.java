/*
 * Maps UserType to and from its enum constant name, with no fallback for missing values.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.entities.search.UserType;

import kotlin.jvm.internal.Intrinsics;

public final class UserTypeConverter {

    @TypeConverter
    public final UserType toUserType(String value) {
        // Null throws at once, and text that matches no constant makes valueOf throw
        // IllegalArgumentException.
        Intrinsics.checkNotNullParameter(value, "value");
        UserType userType = UserType.valueOf(value);
        return userType;
    }

    @TypeConverter
    public final String fromUserType(UserType value) {
        // A null value is rejected here, so nothing is written for it.
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }
}

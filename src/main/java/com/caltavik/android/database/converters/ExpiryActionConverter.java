/*
 * Room converter pair for ExpiryAction that stores the constant name and maps absent values to
 * NONE in both directions.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.ExpiryAction;

public final class ExpiryActionConverter {
    @TypeConverter
    public final ExpiryAction fromDatabase(String value) {
        // TextUtils.isEmpty is true for both null and empty text, so either one reads as NONE.
        return TextUtils.isEmpty(value) ? ExpiryAction.NONE : ExpiryAction.valueOf(value);
    }

    @TypeConverter
    public final String toDatabase(ExpiryAction value) {
        return value != null ? value.name() : ExpiryAction.NONE.name();
    }
}

/*
 * Reads an integer column into a FormItemType through the enum companion's from lookup.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.FormItemType;

public final class FormItemTypeConverter {
    @TypeConverter
    public final FormItemType fromDatabase(int value) {
        // The result is whatever from returns for this int.
        FormItemType formItemType =  FormItemType.Companion.from(value);
        return formItemType;
    }
}

/*
 * Room converter pair storing an EvaluationType as its constant name and reading it back with
 * valueOf.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.EvaluationType;

public final class EvaluationTypeConverter {
    @TypeConverter
    public final EvaluationType fromDatabase(String value) {
        // Needs a non-null, exact constant name; valueOf throws for anything else.
        return EvaluationType.valueOf(value);
    }

    @TypeConverter
    public final String toDatabase(EvaluationType value) {
        return value.name();
    }
}

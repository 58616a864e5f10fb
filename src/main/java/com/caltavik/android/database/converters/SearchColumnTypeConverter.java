/*
 * Maps SearchColumnType to the integer from its getValue and back through Companion.from.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.vos.search.SearchColumnType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchColumnTypeConverter {

    @TypeConverter
    @NotNull
    public final SearchColumnType toSearchColumnType(int value) {
         // Every stored integer is passed to Companion.from; the result for an unmatched integer
         // depends on that method.
         return SearchColumnType.Companion.from(value);
    }

    @TypeConverter
    public final int fromSearchColumnType(@NotNull SearchColumnType searchColumnType) {
        // Throws at once on a null argument, so a null enum is never written to the column.
        Intrinsics.checkNotNullParameter(searchColumnType, "searchColumnType");
        return searchColumnType.getValue();
    }
}

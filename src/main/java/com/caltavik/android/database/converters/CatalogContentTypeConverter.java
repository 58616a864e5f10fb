/*
 * Room converter pair storing a CatalogContentType as its constant name, with null written as an
 * empty string.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.enums.CatalogContentType;

public final class CatalogContentTypeConverter {
    /**
     * Missing or empty values map to CatalogContentType.NONE.
     */
    @TypeConverter
    public final CatalogContentType fromDatabase(String value) {
        return (value == null || value.length() == 0) ? CatalogContentType.NONE : CatalogContentType.valueOf(value);
    }

    @TypeConverter
    public final String toDatabase(CatalogContentType value) {
        // Null is written as an empty string, and fromDatabase reads that back as NONE rather than
        // null.
        return value == null ? "" : value.name();
    }
}

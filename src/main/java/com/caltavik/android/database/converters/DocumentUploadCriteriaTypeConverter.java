/*
 * Stores DocumentUploadCriteriaType as its enum constant name and reads it back through
 * Companion.from, passing null through unchanged in both directions.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.entities.coaching.activities.DocumentUploadCriteriaType;

import org.jetbrains.annotations.Nullable;

public final class DocumentUploadCriteriaTypeConverter {

    @TypeConverter
    @Nullable
    public final DocumentUploadCriteriaType toDocumentUploadCriteriaType(@Nullable String value) {
        // Only non-null text reaches Companion.from. What comes back for an unknown name depends
        // on that method.
        return (value == null) ? null : DocumentUploadCriteriaType.Companion.from(value);
    }

    @TypeConverter
    @Nullable
    public final String fromDocumentUploadCriteriaType(@Nullable DocumentUploadCriteriaType value) {
        String name;
        // An enum constant's name() is never null, so only a null value yields null here.
        return (value == null || (name = value.name()) == null) ? null : name;
    }
}

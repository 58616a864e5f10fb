/*
 * Room type converter that writes an AccreditationState into a text column as its enum constant
 * name.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.entities.accreditation.AccreditationState;

/**
 * Converter class for accreditation state
 */
public final class AccreditationStateConverter {

    @TypeConverter
    public final String toDatabase(AccreditationState value) {
        // A null state is stored as the NONE name, so this converter never writes a null column
        // value.
        return value != null ? value.name() : AccreditationState.NONE.name();
    }
}

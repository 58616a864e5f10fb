/*
 * Writes a SyncStatus to Room as its constant name; the value must be non-null for name() to
 * succeed.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.database.entities.sync.SyncStatus;

public final class SyncStatusConverter {
    @TypeConverter
    public final String toDatabase(SyncStatus value) {
        return value.name();
    }
}

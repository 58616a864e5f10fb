/*
 * Room converter that writes a TagStatus as its constant name and stores null as the ACTIVE name.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.caltavik.android.vos.tag.TagStatus;

public final class TagStatusConverter {

    @TypeConverter
    public final String toDatabase(TagStatus value) {
        return value != null ? value.name() : TagStatus.ACTIVE.name();
    }

}

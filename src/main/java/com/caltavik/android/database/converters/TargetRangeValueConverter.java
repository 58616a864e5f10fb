/*
 * Room converter pair storing a TargetRangeValue as JSON text through a lazily created Gson from
 * the shared provider.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.database.entities.coaching.activities.TargetRangeValue;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TargetRangeValueConverter {
    private final Lazy<Gson> gson = LazyKt.lazy(TargetRangeValueGsonHolder.INSTANCE);

    public final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final TargetRangeValue fromDatabase(String value) {
        // Gson returns null for null or empty text.
        return this.getGson().fromJson(value, TargetRangeValue.class);
    }

    @TypeConverter
    public final String toDatabase(TargetRangeValue value) {
        // A null value serializes to the JSON text null, which fromDatabase reads back as null.
        String json = this.getGson().toJson(value, TargetRangeValue.class);
        return json;
    }
}

/*
 * Room converter pair storing a PassingCutoff as JSON text through a lazily created Gson and
 * parsing it back.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.parser.dwo.module.base.PassingCutoff;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PassingCutoffConverter {
    private final Lazy<Gson> gson = LazyKt.lazy(PassingCutoffGsonHolder.INSTANCE);

    public final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final PassingCutoff fromDatabase(String value) {
        // Null text reads as null; empty text is also returned as null by Gson.
        return value != null ? this.getGson().fromJson(value, PassingCutoff.class) : null;
    }

    @TypeConverter
    public final String toDatabase(PassingCutoff value) {
        // The declared class fixes the serialized type. A null value becomes the JSON text null,
        // which fromDatabase reads back as null.
        String json = this.getGson().toJson(value, PassingCutoff.class);
        return json;
    }
}

/*
 * Room converter that reads a PassingCutOffVo from JSON text with a lazily created Gson from the
 * shared provider.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.vos.PassingCutOffVo;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PassingCutOffConverter {
    private final Lazy<Gson> gson = LazyKt.lazy(PassingCutOffGsonHolder.INSTANCE);

    public final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final PassingCutOffVo fromDatabase(String value) {
        // Null text maps to null. Empty text reaches Gson, which also returns null for it.
        return value != null ? this.getGson().fromJson(value, PassingCutOffVo.class) : null;
    }
}

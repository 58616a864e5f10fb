/*
 * Room converter pair that stores a Certificate as JSON text via Gson and parses it back. The Gson
 * instance comes from the shared GsonProvider and is looked up lazily on first use.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.parser.dwo.module.Certificate;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class CertificateConverter {
    /**
     * Kotlin's lazy(initializer) defers the provider lookup to the first conversion and
     * synchronizes that first call.
     */
    private final Lazy<Gson> gson = LazyKt.lazy(CertificateGsonHolder.INSTANCE);

    public final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final Certificate fromDatabase(String value) {
        return this.getGson().fromJson(value, Certificate.class);
    }

    @TypeConverter
    public final String toDatabase(Certificate value) {
        return this.getGson().toJson(value);
    }
}

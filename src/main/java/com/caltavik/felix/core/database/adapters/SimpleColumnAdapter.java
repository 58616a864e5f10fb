/*
 * Stores any serializable value in a text column by encoding it with the given KSerializer through
 * the shared format from UtilsKt.getFormat(), and decodes that text back the same way.
 */
package com.caltavik.felix.core.database.adapters;

import com.caltavik.felix.UtilsKt;

import com.squareup.sqldelight.ColumnAdapter;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

public final class SimpleColumnAdapter<T> implements ColumnAdapter<T, String> {
    private final KSerializer<T> serializer;

    public SimpleColumnAdapter(KSerializer<T> serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
    }

    /**
     * Errors raised by the format on malformed or mismatched text reach the caller unchanged.
     */
    @Override
    public T decode(String databaseValue) {
        Intrinsics.checkNotNullParameter(databaseValue, "databaseValue");
        return UtilsKt.getFormat().decodeFromString(this.serializer, databaseValue);
    }

    @Override
    public String encode(T value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return UtilsKt.getFormat().encodeToString(this.serializer, value);
    }
}

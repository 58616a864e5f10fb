/*
 * Room converter pair storing a list of Children as JSON text, using a Gson that is taken from the
 * shared provider on first use.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.caltavik.android.parser.dwo.module.Children;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ChildrenListConverter {
    private final Lazy<Gson> gson;

    private final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final List<Children> fromDatabase(String value) {
        // Null or empty text reads back as null, not as an empty list; the type token makes Gson
        // build Children elements.
        return TextUtils.isEmpty(value) ? null : this.getGson().fromJson(value, (new ChildrenListTypeToken()).getType());
    }

    @TypeConverter
    public final String toDatabase(List<Children> values) {
        // Null is written as an empty string, so that it reads back as null.
        return values == null ? "" : this.getGson().toJson(values);
    }

    public ChildrenListConverter() {
        this.gson = LazyKt.lazy(ChildrenListGsonHolder.INSTANCE);
    }
}

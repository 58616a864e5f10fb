/*
 * Converts between a JSON array string in a Room column and a List of Coordinate, using a Gson
 * instance fetched from GsonProvider on first use. On reading, a null or empty string becomes a
 * new empty list. On writing, a null list becomes an empty string, so that case reads back as an
 * empty list.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.caltavik.android.database.entities.content.course.Coordinate;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CoordinateListConverter {

    /**
     * Kotlin's lazy runs GsonInitializer once, on the first getGson call, and by default
     * synchronizes that first call so the provider is asked only once even under concurrent
     * access.
     */
    private final Lazy gson = LazyKt.lazy(GsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) gson.getValue();
    }

    @TypeConverter
    @NotNull
    public final List<Coordinate> toCoordinateList(@Nullable String value) {
        List<Coordinate> coordinateList;
        if (TextUtils.isEmpty(value)) {
            coordinateList = new ArrayList<Coordinate>();
        } else {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds Coordinate objects instead of untyped maps.
            Type type = new TypeToken<List<Coordinate>>() {
            }.getType();
            Object o = getGson().fromJson(value, type);
            // Gson returns null for whitespace-only text or the JSON literal null, so such stored
            // text makes this check throw rather than return null.
            Intrinsics.checkNotNullExpressionValue(o, "gson.fromJson<List<Coordinate>>(value, type)");
            coordinateList = (List<Coordinate>) o;
        }
        return coordinateList;
    }

    @TypeConverter
    @NotNull
    public final String fromCoordinateList(@Nullable List<Coordinate> value) {
        String json;
        if (value == null) {
            json = "";
        } else {
            json = getGson().toJson(value);
            Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(map)");
        }
        return json;
    }

    /**
     * Zero-argument Kotlin function that supplies the Lazy field; its single INSTANCE is shared by
     * every converter instance.
     */
    static final class GsonInitializer extends Lambda<Gson> implements Function0<Gson> {
        public static final GsonInitializer INSTANCE = new GsonInitializer();

        GsonInitializer() {
            super(0);
        }

        @Override
        public final Gson invoke() {
            return com.caltavik.android.json.GsonProvider.Companion.getInstance().getGson();
        }
    }
}

/*
 * Room converter pair storing a Map<Long, Integer> as a JSON object through a lazily created Gson.
 * LongIntegerMapTypeToken makes Gson read the keys as Long and the values as Integer.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

public final class LongIntegerMapConverter {

    private final Lazy<Gson> gson = LazyKt.lazy(LongIntegerMapGsonHolder.INSTANCE);

    public final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final Map<Long, Integer> fromDatabase(String value) {
        Map<Long, Integer> result;
        // Null or empty text gives a new empty LinkedHashMap, which keeps insertion order for
        // entries added later.
        if (TextUtils.isEmpty(value)) {
            result = new LinkedHashMap<>();
        } else {
            Type type = (new LongIntegerMapTypeToken()).getType();

            Object parsed = this.getGson().fromJson(value, type);
            // Raw cast of the Gson result; its key and value types come from the type token.
            result = (Map) parsed;
        }

        return result;
    }

    @TypeConverter
    public final String toDatabase(Map<Long, Integer> map) {
        String json;
        if (map == null) {
            // Null is written as an empty JSON object. That text is non-empty, so it parses back
            // to an empty map.
            json = (new JSONObject()).toString();
        } else {
            json = this.getGson().toJson(map);
        }

        return json;
    }
}

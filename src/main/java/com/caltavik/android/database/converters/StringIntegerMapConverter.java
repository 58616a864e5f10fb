/*
 * Room converter pair storing a Map<String, Integer> as a JSON object through a lazily created
 * Gson. StringIntegerMapTypeToken makes Gson read the values as Integer.
 */
package com.caltavik.android.database.converters;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONObject;

public final class StringIntegerMapConverter {

    private final Lazy<Gson> gson = LazyKt.lazy(StringIntegerMapGsonHolder.INSTANCE);

    public final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final Map<String, Integer> fromDatabase(String value) {
        Map<String, Integer> result;
        // Null or empty text gives a new empty HashMap rather than null.
        if (TextUtils.isEmpty(value)) {
            result = new HashMap<>();
        } else {
            Type type = (new StringIntegerMapTypeToken()).getType();

            Object parsed = getGson().fromJson(value, type);
            // Raw cast of the Gson result; the type token sets the key and value types.
            result = (Map) parsed;
        }

        return result;
    }

    @TypeConverter
    public final String toDatabase(Map<String, Integer> map) {
        String json;
        if (map == null) {
            // Null is written as an empty JSON object. That text is non-empty, so on reading it
            // parses back to an empty map.
            json = (new JSONObject()).toString();
        } else {
            json = getGson().toJson(map);
        }

        return json;
    }
}

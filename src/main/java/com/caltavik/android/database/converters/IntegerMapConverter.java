/*
 * Room converter pair storing a Map<Integer, Integer> as a JSON object, using a lazily created
 * Gson. IntegerMapTypeToken tells Gson to read both the keys and the values as Integer.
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

public final class IntegerMapConverter {

    private final Lazy<Gson> gson = LazyKt.lazy(IntegerMapGsonHolder.INSTANCE);

    public final Gson getGson() {
        return this.gson.getValue();
    }

    @TypeConverter
    public final Map<Integer, Integer> fromDatabase(String value) {
        Map<Integer, Integer> result;
        // Null or empty text gives a new empty HashMap rather than null.
        if (TextUtils.isEmpty(value)) {
            result = new HashMap<>();
        } else {
            Type type = (new IntegerMapTypeToken()).getType();

            Object parsed = this.getGson().fromJson(value, type);
            // Raw cast of the Gson result; the type token has already set the Integer key and
            // value types.
            result = (Map) parsed;
        }

        return result;
    }

    @TypeConverter
    public final String toDatabase(Map<Integer, Integer> map) {
        String json;
        if (map == null) {
            // Null is written as an empty JSON object. That text is not empty, so on reading it
            // goes through Gson and parses to an empty map.
            json = (new JSONObject()).toString();
        } else {
            json = this.getGson().toJson(map);
        }

        return json;
    }
}

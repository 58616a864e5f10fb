/*
 * Stores a String-to-String map as a flat JSON object string using org.json, and rebuilds it in a
 * LinkedHashMap. A null map is written as {}, and a null column reads as an empty map. JSON errors
 * pass unchanged through rethrow.
 */
package com.caltavik.android.database.converters;

import androidx.room.TypeConverter;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class StringMapConverter {

    @TypeConverter
    @NotNull
    public final Map<String, String> toStringMap(@Nullable String json) {
        try {
            // LinkedHashMap keeps the keys in the order the JSONObject iterator returns them.
            Map<String,String> map = new LinkedHashMap<String,String>();
            if (json != null) {
                // An empty string is still parsed, and JSONObject throws on it; only null skips
                // parsing.
                JSONObject rootObject = new JSONObject(json);
                Iterator<String> keys = rootObject.keys();
                Intrinsics.checkNotNullExpressionValue(keys, "rootObject.keys()");
                while (keys.hasNext()) {
                    String key = keys.next();
                    Intrinsics.checkNotNullExpressionValue(key, "key");
                    // Each value is read back with getString, so the rebuilt map holds text values
                    // only.
                    String value = rootObject.getString(key);
                    Intrinsics.checkNotNullExpressionValue(value, "rootObject.getString(key)");
                    map.put(key, value);
                }
            }
            return map;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @TypeConverter
    @NotNull
    public final String fromStringMap(@Nullable Map<String, String> map) {
        try {
            JSONObject rootObject = new JSONObject();
            if (map != null) {
                for (Map.Entry<String, String> string : map.entrySet()) {
                    // JSONObject.put with a null value removes the key, so entries with null
                    // values are left out of the JSON. A null key makes put throw.
                    rootObject.put(string.getKey(), string.getValue());
                }
            }
            String it = rootObject.toString();
            Intrinsics.checkNotNullExpressionValue(it, "rootObject.toString()");
            return it;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so a checked JSONException passes
        // through without a throws clause.
        throw (T) thrown;
    }
}

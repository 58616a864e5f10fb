/*
 * Captures Map<String, ? extends Integer> for Gson deserialization.
 */
package com.caltavik.android.database.converters;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class StringIntegerMapTypeToken extends TypeToken<Map<String, ? extends Integer>> {
    StringIntegerMapTypeToken() {
    }
}

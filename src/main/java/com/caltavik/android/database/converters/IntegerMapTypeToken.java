/*
 * Captures Map<Integer, ? extends Integer> for Gson deserialization.
 */
package com.caltavik.android.database.converters;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class IntegerMapTypeToken extends TypeToken<Map<Integer, ? extends Integer>> {
    IntegerMapTypeToken() {
    }
}

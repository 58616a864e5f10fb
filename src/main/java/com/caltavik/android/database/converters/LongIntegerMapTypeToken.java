/*
 * Captures Map<Long, ? extends Integer> for Gson deserialization.
 */
package com.caltavik.android.database.converters;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class LongIntegerMapTypeToken extends TypeToken<Map<Long, ? extends Integer>> {
    LongIntegerMapTypeToken() {
    }
}

/*
 * Turns a KeywordsToInclude into JSON text and back with a Gson that is taken lazily from
 * GsonProvider, so the object can be kept as one string.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.coaching.activities.KeywordsToInclude;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class KeywordsToIncludeConverter {

    /**
     * This field is created by KeywordsToIncludeGsonInitializer on the first getGson() call and
     * then reused by both directions.
     */
    private final Lazy gson$delegate = LazyKt.lazy(KeywordsToIncludeGsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) this.gson$delegate.getValue();
    }

    public final KeywordsToInclude fromJson(String str) {
        // If the string is null, Gson returns null.
        return (KeywordsToInclude) getGson().fromJson(str, KeywordsToInclude.class);
    }

    public final String toJson(KeywordsToInclude keywordsToInclude) {
        // If the value is null, Gson writes the text "null". The check throws only if Gson returns
        // no string.
        String json = getGson().toJson((Object) keywordsToInclude, KeywordsToInclude.class);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, KeywordsToInclude::class.java)");
        return json;
    }
}

/*
 * Turns a CompletionCriteria into JSON text and back with a Gson taken lazily from GsonProvider,
 * so the object can be stored as one string.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.module.base.CompletionCriteria;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompletionCriteriaConverter {

    /**
     * This field is created by CompletionCriteriaGsonInitializer on the first getGson() call and
     * then reused.
     */
    private final Lazy gson$delegate = LazyKt.lazy(CompletionCriteriaGsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) this.gson$delegate.getValue();
    }

    public final CompletionCriteria fromJson(String str) {
        // If the string is null, Gson returns null instead of throwing.
        return (CompletionCriteria) getGson().fromJson(str, CompletionCriteria.class);
    }

    public final String toJson(CompletionCriteria completionCriteria) {
        // If the value is null, Gson writes the text "null". The check that follows throws only if
        // Gson returned no string at all.
        String json = getGson().toJson((Object) completionCriteria, CompletionCriteria.class);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, CompletionCriteria::class.java)");
        return json;
    }
}

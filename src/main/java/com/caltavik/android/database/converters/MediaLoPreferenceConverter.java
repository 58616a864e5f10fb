/*
 * Stores one MediaLoPreference as a JSON object string using the shared Gson, which is fetched
 * lazily on first use.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.database.entities.content.MediaLoPreference;

public final class MediaLoPreferenceConverter {
    private final kotlin.Lazy gson$delegate = kotlin.LazyKt.lazy(MediaLoPreferenceGsonProvider.INSTANCE);

    public final com.google.gson.Gson getGson() {
        return (com.google.gson.Gson) this.gson$delegate.getValue();
    }

    public final MediaLoPreference toMediaLoPreference(String value) {
        // No null or empty check guards the input; what comes back for those is left to Gson.
        return getGson().fromJson(value, MediaLoPreference.class);
    }

    public final String fromMediaLoPreference(MediaLoPreference mediaLoPreference) {
        String json = getGson().toJson(mediaLoPreference, MediaLoPreference.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, MediaLoPreference::class.java)");
        return json;
    }
}

/*
 * Turns a LearnerSettings into JSON text and back with a Gson fetched lazily from GsonProvider, so
 * the object can be stored as one string.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.module.base.LearnerSettings;

import com.google.gson.Gson;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LearnerSettingsConverter {
    /**
     * This field is created by LearnerSettingsGsonInitializer on the first getGson() call and then
     * reused.
     */
    private final Lazy gson$delegate = LazyKt.lazy(LearnerSettingsGsonInitializer.INSTANCE);

    public final Gson getGson() {
        return (Gson) this.gson$delegate.getValue();
    }

    public final LearnerSettings fromJson(String str) {
        // If the string is null, Gson returns null.
        return (LearnerSettings) getGson().fromJson(str, LearnerSettings.class);
    }

    public final String toJson(LearnerSettings learnerSettings) {
        // If the value is null, Gson writes the text "null". The check throws only if Gson returns
        // no string.
        String json = getGson().toJson((Object) learnerSettings, LearnerSettings.class);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, LearnerSettings::class.java)");
        return json;
    }
}

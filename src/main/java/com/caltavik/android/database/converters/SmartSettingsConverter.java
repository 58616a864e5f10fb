/*
 * Stores one SmartSettings as a JSON object string with the shared Gson, fetched from GsonProvider
 * on the first getGson call and then reused.
 */
package com.caltavik.android.database.converters;

import com.caltavik.android.parser.dwo.module.base.SmartSettings;

public final class SmartSettingsConverter {
    private final kotlin.Lazy gson$delegate = kotlin.LazyKt.lazy(SmartSettingsGsonProvider.INSTANCE);

    public final com.google.gson.Gson getGson() {
        return (com.google.gson.Gson) this.gson$delegate.getValue();
    }

    public final SmartSettings toSmartSettings(String value) {
        // The input is handed straight to Gson with no null or empty check.
        return getGson().fromJson(value, SmartSettings.class);
    }

    public final String fromSmartSettings(SmartSettings smartSettings) {
        String json = getGson().toJson(smartSettings, SmartSettings.class);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(value, SmartSettings::class.java)");
        return json;
    }
}

package com.caltavik.android.database.converters;

import com.caltavik.android.json.GsonProvider;

/**
 * Supplies the shared instance held by GsonProvider.Companion; no new instance is built here.
 */
final class MtElementsListGsonProvider extends kotlin.jvm.internal.Lambda<com.google.gson.Gson> implements kotlin.jvm.functions.Function0<com.google.gson.Gson> {
    public static final MtElementsListGsonProvider INSTANCE = new MtElementsListGsonProvider();

    MtElementsListGsonProvider() {
        super(0);
    }

    @Override
    public final com.google.gson.Gson invoke() {
        return GsonProvider.Companion.getInstance().getGson();
    }
}

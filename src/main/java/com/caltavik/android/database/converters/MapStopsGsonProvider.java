package com.caltavik.android.database.converters;

import com.caltavik.android.json.GsonProvider;

/**
 * Supplies the shared instance held by GsonProvider.Companion; no new instance is built here.
 */
final class MapStopsGsonProvider extends kotlin.jvm.internal.Lambda<com.google.gson.Gson> implements kotlin.jvm.functions.Function0<com.google.gson.Gson> {
    public static final MapStopsGsonProvider INSTANCE = new MapStopsGsonProvider();

    MapStopsGsonProvider() {
        super(0);
    }

    @Override
    public final com.google.gson.Gson invoke() {
        return GsonProvider.Companion.getInstance().getGson();
    }
}

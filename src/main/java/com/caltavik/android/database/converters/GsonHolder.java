/*
 * Holds a Kotlin Lazy that fetches the shared Gson from GsonProvider on first access, using the
 * same GsonInitializer pattern that the Gson-based converters here use.
 */
package com.caltavik.android.database.converters;

import com.google.gson.Gson;
import com.caltavik.android.json.GsonProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsonHolder {
    /**
     * LazyKt.lazy defaults to synchronized mode, so the provider is called at most once even if
     * the first access is concurrent.
     */
    private final Lazy gson = LazyKt.lazy(GsonInitializer.INSTANCE);

    /**
     * Kotlin Function0 whose invoke runs when the Lazy is first read; the singleton INSTANCE lets
     * every holder share one initializer object.
     */
    static final class GsonInitializer extends Lambda<Gson> implements Function0<Gson> {
        public static final GsonInitializer INSTANCE = new GsonInitializer();

        GsonInitializer() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public final Gson invoke() {
            return GsonProvider.Companion.getInstance().getGson();
        }
    }
}

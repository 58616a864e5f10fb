/*
 * Supplies the configured Gson. Both get() and the static provideGson call ApiModule.provideGson,
 * which builds a new instance with the app's adapters on each call, and then reject null.
 */
package com.caltavik.android.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final ApiModule module;

    public GsonFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static GsonFactory create(ApiModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(ApiModule module) {
        Gson gson = module.provideGson();
        Preconditions.checkNotNull(gson);
        return gson;
    }
}

/*
 * Dagger factory that builds a SyncDbHelper from a database provider and a Gson provider. get
 * reads both providers on every call and constructs a new helper through newInstance, which can
 * also be called directly when the dependencies are already at hand.
 */
package com.caltavik.android;

import com.caltavik.android.database.MTDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncDbHelperFactory implements Factory<SyncDbHelper> {
    private final Provider<MTDatabase> databaseProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    public SyncDbHelperFactory(Provider<MTDatabase> databaseProvider, Provider<com.google.gson.Gson> gsonProvider) {
        this.databaseProvider = databaseProvider;
        this.gsonProvider = gsonProvider;
    }

    public static SyncDbHelperFactory create(Provider<MTDatabase> databaseProvider,
                                      Provider<com.google.gson.Gson> gsonProvider) {
        return new SyncDbHelperFactory(databaseProvider, gsonProvider);
    }

    public static SyncDbHelper newInstance(MTDatabase database, com.google.gson.Gson gson) {
        return new SyncDbHelper(database, gson);
    }

    @Override
    public SyncDbHelper get() {
        return newInstance(databaseProvider.get(), gsonProvider.get());
    }
}

package com.caltavik.android;

import com.caltavik.android.database.MTDatabase;

import n.a.Factory;
import q.a.Provider;

/**
 * Factory that builds SyncDbHelper from a database provider and a Gson provider.
 */
public final class SyncDbHelperFactory implements Factory<SyncDbHelper> {
    private final Provider<MTDatabase> databaseProvider;

    private final Provider<m.e.c.Gson> gsonProvider;

    public SyncDbHelperFactory(Provider<MTDatabase> databaseProvider, Provider<m.e.c.Gson> gsonProvider) {
        this.databaseProvider = databaseProvider;
        this.gsonProvider = gsonProvider;
    }

    public static SyncDbHelperFactory create(Provider<MTDatabase> databaseProvider,
                                      Provider<m.e.c.Gson> gsonProvider) {
        return new SyncDbHelperFactory(databaseProvider, gsonProvider);
    }

    public static SyncDbHelper newInstance(MTDatabase database, m.e.c.Gson gson) {
        return new SyncDbHelper(database, gson);
    }

    @Override
    public SyncDbHelper get() {
        return newInstance(databaseProvider.get(), gsonProvider.get());
    }
}

/*
 * Supplies SeriesDao. get() pulls MTDatabase from its provider, DatabaseDaoModule extracts the
 * DAO, and a null result is rejected with NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.SeriesDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SeriesDaoFactory implements Factory<SeriesDao> {
    private final DatabaseDaoModule module;

    /**
     * Resolved lazily in get(); construction stores the provider only.
     */
    private final Provider<MTDatabase> databaseProvider;

    public SeriesDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SeriesDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static SeriesDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new SeriesDaoFactory(module, databaseProvider);
    }

    /**
     * Takes the database directly, for callers that do not go through the provider.
     */
    public static SeriesDao provideDao(DatabaseDaoModule module, MTDatabase database) {
        SeriesDao dao = module.provideSeriesDao(database);
        // Prevents a null DAO from being injected.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

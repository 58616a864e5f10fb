/*
 * Supplies RecentSearchDao. Each get() call fetches MTDatabase from its provider, asks
 * DatabaseDaoModule for the DAO and rejects a null result with NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.RecentSearchDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RecentSearchDaoFactory implements Factory<RecentSearchDao> {
    private final DatabaseDaoModule module;

    /**
     * Not dereferenced until get(), so building the factory does not open or touch the database.
     */
    private final Provider<MTDatabase> databaseProvider;

    public RecentSearchDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RecentSearchDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static RecentSearchDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new RecentSearchDaoFactory(module, databaseProvider);
    }

    /**
     * Same lookup as get(), taking the database directly.
     */
    public static RecentSearchDao provideDao(DatabaseDaoModule module, MTDatabase database) {
        RecentSearchDao dao = module.provideRecentSearchDao(database);
        // Guarantees that callers never receive a null DAO.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

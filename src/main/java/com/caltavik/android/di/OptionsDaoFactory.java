/*
 * Supplies OptionsDao. get() takes MTDatabase from its provider on each call, DatabaseDaoModule
 * extracts the DAO, and a null result is rejected with NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.OptionsDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OptionsDaoFactory implements Factory<OptionsDao> {
    private final DatabaseDaoModule module;

    /**
     * Read only in get(), so the database is not requested when the factory is built.
     */
    private final Provider<MTDatabase> databaseProvider;

    public OptionsDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public OptionsDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static OptionsDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new OptionsDaoFactory(module, databaseProvider);
    }

    /**
     * Entry point for callers that already hold the database, bypassing the provider.
     */
    public static OptionsDao provideDao(DatabaseDaoModule module, MTDatabase database) {
        OptionsDao dao = module.provideOptionsDao(database);
        // Keeps null from reaching injected fields.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

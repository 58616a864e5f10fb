/*
 * Supplies SubmissionDao. Each get() call fetches MTDatabase from its provider, DatabaseDaoModule
 * extracts the DAO, and a null result is rejected with NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.SubmissionDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubmissionDaoFactory implements Factory<SubmissionDao> {
    private final DatabaseDaoModule module;

    /**
     * Only read inside get(), so the database is not requested when the factory is created.
     */
    private final Provider<MTDatabase> databaseProvider;

    public SubmissionDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SubmissionDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static SubmissionDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new SubmissionDaoFactory(module, databaseProvider);
    }

    /**
     * Same lookup and check as get(), without a provider.
     */
    public static SubmissionDao provideDao(DatabaseDaoModule module, MTDatabase database) {
        SubmissionDao dao = module.provideSubmissionDao(database);
        // Turns a null DAO into an immediate NullPointerException.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

/*
 * Supplies SubmissionParentDao from MTDatabase. get() obtains the database from its provider on
 * each call, DatabaseDaoModule extracts the DAO, and a null result is rejected with
 * NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.SubmissionParentDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubmissionParentDaoFactory implements Factory<SubmissionParentDao> {
    private final DatabaseDaoModule module;

    /**
     * Dereferenced only in get(), so creating the factory does not touch the database.
     */
    private final Provider<MTDatabase> databaseProvider;

    public SubmissionParentDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SubmissionParentDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static SubmissionParentDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new SubmissionParentDaoFactory(module, databaseProvider);
    }

    /**
     * Static entry point for callers that already hold the module and the database instance.
     */
    public static SubmissionParentDao provideDao(DatabaseDaoModule module, MTDatabase database) {
        SubmissionParentDao dao = module.provideSubmissionParentDao(database);
        // Ensures that injected fields never see a null DAO.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

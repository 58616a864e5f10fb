/*
 * Supplies QuizDao. get() pulls MTDatabase from its provider, DatabaseDaoModule extracts the DAO,
 * and a null result triggers NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.QuizDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class QuizDaoFactory implements Factory<QuizDao> {
    private final DatabaseDaoModule module;

    /**
     * Resolved only inside get(), never at construction.
     */
    private final Provider<MTDatabase> databaseProvider;

    public QuizDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public QuizDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static QuizDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new QuizDaoFactory(module, databaseProvider);
    }

    /**
     * Lets callers that already hold the module and the database obtain the DAO without a
     * provider.
     */
    public static QuizDao provideDao(DatabaseDaoModule module, MTDatabase database) {
        QuizDao dao = module.provideQuizDao(database);
        // Null becomes an immediate failure here.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

/*
 * Supplies UserDao. get() pulls MTDatabase from its provider on each call, DatabaseDaoModule
 * extracts the DAO, and a null result is rejected with NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.coaching.UserDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDaoFactory implements Factory<UserDao> {
    private final DatabaseDaoModule module;

    /**
     * Read only inside get(), so the database is requested only on demand.
     */
    private final Provider<MTDatabase> databaseProvider;

    public UserDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UserDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static UserDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new UserDaoFactory(module, databaseProvider);
    }

    /**
     * Same lookup as get(), for callers that already hold the database.
     */
    public static UserDao provideDao(DatabaseDaoModule module, MTDatabase database) {
        UserDao dao = module.provideUserDao(database);
        // Null fails here instead of at first use.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

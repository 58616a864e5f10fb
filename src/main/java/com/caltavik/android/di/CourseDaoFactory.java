/*
 * Supplies CourseDao. get() fetches MTDatabase from its provider on each call, DatabaseDaoModule
 * extracts the DAO, and a null result is rejected with NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.dao.CourseDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseDaoFactory implements Factory<CourseDao> {
    private final DatabaseDaoModule module;

    /**
     * Not read until get(), so the database is requested only when a CourseDao is needed.
     */
    private final Provider<MTDatabase> databaseProvider;

    public CourseDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public CourseDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static CourseDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new CourseDaoFactory(module, databaseProvider);
    }

    /**
     * Same lookup as get(), for callers that already hold the database.
     */
    public static CourseDao provideDao(DatabaseDaoModule module, MTDatabase database) {
        CourseDao dao = module.provideCourseDao(database);
        // Turns a null DAO into an immediate failure.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

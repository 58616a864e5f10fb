/*
 * Supplies the mission-section DAO. get() pulls MTDatabase from its provider on every call,
 * DatabaseDaoModule extracts the DAO, and a null result is rejected with NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoachingMissionSectionDaoFactory implements Factory<CoachingMissionSectionDao> {
    private final DatabaseDaoModule module;

    /**
     * Resolved lazily in get(), so constructing the factory does not touch the database.
     */
    private final Provider<MTDatabase> databaseProvider;

    public CoachingMissionSectionDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public CoachingMissionSectionDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static CoachingMissionSectionDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new CoachingMissionSectionDaoFactory(module, databaseProvider);
    }

    /**
     * Static entry point for callers that already hold the module and the database.
     */
    public static CoachingMissionSectionDao provideDao(DatabaseDaoModule module,
            MTDatabase database) {
        CoachingMissionSectionDao dao = module.provideCoachingMissionSectionDao(database);
        // Null here becomes an immediate NullPointerException rather than a later failure at the
        // point of use.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

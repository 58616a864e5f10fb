/*
 * Supplies the section-user DAO from MTDatabase. Each get() call fetches the database from its
 * provider, asks DatabaseDaoModule for the DAO and rejects a null result with
 * NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.coaching.missionsection.CoachingMissionSectionUserDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoachingMissionSectionUserDaoFactory implements Factory<CoachingMissionSectionUserDao> {
    private final DatabaseDaoModule module;

    /**
     * Only dereferenced inside get(); the factory itself holds no database reference until then.
     */
    private final Provider<MTDatabase> databaseProvider;

    public CoachingMissionSectionUserDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public CoachingMissionSectionUserDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static CoachingMissionSectionUserDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new CoachingMissionSectionUserDaoFactory(module, databaseProvider);
    }

    /**
     * Shares the same lookup and check as get(), but takes the database directly instead of
     * through a provider.
     */
    public static CoachingMissionSectionUserDao provideDao(DatabaseDaoModule module,
            MTDatabase database) {
        CoachingMissionSectionUserDao dao = module.provideCoachingMissionSectionUserDao(database);
        // Ensures injected fields never receive a null DAO.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

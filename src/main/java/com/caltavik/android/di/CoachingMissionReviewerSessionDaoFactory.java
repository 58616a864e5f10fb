/*
 * Supplies the reviewer-session DAO from the shared MTDatabase. get() obtains the database from
 * its provider on each call, DatabaseDaoModule extracts the DAO, and a null result is rejected
 * with NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.coaching.mission.reviewer.CoachingMissionReviewerSessionDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoachingMissionReviewerSessionDaoFactory implements Factory<CoachingMissionReviewerSessionDao> {
    private final DatabaseDaoModule module;

    /**
     * Read only inside get(), so the database is not requested until a DAO is actually asked for.
     */
    private final Provider<MTDatabase> databaseProvider;

    public CoachingMissionReviewerSessionDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public CoachingMissionReviewerSessionDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static CoachingMissionReviewerSessionDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new CoachingMissionReviewerSessionDaoFactory(module, databaseProvider);
    }

    /**
     * Lets code that already holds the module and the database skip the provider entirely.
     */
    public static CoachingMissionReviewerSessionDao provideDao(DatabaseDaoModule module,
            MTDatabase database) {
        CoachingMissionReviewerSessionDao dao = module.provideCoachingMissionReviewerSessionDao(database);
        // Guards the injection contract: callers of get() can rely on a non-null DAO.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

/*
 * Supplies ReviewerSummaryDao from MTDatabase. get() fetches the database from its provider on
 * every call, DatabaseDaoModule extracts the DAO, and a null result is rejected with
 * NullPointerException.
 */
package com.caltavik.android.di;

import com.caltavik.android.database.MTDatabase;
import com.caltavik.android.database.coaching.mission.reviewer.ReviewerSummaryDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReviewerSummaryDaoFactory implements Factory<ReviewerSummaryDao> {
    private final DatabaseDaoModule module;

    /**
     * Read only in get(), so the database is requested only when the DAO is.
     */
    private final Provider<MTDatabase> databaseProvider;

    public ReviewerSummaryDaoFactory(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ReviewerSummaryDao get() {
        return provideDao(module, databaseProvider.get());
    }

    public static ReviewerSummaryDaoFactory create(DatabaseDaoModule module,
            Provider<MTDatabase> databaseProvider) {
        return new ReviewerSummaryDaoFactory(module, databaseProvider);
    }

    /**
     * Static path for callers that already hold the module and the database.
     */
    public static ReviewerSummaryDao provideDao(DatabaseDaoModule module, MTDatabase database) {
        ReviewerSummaryDao dao = module.provideReviewerSummaryDao(database);
        // Fails immediately on null rather than when the DAO is first used.
        Preconditions.checkNotNull(dao);
        return dao;
    }
}

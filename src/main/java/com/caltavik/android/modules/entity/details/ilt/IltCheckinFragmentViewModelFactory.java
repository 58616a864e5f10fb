package com.caltavik.android.modules.entity.details.ilt;

import androidx.lifecycle.z;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

/**
 * Builds IltCheckinFragmentViewModel from three providers plus a per-call handle.
 */
public final class IltCheckinFragmentViewModelFactory  {
    private final q.a.a<EntityDataSource> dataSourceProvider;
    private final q.a.a<LearnerLocalDataSource> dataStoreProvider;
    private final q.a.a<UserSession> appProvider;

    public IltCheckinFragmentViewModelFactory(q.a.a<EntityDataSource> dataSourceProvider,
                                              q.a.a<LearnerLocalDataSource> dataStoreProvider, q.a.a<UserSession> appProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.appProvider = appProvider;
    }

    public static IltCheckinFragmentViewModelFactory create(q.a.a<EntityDataSource> dataSourceProvider,
                                                            q.a.a<LearnerLocalDataSource> dataStoreProvider, q.a.a<UserSession> appProvider) {
        return new IltCheckinFragmentViewModelFactory(dataSourceProvider,dataStoreProvider, appProvider);
    }

    /**
     * Argument order must match the IltCheckinFragmentViewModel constructor, since the data-source
     * and session parameters are not interchangeable.
     */
    public static IltCheckinFragmentViewModel newInstance(z handle, EntityDataSource dataSource, LearnerLocalDataSource learnerLocalDataSource, UserSession appUtils) {
        return new IltCheckinFragmentViewModel(handle, dataSource, learnerLocalDataSource, appUtils);
    }

    /**
     * Reads all three providers on every call, in the order data source, learner store, session,
     * and returns a new view model each time.
     */
    public IltCheckinFragmentViewModel createViewModel(z handle) {
        return newInstance(handle, dataSourceProvider.get(), dataStoreProvider.get(), appProvider.get());
    }
}

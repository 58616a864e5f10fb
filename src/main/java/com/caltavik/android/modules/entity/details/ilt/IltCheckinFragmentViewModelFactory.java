/*
 * Assembles IltCheckinFragmentViewModel instances from a caller's SavedStateHandle plus an
 * EntityDataSource, a LearnerLocalDataSource and a UserSession. It implements no interface itself;
 * IltCheckinViewModelFactory wraps it to expose the Factory type. The dependencies are read from
 * their providers when a view model is created, not when this factory is constructed.
 */
package com.caltavik.android.modules.entity.details.ilt;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

public final class IltCheckinFragmentViewModelFactory  {
    private final javax.inject.Provider<EntityDataSource> dataSourceProvider;
    private final javax.inject.Provider<LearnerLocalDataSource> dataStoreProvider;
    private final javax.inject.Provider<UserSession> appProvider;

    public IltCheckinFragmentViewModelFactory(javax.inject.Provider<EntityDataSource> dataSourceProvider,
                                              javax.inject.Provider<LearnerLocalDataSource> dataStoreProvider, javax.inject.Provider<UserSession> appProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.appProvider = appProvider;
    }

    public static IltCheckinFragmentViewModelFactory create(javax.inject.Provider<EntityDataSource> dataSourceProvider,
                                                            javax.inject.Provider<LearnerLocalDataSource> dataStoreProvider, javax.inject.Provider<UserSession> appProvider) {
        return new IltCheckinFragmentViewModelFactory(dataSourceProvider,dataStoreProvider, appProvider);
    }

    /**
     * Entry point for callers that already hold all four values; the argument order follows the
     * view-model constructor.
     */
    public static IltCheckinFragmentViewModel newInstance(SavedStateHandle handle, EntityDataSource dataSource, LearnerLocalDataSource learnerLocalDataSource, UserSession appUtils) {
        return new IltCheckinFragmentViewModel(handle, dataSource, learnerLocalDataSource, appUtils);
    }

    public IltCheckinFragmentViewModel createViewModel(SavedStateHandle handle) {
        // The handle is the only per-call input, and every provider's get runs on each call, so
        // each view model receives whatever instances the providers return at that moment.
        return newInstance(handle, dataSourceProvider.get(), dataStoreProvider.get(), appProvider.get());
    }
}

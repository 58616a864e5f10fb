/*
 * Builds the dashboard home screen's view model from a SavedStateHandle supplied on each call,
 * plus a learner data source and a user session resolved through providers. The providers are
 * stored at construction and read only when get runs, so each view model receives whatever the
 * providers return at that moment.
 */
package com.caltavik.android.modules.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.UserSession;
import com.caltavik.android.datasource.learner.LearnerLocalDataSource;

import javax.inject.Provider;

public final class DashboardHomeViewModelFactory {
    private final Provider<LearnerLocalDataSource> dataSourceProvider;
    private final Provider<UserSession> prefsProvider;

    public DashboardHomeViewModelFactory(Provider<LearnerLocalDataSource> dataSourceProvider, Provider<UserSession> prefsProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.prefsProvider = prefsProvider;
    }

    public static DashboardHomeViewModelFactory create(Provider<LearnerLocalDataSource> dataSourceProvider, Provider<UserSession> prefsProvider) {
        return new DashboardHomeViewModelFactory(dataSourceProvider, prefsProvider);
    }

    /**
     * Skips the providers: the caller passes all three dependencies directly.
     */
    public static DashboardHomeFragmentViewModel newInstance(SavedStateHandle savedStateHandle, LearnerLocalDataSource dataSource, UserSession prefs) {
        return new DashboardHomeFragmentViewModel(savedStateHandle, dataSource, prefs);
    }

    public DashboardHomeFragmentViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(savedStateHandle, this.dataSourceProvider.get(), this.prefsProvider.get());
    }
}

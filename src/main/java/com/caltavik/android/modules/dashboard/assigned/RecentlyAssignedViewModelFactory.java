/*
 * Dagger factory for RecentlyAssignedViewModel that fetches the repository from its provider on
 * each get() and builds a new view model with it; create and newInstance are static shortcuts for
 * the same steps.
 */
package com.caltavik.android.modules.dashboard.assigned;

import com.caltavik.android.datasource.recentlyassigned.RecentlyAssignedDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyAssignedViewModelFactory implements Factory<RecentlyAssignedViewModel> {

    private final Provider<RecentlyAssignedDataSource> repositoryProvider;

    public RecentlyAssignedViewModelFactory(Provider<RecentlyAssignedDataSource> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RecentlyAssignedViewModelFactory create(Provider<RecentlyAssignedDataSource> repositoryProvider) {
        return new RecentlyAssignedViewModelFactory(repositoryProvider);
    }

    public static RecentlyAssignedViewModel newInstance(RecentlyAssignedDataSource recentlyAssignedRepository) {
        return new RecentlyAssignedViewModel(recentlyAssignedRepository);
    }

    @Override
    public RecentlyAssignedViewModel get() {
        // Nothing is cached, so each call yields a separate view model and a fresh provider
        // lookup.
        return newInstance(repositoryProvider.get());
    }
}

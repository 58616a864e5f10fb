/*
 * Dependency-injection factory for the series view model. get pulls a data source from the
 * provider on each call and passes it to newInstance, so every call builds a new view model.
 */
package com.caltavik.android.modules.performance.series;

import com.caltavik.android.datasource.performance.PerformanceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceSeriesFragmentViewModelFactory implements Factory<PerformanceSeriesFragmentViewModel> {
    private final Provider<PerformanceDataSource> provider;

    public PerformanceSeriesFragmentViewModelFactory(Provider<PerformanceDataSource> provider) {
        this.provider = provider;
    }

    public static PerformanceSeriesFragmentViewModelFactory create(Provider<PerformanceDataSource> provider) {
        return new PerformanceSeriesFragmentViewModelFactory(provider);
    }

    /**
     * Static path for callers that already hold a data source and do not need the provider.
     */
    public static PerformanceSeriesFragmentViewModel newInstance(PerformanceDataSource performanceRepository) {
        return new PerformanceSeriesFragmentViewModel(performanceRepository);
    }

    @Override
    public PerformanceSeriesFragmentViewModel get() {
        return newInstance(provider.get());
    }
}

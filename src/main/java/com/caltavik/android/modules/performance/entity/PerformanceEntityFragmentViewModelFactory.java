/*
 * Dagger factory that builds PerformanceEntityFragmentViewModel from three injected providers.
 * get() asks each provider for an instance at call time and hands them to newInstance, so each
 * get() call builds a new view model. Whether the dependencies are new too depends on how each
 * provider is bound. create wraps the providers in a factory, while newInstance builds a model
 * directly from dependencies already in hand. Provider order must match the view model
 * constructor: performance data source, resource provider, then learning-object data source.
 */
package com.caltavik.android.modules.performance.entity;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.datasource.performance.PerformanceDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PerformanceEntityFragmentViewModelFactory implements Factory<PerformanceEntityFragmentViewModel> {

    private final Provider<PerformanceDataSource> dataSourceProvider;
    private final Provider<ResourceProvider> resourceHelperProvider;
    private final Provider<LearningObjectDataSource> contentRepositoryProvider;

    public PerformanceEntityFragmentViewModelFactory(
            Provider<PerformanceDataSource> dataSourceProvider,
            Provider<ResourceProvider> resourceHelperProvider, Provider<LearningObjectDataSource> contentRepositoryProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.contentRepositoryProvider = contentRepositoryProvider;
    }

    public static PerformanceEntityFragmentViewModelFactory create(
            Provider<PerformanceDataSource> dataSourceProvider,
            Provider<ResourceProvider> resourceHelperProvider, Provider<LearningObjectDataSource> contentRepositoryProvider) {
        return new PerformanceEntityFragmentViewModelFactory(dataSourceProvider,
                resourceHelperProvider, contentRepositoryProvider);
    }

    public static PerformanceEntityFragmentViewModel newInstance(PerformanceDataSource dataSource,
                                                                 ResourceProvider resourceHelper, LearningObjectDataSource contentRepositoryProvider) {
        return new PerformanceEntityFragmentViewModel(dataSource, resourceHelper, contentRepositoryProvider);
    }

    @Override
    public PerformanceEntityFragmentViewModel get() {
        return newInstance(dataSourceProvider.get(), resourceHelperProvider.get(), contentRepositoryProvider.get());
    }
}

/*
 * Builds CombinedContentDataSource instances for dependency injection from two providers of
 * LearningObjectDataSource, one for the remote source and one for the local source.
 */
package com.caltavik.android.datasource.learningobject;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CombinedContentDataSourceFactory implements Factory<CombinedContentDataSource> {
    private final Provider<LearningObjectDataSource> remoteDataSourceProvider;
    private final Provider<LearningObjectDataSource> localDataSourceProvider;

    public CombinedContentDataSourceFactory(Provider<LearningObjectDataSource> remoteDataSourceProvider, Provider<LearningObjectDataSource> localDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localDataSourceProvider = localDataSourceProvider;
    }

    public static CombinedContentDataSourceFactory create(Provider<LearningObjectDataSource> remoteDataSourceProvider, Provider<LearningObjectDataSource> localDataSourceProvider) {
        return new CombinedContentDataSourceFactory(remoteDataSourceProvider,localDataSourceProvider);
    }

    /**
     * Arguments keep the constructor's remote-then-local order.
     */
    public static CombinedContentDataSource newInstance(LearningObjectDataSource remoteDataSource, LearningObjectDataSource localDataSource) {
        return new CombinedContentDataSource(remoteDataSource,localDataSource);
    }

    @Override
    public CombinedContentDataSource get() {
       // Each call asks both providers again and builds a new combined source; whether the sources
       // inside are shared depends on the providers.
       return newInstance(remoteDataSourceProvider.get(),localDataSourceProvider.get());
    }
}

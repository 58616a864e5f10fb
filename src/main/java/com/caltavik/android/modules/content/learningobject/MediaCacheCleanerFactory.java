/*
 * A Dagger factory for MediaCacheCleaner. Each get() call pulls a data source from the provider
 * and wraps it in a new cleaner. create builds the factory from a provider, and newInstance builds
 * a cleaner directly from a data source.
 */
package com.caltavik.android.modules.content.learningobject;

import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaCacheCleanerFactory implements Factory<MediaCacheCleaner> {
    private final Provider<LearningObjectDataSource> contentDataSource;

    public MediaCacheCleanerFactory(Provider<LearningObjectDataSource> contentDataSource) {
        this.contentDataSource = contentDataSource;
    }

    @Override
    public MediaCacheCleaner get() {
        // The provider is asked on every call, so whether cleaners share a data source depends on
        // how that provider is scoped.
        return newInstance(contentDataSource.get());
    }

    public static MediaCacheCleanerFactory create(
            Provider<LearningObjectDataSource> contentDataSource) {
        return new MediaCacheCleanerFactory(contentDataSource);
    }

    public static MediaCacheCleaner newInstance(LearningObjectDataSource contentDataSource) {
        return new MediaCacheCleaner(contentDataSource);
    }
}

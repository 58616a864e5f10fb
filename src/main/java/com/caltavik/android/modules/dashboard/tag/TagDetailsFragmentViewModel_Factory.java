/*
 * Builds TagDetailsFragmentViewModel instances from four Dagger providers plus a SavedStateHandle
 * supplied at creation time. On every call, createViewModel takes one value from each provider and
 * passes them, together with the handle, to newInstance, which invokes the view model constructor.
 */
package com.caltavik.android.modules.dashboard.tag;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.search.SearchDataSource;
import com.caltavik.android.datasource.series.SeriesDataSource;
import com.caltavik.sync.manager.SyncManager;

import javax.inject.Provider;

public final class TagDetailsFragmentViewModel_Factory {
    /**
     * Field names do not match their types. dashboardRepository holds the SearchDataSource
     * provider, tagRepository the SeriesDataSource one and appSettings the ResourceProvider one.
     */
    private final Provider<SearchDataSource> dashboardRepository;
    private final Provider<ResourceProvider> appSettings;
    private final Provider<SyncManager> syncManager;
    private final Provider<SeriesDataSource> tagRepository;

    public TagDetailsFragmentViewModel_Factory(Provider<SearchDataSource> provider, Provider<SeriesDataSource> provider2, Provider<ResourceProvider> provider3, Provider<SyncManager> provider4) {
        this.dashboardRepository = provider;
        this.tagRepository = provider2;
        this.appSettings = provider3;
        this.syncManager = provider4;
    }

    public static TagDetailsFragmentViewModel_Factory create(Provider<SearchDataSource> provider, Provider<SeriesDataSource> provider2, Provider<ResourceProvider> provider3, Provider<SyncManager> provider4) {
        return new TagDetailsFragmentViewModel_Factory(provider, provider2, provider3, provider4);
    }

    public static TagDetailsFragmentViewModel newInstance(SavedStateHandle handle, SearchDataSource searchDataSource, SeriesDataSource seriesDataSource, ResourceProvider resourceProvider, SyncManager syncManager) {
        return new TagDetailsFragmentViewModel(handle, searchDataSource, seriesDataSource, resourceProvider, syncManager);
    }

    public TagDetailsFragmentViewModel createViewModel(SavedStateHandle handle) {
        // The argument order must follow the constructor: handle, search source, series source,
        // resource provider, sync manager. Each call does a fresh get on every provider, so
        // whether dependencies are shared depends on how those providers are bound.
        return newInstance(handle, this.dashboardRepository.get(), this.tagRepository.get(), this.appSettings.get(), this.syncManager.get());
    }
}

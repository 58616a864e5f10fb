/*
 * Creates QuickUpdateFragmentViewModel instances from a SavedStateHandle plus three injected
 * services: the entity data source, the resource provider and the notification helper. The handle
 * arrives only at creation time, so the services are held as providers and resolved in
 * createViewModel, while newViewModel does the plain construction.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.modules.notification.NotificationHelper;

public final class QuickUpdateViewModelProvider {

    /**
     * Held as providers rather than instances, so each ViewModel creation asks for its
     * dependencies at that moment.
     */
    private final javax.inject.Provider<EntityDataSource> dataSourceProvider;

    private final javax.inject.Provider<ResourceProvider> coreProvider;

    private final javax.inject.Provider<NotificationHelper> notificationProvider;

    public QuickUpdateViewModelProvider(javax.inject.Provider<EntityDataSource> dataSourceProvider, javax.inject.Provider<ResourceProvider> coreProvider,
                                        javax.inject.Provider<NotificationHelper> notificationProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.coreProvider = coreProvider;
        this.notificationProvider = notificationProvider;
    }

    public static QuickUpdateViewModelProvider create(javax.inject.Provider<EntityDataSource> dataSourceProvider, javax.inject.Provider<ResourceProvider> coreProvider,
                                                      javax.inject.Provider<NotificationHelper> notificationProvider) {
        return new QuickUpdateViewModelProvider(dataSourceProvider, coreProvider, notificationProvider);
    }

    public static QuickUpdateFragmentViewModel newViewModel(SavedStateHandle savedStateHandle, EntityDataSource entityDataSource, ResourceProvider resourceProvider, NotificationHelper notificationHelper) {
        return new QuickUpdateFragmentViewModel(savedStateHandle, entityDataSource, resourceProvider, notificationHelper);
    }

    /**
     * Calls get() on all three providers for every ViewModel it creates; the handle belongs only
     * to the ViewModel being built.
     */
    public QuickUpdateFragmentViewModel createViewModel(SavedStateHandle handle) {
        return newViewModel(handle, dataSourceProvider.get(), coreProvider.get(), notificationProvider.get());
    }
}

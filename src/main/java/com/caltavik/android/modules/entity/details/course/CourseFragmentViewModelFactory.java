/*
 * Creates CourseFragmentViewModel instances from one value supplied at call time, the
 * SavedStateHandle, plus four dependencies drawn from injected providers. The assisted factory
 * forwards its handle to get(), which resolves the providers and passes everything to newInstance
 * in constructor order.
 */
package com.caltavik.android.modules.entity.details.course;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.datasource.entity.EntityDataSource;
import com.caltavik.android.datasource.learningobject.LearningObjectDataSource;
import com.caltavik.android.modules.notification.NotificationHelper;

import javax.inject.Provider;

public final class CourseFragmentViewModelFactory {
    private final Provider<EntityDataSource> entityDataSourceProvider;
    private final Provider<LearningObjectDataSource> entityDataProvider;
    private final Provider<ResourceProvider> coreProvider;
    private final Provider<NotificationHelper> notificationProvider;

    public CourseFragmentViewModelFactory(Provider<EntityDataSource> entityDataSourceProvider, Provider<LearningObjectDataSource> entityDataProvider, Provider<ResourceProvider> coreProvider, Provider<NotificationHelper> notificationProvider) {
        this.entityDataSourceProvider = entityDataSourceProvider;
        this.entityDataProvider = entityDataProvider;
        this.coreProvider = coreProvider;
        this.notificationProvider = notificationProvider;
    }

    public static CourseFragmentViewModelFactory create(Provider<EntityDataSource> entityDataSourceProvider, Provider<LearningObjectDataSource> entityDataProvider, Provider<ResourceProvider> coreProvider, Provider<NotificationHelper> notificationProvider) {
        return new CourseFragmentViewModelFactory(entityDataSourceProvider, entityDataProvider, coreProvider, notificationProvider);
    }

    /**
     * The argument order here must match the view model constructor. This static form also lets a
     * caller pass plain values without providers.
     */
    public static CourseFragmentViewModel newInstance(SavedStateHandle handle, EntityDataSource entityDataSource, LearningObjectDataSource learningObjectDataSource, ResourceProvider resourceProvider, NotificationHelper notificationHelper) {
        return new CourseFragmentViewModel(handle, entityDataSource, learningObjectDataSource, resourceProvider, notificationHelper);
    }

    public CourseFragmentViewModel get(SavedStateHandle handle) {
        // Providers are resolved on every call, so each view model gets whatever instances the
        // providers hand out at that moment. The handle is passed through unchanged.
        return newInstance(handle, this.entityDataSourceProvider.get(), this.entityDataProvider.get(), this.coreProvider.get(), this.notificationProvider.get());
    }
}

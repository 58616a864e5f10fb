/*
 * Creates CourseMapFragmentViewModel objects that need both a runtime SavedStateHandle and an
 * injected EntityDataSource. get takes the handle from the caller and draws the data source from
 * the provider at that moment. The class does not implement the Factory interface itself;
 * CourseMapViewModelFactoryProvider adapts it to that interface.
 */
package com.caltavik.android.modules.entity.details.course.map;

import androidx.lifecycle.SavedStateHandle;

import com.caltavik.android.datasource.entity.EntityDataSource;

import javax.inject.Provider;

public final class CourseMapFragmentViewModelFactory {
    private final Provider<EntityDataSource> dataSourceProvider;

    public CourseMapFragmentViewModelFactory(Provider<EntityDataSource> dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
    }

    public static CourseMapFragmentViewModelFactory create(Provider<EntityDataSource> dataSourceProvider) {
        return new CourseMapFragmentViewModelFactory(dataSourceProvider);
    }

    public static CourseMapFragmentViewModel newInstance(SavedStateHandle handle, EntityDataSource dataSource) {
        return new CourseMapFragmentViewModel(handle, dataSource);
    }

    /**
     * The handle comes from whoever creates the view model, so each call builds a new instance
     * bound to that handle.
     */
    public CourseMapFragmentViewModel get(SavedStateHandle handle) {
        return newInstance(handle, dataSourceProvider.get());
    }
}

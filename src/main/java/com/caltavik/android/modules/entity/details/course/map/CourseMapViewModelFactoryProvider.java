/*
 * Adapts CourseMapFragmentViewModelFactory to the CourseMapFragmentViewModel.Factory interface:
 * create forwards the SavedStateHandle to factory.get. provide wraps a single adapter in a Dagger
 * InstanceFactory, so every request to that provider yields the same adapter object.
 */
package com.caltavik.android.modules.entity.details.course.map;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CourseMapViewModelFactoryProvider implements CourseMapFragmentViewModel.Factory {
    private final CourseMapFragmentViewModelFactory factory;

    CourseMapViewModelFactoryProvider(CourseMapFragmentViewModelFactory factory) {
        this.factory = factory;
    }

    public static Provider<CourseMapFragmentViewModel.Factory> provide(CourseMapFragmentViewModelFactory factory) {
        return InstanceFactory.create(new CourseMapViewModelFactoryProvider(factory));
    }

    @Override
    public CourseMapFragmentViewModel create(SavedStateHandle handle) {
        return factory.get(handle);
    }
}

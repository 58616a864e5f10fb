/*
 * Adapts CourseFragmentViewModelFactory to the CourseFragmentViewModel.Factory interface, so a
 * caller that holds only a SavedStateHandle can get a view model whose other dependencies are
 * injected.
 */
package com.caltavik.android.modules.entity.details.course;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;
import javax.inject.Provider;

public final class CourseFragmentViewModelAssistedFactory implements CourseFragmentViewModel.Factory {
    private final CourseFragmentViewModelFactory factory;

    CourseFragmentViewModelAssistedFactory(CourseFragmentViewModelFactory courseFragmentViewModelFactory) {
        this.factory = courseFragmentViewModelFactory;
    }

    public static Provider<CourseFragmentViewModel.Factory> create(CourseFragmentViewModelFactory courseFragmentViewModelFactory) {
        // InstanceFactory wraps this one adapter, so every get() on the returned provider yields
        // the same adapter object.
        return InstanceFactory.create(new CourseFragmentViewModelAssistedFactory(courseFragmentViewModelFactory));
    }

    @Override
    public CourseFragmentViewModel create(SavedStateHandle handle) {
        return this.factory.get(handle);
    }
}

/*
 * Declares the Dagger Android injector for CourseMapFragment along with its factory.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.entity.details.course.map.CourseMapFragment;

import dagger.android.AndroidInjector;

/**
 * A subcomponent to inject {@link CourseMapFragment}.
 */
public interface CourseMapFragmentSubcomponent extends AndroidInjector<CourseMapFragment> {

    /**
     * Builds an injector for a given fragment instance.
     */
    interface Builder extends AndroidInjector.Factory<CourseMapFragment> { }
}

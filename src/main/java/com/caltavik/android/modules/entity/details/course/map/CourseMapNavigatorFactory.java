/*
 * Supplies CourseMapNavigator instances. get reads a Context from the provider and passes it
 * through newInstance to the navigator constructor, which rejects a null context. The static
 * create only wraps the provider; no navigator is built until get is called.
 */
package com.caltavik.android.modules.entity.details.course.map;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CourseMapNavigatorFactory implements Factory<CourseMapNavigator> {
    private final Provider<Context> contextProvider;

    public CourseMapNavigatorFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static CourseMapNavigatorFactory create(Provider<Context> contextProvider) {
        return new CourseMapNavigatorFactory(contextProvider);
    }

    public static CourseMapNavigator newInstance(Context context) {
        return new CourseMapNavigator(context);
    }

    @Override
    public CourseMapNavigator get() {
        return newInstance(contextProvider.get());
    }
}

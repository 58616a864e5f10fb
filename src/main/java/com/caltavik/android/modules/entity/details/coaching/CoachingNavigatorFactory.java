/*
 * Dagger-style factory for CoachingNavigator: the factory is a lazily created singleton, but get
 * builds a new navigator on every call.
 */
package com.caltavik.android.modules.entity.details.coaching;

import dagger.internal.Factory;

public final class CoachingNavigatorFactory implements Factory<CoachingNavigator> {

    private static final class InstanceHolder {
        /**
         * Created on the first getInstance call, through JVM class initialisation of the holder.
         */
        private static final CoachingNavigatorFactory INSTANCE = new CoachingNavigatorFactory();
    }

    public static CoachingNavigatorFactory getInstance() {
        return CoachingNavigatorFactory.InstanceHolder.INSTANCE;
    }

    public static CoachingNavigator create() {
        return new CoachingNavigator();
    }

    @Override
    public CoachingNavigator get() {
        return create();
    }
}

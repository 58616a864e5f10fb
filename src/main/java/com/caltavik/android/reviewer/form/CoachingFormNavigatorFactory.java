package com.caltavik.android.reviewer.form;

import dagger.internal.Factory;

/**
 * Each get() returns a new navigator, while getInstance() always returns the same factory.
 */
public final class CoachingFormNavigatorFactory implements Factory<CoachingFormNavigator2> {
    @Override
    public CoachingFormNavigator2 get() {
        return create();
    }

    public static CoachingFormNavigatorFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CoachingFormNavigator2 create() {
        return new CoachingFormNavigator2();
    }

    /**
     * The holder class delays creating the factory until getInstance() is first called.
     */
    private static final class SingletonHolder {
        private static final CoachingFormNavigatorFactory INSTANCE = new CoachingFormNavigatorFactory();
    }
}

/*
 * Dagger factory that builds a new navigator on each get or create call, while the factory itself
 * is a single instance created lazily through a nested holder class.
 */
package com.caltavik.android.reviewer.form;

import dagger.internal.Factory;

public final class CoachingFormNavigatorFactory implements Factory<CoachingFormNavigatorImpl> {
    @Override
    public CoachingFormNavigatorImpl get() {
        return create();
    }

    public static CoachingFormNavigatorFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static CoachingFormNavigatorImpl create() {
        return new CoachingFormNavigatorImpl();
    }

    private static final class SingletonHolder {
        private static final CoachingFormNavigatorFactory INSTANCE = new CoachingFormNavigatorFactory();
    }
}

/*
 * Hands out one shared factory whose get() builds a new CoachingDetailsNavigator on every call.
 */
package com.caltavik.android.reviewer.coaching.session.details;

import dagger.internal.Factory;

public final class CoachingDetailsNavigator_Factory implements Factory<CoachingDetailsNavigator> {

    /**
     * The holder class is initialized on the first create(), so INSTANCE is built once and only
     * when first needed.
     */
    private static final class SingletonHolder {
        private static final CoachingDetailsNavigator_Factory INSTANCE = new CoachingDetailsNavigator_Factory();
    }

    public static CoachingDetailsNavigator_Factory create() {
        return SingletonHolder.INSTANCE;
    }

    public static CoachingDetailsNavigator newInstance() {
        return new CoachingDetailsNavigator();
    }

    @Override // q.a.Provider
    public CoachingDetailsNavigator get() {
        return newInstance();
    }
}

/*
 * Dagger factory for a navigator that needs no inputs: create hands out one shared factory, while
 * get and newInstance build a new navigator on every call.
 */
package com.caltavik.android.modules.performance.overview;

import dagger.internal.Factory;

public final class PerformanceOverviewNavigatorFactory implements Factory<PerformanceOverviewNavigator> {
    public static PerformanceOverviewNavigatorFactory create() {
        return PerformanceOverviewNavigatorFactory.SingletonHolder.INSTANCE;
    }

    public static PerformanceOverviewNavigator newInstance() {
        return new PerformanceOverviewNavigator();
    }

    @Override
    public PerformanceOverviewNavigator get() {
        return newInstance();
    }

    /**
     * The holder's static field is created on the first call to create, when the JVM initialises
     * this nested class.
     */
    private static final class SingletonHolder {
        private static final PerformanceOverviewNavigatorFactory INSTANCE = new PerformanceOverviewNavigatorFactory();
    }
}

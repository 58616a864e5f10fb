/*
 * Supplies DashboardNavigationHandler instances for dependency injection through one shared
 * factory object.
 */
package com.caltavik.android.modules.dashboard;

import dagger.internal.Factory;

public final class DashboardNavigationHandlerFactory implements Factory<DashboardNavigationHandler> {

    // Holds the shared factory, created on first access.
    private static final class SingletonHolder {
        /**
         * JVM class initialization creates exactly one instance, even when several threads call
         * getInstance at once.
         */
        private static final DashboardNavigationHandlerFactory INSTANCE = new DashboardNavigationHandlerFactory();
    }

    public static DashboardNavigationHandlerFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DashboardNavigationHandler newInstance() {
        return new DashboardNavigationHandler();
    }

    @Override
    public DashboardNavigationHandler get() {
        // Only the factory is shared; every get returns a new handler.
        return newInstance();
    }
}

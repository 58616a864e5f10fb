/*
 * Dagger factory for HomeNavigatorImpl. One shared factory instance, held in a nested holder
 * class, builds a new navigator on every get().
 */
package com.caltavik.android.modules.home;

import dagger.internal.Factory;

public final class HomeNavigatorImplFactory implements Factory<HomeNavigatorImpl> {
    public static HomeNavigatorImplFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static HomeNavigatorImpl newInstance() {
        return new HomeNavigatorImpl();
    }

    @Override
    public HomeNavigatorImpl get() {
        return newInstance();
    }

    /**
     * The JVM initialises this class on the first getInstance() call, which makes creation lazy
     * and thread-safe.
     */
    private static final class InstanceHolder {
        private static final HomeNavigatorImplFactory instance = new HomeNavigatorImplFactory();
    }

}

/*
 * Dagger factory whose own instance is a lazy singleton held by SingletonHolder, while get()
 * builds a new navigator on each call.
 */
package com.caltavik.android.modules.dashboard.assigned;

import dagger.internal.Factory;

public final class RecentlyAssignedNavigatorFactory implements Factory<RecentlyAssignedNavigatorImpl> {

    public static RecentlyAssignedNavigatorFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RecentlyAssignedNavigatorImpl newNavigatorImpl() {
        return new RecentlyAssignedNavigatorImpl();
    }

    @Override
    public RecentlyAssignedNavigatorImpl get() {
        return newNavigatorImpl();
    }

    /**
     * Loaded on the first getInstance call, so the single factory is created lazily and
     * thread-safely.
     */
    private static final class SingletonHolder {
        private static final RecentlyAssignedNavigatorFactory INSTANCE = new RecentlyAssignedNavigatorFactory();

    }
}

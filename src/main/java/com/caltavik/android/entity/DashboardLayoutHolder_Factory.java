/*
 * Dagger factory for DashboardLayoutHolder: the factory itself is one shared, lazily created
 * object, while each get() builds a new holder.
 */
package com.caltavik.android.entity;

import dagger.internal.Factory;

public final class DashboardLayoutHolder_Factory implements Factory<DashboardLayoutHolder> {

    /**
     * The JVM initializes this nested class once, when create() first reads INSTANCE, so the
     * shared factory is not built before it is needed.
     */
    private static final class InstanceHolder {
        private static final DashboardLayoutHolder_Factory INSTANCE = new DashboardLayoutHolder_Factory();

        private InstanceHolder() {
        }
    }

    public static DashboardLayoutHolder_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DashboardLayoutHolder newInstance() {
        return new DashboardLayoutHolder();
    }

    @Override
    public DashboardLayoutHolder get() {
        // Each call returns a new holder, so injection sites do not share a container unless a
        // scope above this factory caches it.
        return newInstance();
    }
}

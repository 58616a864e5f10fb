/*
 * Dagger factory that returns a new EntityListNavigatorImpl on every get(). The factory itself is
 * a single lazily created instance in InstanceHolder, which the JVM initialises on the first
 * getInstance call.
 */
package com.caltavik.android.modules.entity.list;

public final class EntityListNavigatorImpl_Factory implements dagger.internal.Factory<EntityListNavigatorImpl> {

    private static final class InstanceHolder {

        private static final EntityListNavigatorImpl_Factory INSTANCE = new EntityListNavigatorImpl_Factory();
    }

    @Override
    public EntityListNavigatorImpl get() {
        return createInstance();
    }

    public static EntityListNavigatorImpl_Factory getInstance() {
        return EntityListNavigatorImpl_Factory.InstanceHolder.INSTANCE;
    }

    public static EntityListNavigatorImpl createInstance() {
        return new EntityListNavigatorImpl();
    }
}

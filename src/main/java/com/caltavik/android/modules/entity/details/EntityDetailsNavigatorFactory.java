/*
 * Stateless Dagger factory for EntityDetailsNavigator. A single factory instance, created lazily
 * through the nested Holder class, returns a new navigator on every get().
 */
package com.caltavik.android.modules.entity.details;

public final class EntityDetailsNavigatorFactory implements dagger.internal.Factory<EntityDetailsNavigator> {
    public static EntityDetailsNavigatorFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static EntityDetailsNavigator newInstance() {
        return new EntityDetailsNavigator();
    }

    @Override
    public EntityDetailsNavigator get() {
        return newInstance();
    }

    private static final class Holder {
        private static final EntityDetailsNavigatorFactory INSTANCE = new EntityDetailsNavigatorFactory();
    }
}

/*
 * Dagger factory with no state. create returns one shared instance held in a nested holder class
 * that is loaded on first use, while each get builds a new TagDetailsNavigatorImpl.
 */
package com.caltavik.android.modules.dashboard.tag;

import dagger.internal.Factory;

public final class TagDetailsNavigatorImpl_Factory implements Factory<TagDetailsNavigatorImpl> {

    private static final class Holder {
        private static final TagDetailsNavigatorImpl_Factory INSTANCE = new TagDetailsNavigatorImpl_Factory();
    }

    public static TagDetailsNavigatorImpl_Factory create() {
        return Holder.INSTANCE;
    }

    public static TagDetailsNavigatorImpl newInstance() {
        return new TagDetailsNavigatorImpl();
    }

    @Override
    public TagDetailsNavigatorImpl get() {
        return newInstance();
    }
}

/*
 * Gives Dagger a factory for DefaultSyncComponent. The single factory instance is created lazily
 * by the holder class on the first getInstance call. Each get or create call builds a new
 * component.
 */
package com.caltavik.sync.manager;

import dagger.internal.Factory;

public final class DefaultSyncComponentProvider implements Factory<DefaultSyncComponent> {

    private static final class Holder {
        private static final DefaultSyncComponentProvider INSTANCE = new DefaultSyncComponentProvider();
    }

    public static DefaultSyncComponentProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public DefaultSyncComponent get() {
        return create();
    }

    public static DefaultSyncComponent create() {
        return new DefaultSyncComponent();
    }
}

/*
 * Gives Dagger a factory for CleanUpRepositoryImpl. The single factory instance is created lazily
 * by its holder class, and each get or create call builds a new CleanUpRepositoryImpl.
 */
package com.caltavik.sync.manager;

import dagger.internal.Factory;

public final class SyncManagerProvider implements Factory<CleanUpRepositoryImpl> {

    private static final class Holder {
        private static final SyncManagerProvider INSTANCE = new SyncManagerProvider();
    }

    public static SyncManagerProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public CleanUpRepositoryImpl get() {
        return create();
    }

    public static CleanUpRepositoryImpl create() {
        return new CleanUpRepositoryImpl();
    }
}

/*
 * Dagger factory for the checker. The factory itself is a lazily created singleton held in a
 * nested class, while each get or create call returns a new checker instance.
 */
package com.caltavik.android.remoteconfig;

import dagger.internal.Factory;

public final class RemoteConfigCheckerFactory implements Factory<RemoteConfigChecker> {
    public static RemoteConfigCheckerFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static RemoteConfigChecker create() {
        return new RemoteConfigChecker();
    }

    public RemoteConfigChecker get() {
        return create();
    }

    private static final class InstanceHolder {
        private static final RemoteConfigCheckerFactory INSTANCE = new RemoteConfigCheckerFactory();

    }

}

/*
 * Dagger Factory for DefaultResourceState. The provider itself is a singleton held in Holder and
 * created on first getInstance call. Each get call builds a fresh DefaultResourceState through
 * newInstance, so no instance is cached.
 */
package com.caltavik.android.core.rx.impl;

import dagger.internal.Factory;

public final class DefaultResourceStateProvider implements Factory<DefaultResourceState> {

    public static DefaultResourceStateProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static DefaultResourceState newInstance() {
        return new DefaultResourceState();
    }

    @Override
    public DefaultResourceState get() {
        return newInstance();
    }

    private static final class Holder {
        private static final DefaultResourceStateProvider INSTANCE = new DefaultResourceStateProvider();
    }
}

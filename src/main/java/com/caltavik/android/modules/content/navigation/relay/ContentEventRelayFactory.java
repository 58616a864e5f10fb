/*
 * Dagger factory for ContentEventRelay: the factory itself is a shared singleton, but each get
 * returns a new relay, so events reach only subscribers of that same relay instance.
 */
package com.caltavik.android.modules.content.navigation.relay;

import dagger.internal.Factory;

public final class ContentEventRelayFactory implements Factory<ContentEventRelay> {
    @Override
    public ContentEventRelay get() {
        return newInstance();
    }

    public static ContentEventRelayFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ContentEventRelay newInstance() {
        return new ContentEventRelay();
    }

    private static final class InstanceHolder {
        private static final ContentEventRelayFactory INSTANCE = new ContentEventRelayFactory();
    }
}

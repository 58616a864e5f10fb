/*
 * Dagger factory for VoiceOverNavigatorImpl. get() takes a Context from the provider on every call
 * and passes it to newInstance, so each call returns a new navigator; create only wraps the
 * provider without resolving it.
 */
package com.caltavik.android.modules.mission.vop.record;

import android.content.Context;

public final class NavigatorFactory implements dagger.internal.Factory<VoiceOverNavigatorImpl> {

    private final javax.inject.Provider<Context> contextProvider;

    public NavigatorFactory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NavigatorFactory create(javax.inject.Provider<Context> contextProvider) {
        return new NavigatorFactory(contextProvider);
    }

    public static VoiceOverNavigatorImpl newInstance(Context context) {
        return new VoiceOverNavigatorImpl(context);
    }

    @Override
    public VoiceOverNavigatorImpl get() {
        return newInstance(contextProvider.get());
    }
}

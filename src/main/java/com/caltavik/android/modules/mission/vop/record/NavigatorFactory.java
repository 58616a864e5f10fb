package com.caltavik.android.modules.mission.vop.record;

import android.content.Context;

/**
 * Each get() reads the context provider again and builds a new VoiceOverNavigatorImpl, so calls
 * never return a shared instance.
 */
public final class NavigatorFactory implements n.a.d<VoiceOverNavigatorImpl> {

    private final q.a.a<Context> contextProvider;

    public NavigatorFactory(q.a.a<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NavigatorFactory create(q.a.a<Context> contextProvider) {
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

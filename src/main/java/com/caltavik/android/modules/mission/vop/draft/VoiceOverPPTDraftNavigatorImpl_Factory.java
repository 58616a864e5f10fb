/*
 * Dagger factory for the navigator. The factory itself is one shared instance, created by
 * InstanceHolder when create is first called, while get and newInstance build a new navigator on
 * every call.
 */
package com.caltavik.android.modules.mission.vop.draft;

import dagger.internal.Factory;

public final class VoiceOverPPTDraftNavigatorImpl_Factory implements Factory<VoiceOverPPTDraftNavigatorImpl> {

    private static final class InstanceHolder {
        private static final VoiceOverPPTDraftNavigatorImpl_Factory INSTANCE = new VoiceOverPPTDraftNavigatorImpl_Factory();
    }

    public static VoiceOverPPTDraftNavigatorImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static VoiceOverPPTDraftNavigatorImpl newInstance() {
        return new VoiceOverPPTDraftNavigatorImpl();
    }

    @Override
    public VoiceOverPPTDraftNavigatorImpl get() {
        return newInstance();
    }
}

/*
 * Declares the Dagger Android injector for VoiceOverPPTDraftFragment and the nested factory that
 * creates it.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.modules.mission.vop.draft.VoiceOverPPTDraftFragment;

import dagger.android.AndroidInjector;

/**
 * A subcomponent to inject {@link VoiceOverPPTDraftFragment}.
 */
public interface VoiceOverPPTDraftFragmentSubcomponent extends AndroidInjector<VoiceOverPPTDraftFragment> {

    /**
     * Creates an injector bound to the passed fragment instance.
     */
    interface Builder extends AndroidInjector.Factory<VoiceOverPPTDraftFragment> { }
}

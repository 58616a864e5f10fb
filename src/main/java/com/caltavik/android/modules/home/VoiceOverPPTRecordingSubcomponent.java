package com.caltavik.android.modules.home;

import com.caltavik.android.modules.mission.vop.record.VoiceOverPPTRecordingFragment;
import dagger.android.AndroidInjector;

/**
 * Dagger AndroidInjector for VoiceOverPPTRecordingFragment. Builder supplies its factory.
 */
public interface VoiceOverPPTRecordingSubcomponent extends AndroidInjector<VoiceOverPPTRecordingFragment> {
    interface Builder extends AndroidInjector.Factory<VoiceOverPPTRecordingFragment> {

    }
}

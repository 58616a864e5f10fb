/*
 * Static member-injection helpers, each assigning one dependency directly into a field of
 * VoiceOverPPTRecordingFragment, so those fields must be visible to this package. Nothing orders
 * or checks the calls, so a field stays unset until its helper runs. Method names do not match the
 * fields they fill: injectRecorder sets factory and injectViewModel sets userContext.
 */
package com.caltavik.android.modules.mission.vop.record;

import com.caltavik.android.UserSession;
import com.caltavik.android.core.support.ResourceProvider;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;

public final class VoiceOverFragmentInjector {
    public static void injectRecorder(VoiceOverPPTRecordingFragment voiceOverPPTRecordingFragment, CreatorViewModelFactory restHelper) {
        voiceOverPPTRecordingFragment.factory = restHelper;
    }

    public static void injectNavigator(VoiceOverPPTRecordingFragment voiceOverPPTRecordingFragment, VoiceOverNavigator courseNavigator) {
        voiceOverPPTRecordingFragment.navigator = courseNavigator;
        }

    public static void injectResources(VoiceOverPPTRecordingFragment voiceOverPPTRecordingFragment, ResourceProvider resourceProvider) {
        voiceOverPPTRecordingFragment.resourceHelper = resourceProvider;
    }

    public static void injectViewModel(VoiceOverPPTRecordingFragment voiceOverPPTRecordingFragment, UserSession userSession) {
        voiceOverPPTRecordingFragment.userContext = userSession;
    }
}

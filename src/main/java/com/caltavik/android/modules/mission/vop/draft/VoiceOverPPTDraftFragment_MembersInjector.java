/*
 * Static setters that each write one of the fragment's fields (eventBus, factory or navigator)
 * with no checks on the values passed.
 */
package com.caltavik.android.modules.mission.vop.draft;

import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;

public final class VoiceOverPPTDraftFragment_MembersInjector {
    /**
     * Sets the eventBus field from the linkHandler argument; the method name does not match the
     * field it writes.
     */
    public static void injectLinkHandler(VoiceOverPPTDraftFragment instance, EventBus linkHandler) {
        instance.eventBus = linkHandler;
    }

    /**
     * Despite the method name, this sets the fragment's view model factory field.
     */
    public static void injectNavigationHelper(VoiceOverPPTDraftFragment instance, CreatorViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectNavigator(VoiceOverPPTDraftFragment instance, VoiceOverPPTDraftNavigator navigator) {
        instance.navigator = navigator;
    }
}

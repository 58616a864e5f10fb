package com.caltavik.android.modules.mission.vop.draft;

import com.caltavik.android.core.support.EventBus;
import com.caltavik.android.di.component.activity.CreatorViewModelFactory;

/**
 * Static setters that write straight into the fragment's fields.
 */
public final class VoiceOverPPTDraftFragment_MembersInjector {
    public static void injectLinkHandler(VoiceOverPPTDraftFragment instance, EventBus linkHandler) {
        instance.linkHandler = linkHandler;
    }

    /**
     * Despite the method name, this sets the fragment's creatorViewModelFactory field.
     */
    public static void injectNavigationHelper(VoiceOverPPTDraftFragment instance, CreatorViewModelFactory factory) {
        instance.creatorViewModelFactory = factory;
    }

    public static void injectNavigator(VoiceOverPPTDraftFragment instance, VoiceOverPPTDraftNavigator navigator) {
        instance.navigator = navigator;
    }
}

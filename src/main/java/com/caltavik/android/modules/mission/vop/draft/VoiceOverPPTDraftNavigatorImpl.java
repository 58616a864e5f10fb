/*
 * Navigator whose onUnhandledEvent only checks that both arguments are non-null and then does
 * nothing, so any event that reaches it is dropped without navigating.
 */
package com.caltavik.android.modules.mission.vop.draft;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class VoiceOverPPTDraftNavigatorImpl extends NavEventHandler implements VoiceOverPPTDraftNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
    }
}

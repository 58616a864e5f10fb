/*
 * Screen-specific navigator type; it declares nothing beyond RouteNavigator.
 */
package com.caltavik.android.modules.mission.vop.draft;

import com.caltavik.android.navigation.RouteNavigator;

public interface VoiceOverPPTDraftNavigator extends RouteNavigator {
}

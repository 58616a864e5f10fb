/*
 * An interface that adds nothing to RouteNavigator, giving injection a distinct voice-over
 * navigator type to bind.
 */
package com.caltavik.android.modules.mission.vop.record;

import com.caltavik.android.navigation.RouteNavigator;

public interface VoiceOverNavigator extends RouteNavigator {
}

/*
 * Marker type for the home navigator that adds nothing to RouteNavigator.
 */
package com.caltavik.android.modules.home;

import com.caltavik.android.navigation.RouteNavigator;

public interface HomeNavigator extends RouteNavigator {
}

/*
 * Marker type for this screen's navigator, adding nothing to RouteNavigator.
 */
package com.caltavik.android.modules.dashboard.assigned;

import com.caltavik.android.navigation.RouteNavigator;

public interface RecentlyAssignedNavigator extends RouteNavigator {
}

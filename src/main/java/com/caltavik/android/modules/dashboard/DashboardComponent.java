/*
 * Declares the dashboard component type, adding no members beyond RouteNavigator.
 */
package com.caltavik.android.modules.dashboard;

import com.caltavik.android.navigation.RouteNavigator;

public interface DashboardComponent extends RouteNavigator {
}

/*
 * Adds no members to RouteNavigator; RolePlayNavigator implements it.
 */
package com.caltavik.android.modules.mission.roleplay;

import com.caltavik.android.navigation.RouteNavigator;

public interface RolePlayNavigation extends RouteNavigator {
}

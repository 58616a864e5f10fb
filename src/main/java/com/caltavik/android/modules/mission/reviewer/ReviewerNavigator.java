/*
 * Adds no members to RouteNavigator; it only gives the reviewer navigator its own type.
 */
package com.caltavik.android.modules.mission.reviewer;

import com.caltavik.android.navigation.RouteNavigator;

public interface ReviewerNavigator extends RouteNavigator {}

/*
 * Marks the navigator contract for the email-and-task screens and adds nothing to RouteNavigator.
 */
package com.caltavik.android.modules.mission.emailandtask;

import com.caltavik.android.navigation.RouteNavigator;

public interface EmailTaskNavigation extends RouteNavigator {}

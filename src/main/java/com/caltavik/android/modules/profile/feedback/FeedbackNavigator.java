/*
 * Navigation contract for the feedback screen, adding nothing to RouteNavigator.
 */
package com.caltavik.android.modules.profile.feedback;

import com.caltavik.android.navigation.RouteNavigator;

public interface FeedbackNavigator extends RouteNavigator {
}

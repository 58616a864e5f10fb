/*
 * Navigator type for the profile screen; it adds nothing to RouteNavigator.
 */
package com.caltavik.android.modules.profile.view;

import com.caltavik.android.navigation.RouteNavigator;

public interface ProfileNavigator extends RouteNavigator {
}

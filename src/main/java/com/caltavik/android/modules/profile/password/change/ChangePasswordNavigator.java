/*
 * Navigation contract for the change-password screen, adding nothing to RouteNavigator.
 */
package com.caltavik.android.modules.profile.password.change;

import com.caltavik.android.navigation.RouteNavigator;

public interface ChangePasswordNavigator extends RouteNavigator {
}

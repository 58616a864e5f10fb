/*
 * Navigator type for the tag details screen that adds nothing to RouteNavigator.
 */
package com.caltavik.android.modules.dashboard.tag;

import com.caltavik.android.navigation.RouteNavigator;

public interface TagDetailsNavigator extends RouteNavigator {
}

/*
 * Navigator type for the HOF screen that adds nothing to RouteNavigator.
 */
package com.caltavik.android.modules.hof;

import com.caltavik.android.navigation.RouteNavigator;

public interface HOFNavigator extends RouteNavigator {
}

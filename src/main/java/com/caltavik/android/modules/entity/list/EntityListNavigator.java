/*
 * Marker type for the entity list navigator; it adds nothing to RouteNavigator.
 */
package com.caltavik.android.modules.entity.list;

import com.caltavik.android.navigation.RouteNavigator;

public interface EntityListNavigator extends RouteNavigator {
}

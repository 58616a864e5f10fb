/*
 * Check-in navigator type that adds nothing to RouteNavigator.
 */
package com.caltavik.android.modules.entity.details.ilt;

import com.caltavik.android.navigation.RouteNavigator;

public interface IltCheckinNavigator extends RouteNavigator {


}

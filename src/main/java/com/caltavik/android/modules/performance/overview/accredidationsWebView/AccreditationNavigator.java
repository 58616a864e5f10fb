/*
 * Marker type for the accreditation screen's navigator, adding nothing to RouteNavigator.
 */
package com.caltavik.android.modules.performance.overview.accredidationsWebView;

import com.caltavik.android.navigation.RouteNavigator;

public interface AccreditationNavigator extends RouteNavigator {
}

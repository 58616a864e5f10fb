/*
 * Navigator type the series-details fragment is injected with.
 */
package com.caltavik.android.modules.series.details;

import com.caltavik.android.navigation.RouteNavigator;

public interface SeriesDetailsNavigation extends RouteNavigator {
}

/*
 * Declares no members of its own; it only extends RouteNavigator.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.navigation.RouteNavigator;

public interface SearchDelegate extends RouteNavigator {
}

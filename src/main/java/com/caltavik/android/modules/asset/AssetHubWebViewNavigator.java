/*
 * Navigator type for the asset hub web view; it adds nothing to RouteNavigator.
 */
package com.caltavik.android.modules.asset;

import com.caltavik.android.navigation.RouteNavigator;

public interface AssetHubWebViewNavigator extends RouteNavigator {
}

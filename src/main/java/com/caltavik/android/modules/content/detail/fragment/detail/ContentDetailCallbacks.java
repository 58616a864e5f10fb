/*
 * Gives RouteNavigator a content-detail name and adds no members of its own.
 */
package com.caltavik.android.modules.content.detail.fragment.detail;

import com.caltavik.android.navigation.RouteNavigator;

public interface ContentDetailCallbacks extends RouteNavigator {
}

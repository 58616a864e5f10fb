/*
 * Marker interface that ties the files screens to the RouteNavigator contract without adding
 * members.
 */
package com.caltavik.android.modules.files;

import com.caltavik.android.navigation.RouteNavigator;

public interface FilesNavigator extends RouteNavigator {
}

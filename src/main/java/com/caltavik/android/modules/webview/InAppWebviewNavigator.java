/*
 * Navigator for the in-app web view; events the base handler does not handle are null-checked and
 * then dropped.
 */
package com.caltavik.android.modules.webview;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.RouteNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class InAppWebviewNavigator extends NavEventHandler implements RouteNavigator {
   @Override
   protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
   }
}

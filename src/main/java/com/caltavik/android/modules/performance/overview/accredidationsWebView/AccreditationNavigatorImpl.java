/*
 * Handles navigation for the accreditation web view. Destinations the base NavEventHandler does
 * not handle arrive in onUnhandledEvent, where only a GoBack target acts, popping one level with
 * navigateUp.
 */
package com.caltavik.android.modules.performance.overview.accredidationsWebView;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class AccreditationNavigatorImpl extends NavEventHandler implements AccreditationNavigator {
   @Override
   protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
      // Any other destination type falls through and is silently ignored.
      if (navigationEvent instanceof AppTarget.GoBack) {
         navController.navigateUp();
      }

   }
}

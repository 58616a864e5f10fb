/*
 * Change-password navigator that reacts only to events NavEventHandler left unhandled:
 * AppTarget.GoBack triggers navigateUp, and any other Destination is dropped without effect. A
 * null controller or event makes the parameter checks throw.
 */
package com.caltavik.android.modules.profile.password.change;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ChangePasswordNavigatorImpl extends NavEventHandler implements ChangePasswordNavigator {
   @Override
   protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
      if(navigationEvent instanceof AppTarget.GoBack) {
         navController.navigateUp();
      }

   }
}

/*
 * Routes navigation events that reach onUnhandledEvent to Android Navigation actions on the given
 * NavController. It recognises five event types and maps each to one action id with its own
 * argument bundle. Any other event falls through every branch and is ignored.
 */
package com.caltavik.android.modules.home;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.database.entities.search.UserType;
import com.caltavik.android.navigation.AppRoute;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SettingsDestination;
import com.splunk.android.R;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class HomeNavigatorImpl extends NavEventHandler implements HomeNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof AppRoute.NotificationRoute) {
            navController.navigate(R.id.action_homeFragment_to_notificationFragment);
        } else if (navigationEvent instanceof AppRoute.SearchRoute) {
            // Opens search with the user type fixed to LEARNER, stored under that bundle key.
            navController.navigate(R.id.action_homeFragment_to_searchFragment, BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:NotificationFragment:USER_TYPE", UserType.LEARNER)));
        } else if (navigationEvent instanceof AppRoute.CallAiRoute) {
            Bundle bundle = BundleKt.bundleOf();
            // The route's URL travels under the "url" key. A null URL is stored as null.
            bundle.putString("url", ((AppRoute.CallAiRoute) navigationEvent).getUrl());
            navController.navigate(R.id.action_navigate_to_inAppFragment, bundle);
        } else if (navigationEvent instanceof AppRoute.InAppNotificationRoute) {
            Bundle bundle = BundleKt.bundleOf();
            // The notification object is passed as a Parcelable under the NOTIFICATION_VO key.
            bundle.putParcelable("com.caltavik:ARGS:NOTIFICATION_VO", ((AppRoute.InAppNotificationRoute) navigationEvent).getNotificationVo());
            navController.navigate(R.id.action_navigate_to_inAppNotificationDialog, bundle);
        } else if (navigationEvent instanceof SettingsDestination.EditProfile) {
            Bundle bundle = BundleKt.bundleOf();
            // Edit profile always opens with back press allowed.
            bundle.putBoolean("isBackPressAllowed", true);
            // The profile mode is sent as its enum constant name, so the bundle holds a String
            // rather than the enum.
            bundle.putString("profileMode", ((SettingsDestination.EditProfile) navigationEvent).getProfileMode().name());
            // Single-top launch avoids pushing a second edit-profile entry when one is already on
            // top of the back stack.
            getNavOptionsBuilder().setLaunchSingleTop(true);
            navController.navigate(R.id.action_navigate_to_profile_edit, bundle, getNavOptionsBuilder().build());

        }
    }
}

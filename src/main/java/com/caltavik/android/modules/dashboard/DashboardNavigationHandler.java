/*
 * Turns navigation events into fragment transitions using NavController action IDs. Only three
 * event types lead anywhere: notifications, search and profile editing. An event of any other type
 * is ignored without error.
 */
package com.caltavik.android.modules.dashboard;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.database.entities.search.UserType;
import com.caltavik.android.modules.home.HomeNavigator;
import com.caltavik.android.navigation.AppRoute;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SettingsDestination;
import com.splunk.android.R;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardNavigationHandler extends NavEventHandler implements HomeNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        // Both checks run before any branch, so a null controller or event throws even when its
        // type would have been ignored.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof AppRoute.NotificationRoute) {
            navController.navigate(R.id.action_reviewerHomeFragment_to_notificationFragment);
        } else if (navigationEvent instanceof AppRoute.SearchRoute) {
            // The search screen receives REVIEWER as its user type under this fixed argument key.
            navController.navigate(R.id.action_reviewerHomeFragment_to_reviewerSearchFragment, BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:NotificationFragment:USER_TYPE", UserType.REVIEWER)));
        } else if (navigationEvent instanceof SettingsDestination.EditProfile) {
            Bundle bundle = BundleKt.bundleOf();
            bundle.putBoolean("isBackPressAllowed", true);
            // The profile mode travels as its enum constant name, so the receiving screen must map
            // it back by name; renaming a constant changes the value sent.
            bundle.putString("profileMode", ((SettingsDestination.EditProfile) navigationEvent).getProfileMode().name());
            // Set before build so that the options passed to this navigate call do not stack a
            // second profile-edit screen on top of an existing one.
            getNavOptionsBuilder().setLaunchSingleTop(true);
            navController.navigate(R.id.action_navigate_to_profile_edit, bundle, getNavOptionsBuilder().build());
        }
    }
}

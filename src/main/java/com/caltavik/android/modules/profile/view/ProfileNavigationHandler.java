/*
 * Turns profile navigation destinations into NavController actions for the events that the base
 * NavEventHandler passes to onUnhandledEvent. SendFeedback and Settings2 navigate without
 * arguments, while EditProfile and InAppWebview first build a Bundle. Any other destination is
 * ignored, and every navigation uses getNavOptions.
 */
package com.caltavik.android.modules.profile.view;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SettingsDestination;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileNavigationHandler extends NavEventHandler implements ProfileNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        int actionId;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // The two plain cases only choose an action id and then fall through to the shared
        // navigate call at the end.
        if (navigationEvent instanceof SettingsDestination.SendFeedback) {
            actionId = R.id.action_navigate_to_sendFeedback;
        } else if (navigationEvent instanceof SettingsDestination.Settings2) {
            actionId = R.id.action_navigate_to_settings;
        } else if (navigationEvent instanceof SettingsDestination.EditProfile) {
            // isBackPressAllowed is always true here; the handler does not read any fields of the
            // EditProfile destination.
            Bundle arguments = androidx.core.os.BundleKt.bundleOf();
            arguments.putBoolean("isBackPressAllowed", true);
            navController.navigate(R.id.action_navigate_to_profile_edit, arguments, getNavOptions());
            return;
        } else if (navigationEvent instanceof SettingsDestination.InAppWebview) {
            Bundle arguments2 = androidx.core.os.BundleKt.bundleOf();
            SettingsDestination.InAppWebview inAppWebview = (SettingsDestination.InAppWebview) navigationEvent;
            // Both values are copied from the destination, so the helpdesk URL built by the view
            // model reaches the web view screen under the "url" key.
            arguments2.putString("via", inAppWebview.getVia());
            arguments2.putString("url", inAppWebview.getUrl());
            navController.navigate(R.id.action_navigate_to_inAppFragment, arguments2, getNavOptions());
            return;
        } else {
            return;
        }
        navController.navigate(actionId, null, getNavOptions());
    }
}

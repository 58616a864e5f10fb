/*
 * Turns navigation events that reach onUnhandledEvent into NavController actions from the
 * dashboard screen. Each recognised event type picks one action id and builds its argument Bundle,
 * and then a single navigate call runs with the handler's nav options. Tag-details events navigate
 * at once with the bundle they carry. Any other event type is dropped without navigating.
 */
package com.caltavik.android.modules.dashboard;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.ModuleTarget;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.PageRoute;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.navigation.TagDetailsNavEvent;
import com.caltavik.android.vos.entity.Screen;
import com.splunk.android.R;

public final class DashboardNavigator extends NavEventHandler implements DashboardComponent {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        int action;
        Bundle bundle2;
        Bundle bundle;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController, "navController");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // The default arguments carry VIEW_TYPE 1. bundle2 starts as this same object, so the
        // putInt calls in the module branches land in the bundle that is finally sent.
        bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("com.caltavik:ARG:EntityList:VIEW_TYPE", 1));
        bundle2 = bundle;
        // The due, recently-assigned and recently-viewed modules reuse the default bundle. Due
        // adds ENTITY_NAVIGATION 4, viewed adds 3, and assigned adds nothing.
        if (navigationEvent instanceof ModuleTarget.DueModule) {
            bundle.putInt("com.caltavik:ARG:Course:ENTITY_NAVIGATION", 4);
            action = R.id.action_dashboardFragment_to_dueOverDueFragment;
        } else if (navigationEvent instanceof ModuleTarget.RecentlyAssignedModule) {
            action = R.id.action_dashboardFragment_to_recentlyAssignedFragment;
        } else if (navigationEvent instanceof ModuleTarget.RecentlyViewedModule) {
            bundle.putInt("com.caltavik:ARG:Course:ENTITY_NAVIGATION", 3);
            action = R.id.action_dashboardFragment_to_recentlyViewedFragment;
        } else if (navigationEvent instanceof SeriesDestination.SeriesDetail) {
            SeriesDestination.SeriesDetail seriesDetailEvent = (SeriesDestination.SeriesDetail) navigationEvent;
            // Series detail replaces the default bundle entirely, so VIEW_TYPE is not sent. The
            // visibility type travels as its enum name.
            bundle2 = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("com.caltavik:ARG:Series:SERIES_ID", seriesDetailEvent.getSeriesId()), new kotlin.Pair<>("com.caltavik:ARGS:Series:SERIES_TYPE", seriesDetailEvent.getVisibilityType().name()));
            action = R.id.action_dashboardFragment_to_seriesDetailsFragment;
        } else if (navigationEvent instanceof PageRoute.EntityWebViewRoute) {
            // The web-view route sends only the url, under the plain key "url".
            bundle2 = androidx.core.os.BundleKt.bundleOf();
            bundle2.putString("url", ((PageRoute.EntityWebViewRoute) navigationEvent).getUrl());
            action = R.id.action_entityDetailsFragment_to_inAppWebviewFragment;
        } else if (navigationEvent instanceof SeriesDestination.EntityDetailSeries) {
            SeriesDestination.EntityDetailSeries event = (SeriesDestination.EntityDetailSeries) navigationEvent;
            // Entity detail sends the entity id, the series id, the section as an int view type,
            // and Screen.DASHBOARD's name as fromScreen.
            bundle2 = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("com.caltavik:ARG:Course:ENTITY_ID", event.getEntityId()));
            bundle2.putString("com.caltavik:ARG:Series:SERIES_ID", event.getSeriesId());
            bundle2.putInt("com.caltavik:ARG:Course:ENTITY_VIEW_TYPE", event.getSection());
            FragmentExtensionsKt.put(bundle2, "fromScreen", Screen.DASHBOARD.name());
            action = R.id.action_dashboardFragment_to_entityDetailsFragment;
        } else if (!(navigationEvent instanceof TagDetailsNavEvent)) {
            return;
        } else {
            // Tag details skip the shared navigate call because the event supplies its own
            // complete bundle.
            Bundle pair2 = ((TagDetailsNavEvent) navigationEvent).getBundle();
            navController.navigate(R.id.action_dashboardFragment_to_tagDetailsFragment, pair2, getNavOptions());
            return;
        }
        navController.navigate(action, bundle2, getNavOptions());
    }
}

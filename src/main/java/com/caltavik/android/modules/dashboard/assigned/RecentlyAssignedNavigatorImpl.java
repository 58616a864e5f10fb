/*
 * Turns the two series destination kinds into NavController navigations with argument bundles and
 * the base handler's nav options; any other destination reaching this hook is ignored.
 */
package com.caltavik.android.modules.dashboard.assigned;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.vos.entity.Screen;
import com.splunk.android.R;

import kotlin.Pair;

public final class RecentlyAssignedNavigatorImpl extends NavEventHandler implements RecentlyAssignedNavigator {

    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        if (navigationEvent instanceof SeriesDestination.SeriesDetail) {
            SeriesDestination.SeriesDetail destination = (SeriesDestination.SeriesDetail) navigationEvent;
            // Series details receive the series id and the visibility type's enum name as the
            // series type.
            navController.navigate(
                    R.id.action_recentlyAssignedFragment_to_seriesDetailsFragment,
                    BundleKt.bundleOf(
                            new Pair<>("com.caltavik:ARG:Series:SERIES_ID", destination.getSeriesId()),
                            new Pair<>("com.caltavik:ARGS:Series:SERIES_TYPE", destination.getVisibilityType().name())
                    ),
                    getNavOptions()
            );
        } else if (navigationEvent instanceof SeriesDestination.EntityDetailSeries) {
            SeriesDestination.EntityDetailSeries destination = (SeriesDestination.EntityDetailSeries) navigationEvent;
            // Entity details receive the entity id, the series id, the destination's section as
            // the view type and DASHBOARD as fromScreen.
            final Bundle args = BundleKt.bundleOf(
                    new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", destination.getEntityId())
            );
            args.putString("com.caltavik:ARG:Series:SERIES_ID", destination.getSeriesId());
            args.putInt("com.caltavik:ARG:Course:ENTITY_VIEW_TYPE", destination.getSection());
            FragmentExtensionsKt.put(args, "fromScreen", Screen.DASHBOARD.name());
            // The action id is resolved from the NavController's current destination, which must
            // define it or navigate throws IllegalArgumentException.
            navController.navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args, getNavOptions());
        }
    }
}

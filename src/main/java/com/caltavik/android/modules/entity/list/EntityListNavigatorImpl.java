/*
 * Turns entity detail destinations into a NavController navigation to the entity details screen.
 * It packs the entity id, series id, section and DASHBOARD as the source screen into the argument
 * bundle. Any other destination type is left unhandled by this override.
 */
package com.caltavik.android.modules.entity.list;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.vos.entity.Screen;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class EntityListNavigatorImpl extends NavEventHandler implements EntityListNavigator {

    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof SeriesDestination.EntityDetailSeries) {
            Bundle args = androidx.core.os.BundleKt.bundleOf(new Pair(
                    "com.caltavik:ARG:Course:ENTITY_ID",
                    ((SeriesDestination.EntityDetailSeries)navigationEvent).getEntityId()
            ));
            args.putString("com.caltavik:ARG:Series:SERIES_ID", ((SeriesDestination.EntityDetailSeries)navigationEvent).getSeriesId());
            // The section chosen by the fragment becomes the entity view type argument, e.g. 4 for
            // clicks made under navigation type 1 or 4.
            args.putInt("com.caltavik:ARG:Course:ENTITY_VIEW_TYPE", ((SeriesDestination.EntityDetailSeries)navigationEvent).getSection());
            // The source screen is always DASHBOARD, whichever list produced the click.
            args.putString("fromScreen", Screen.DASHBOARD.name());
            navController.navigate(R.id.action_dashboardFragment_to_entityDetailsFragment, args, this.getNavOptions());
        }

    }
}

/*
 * Turns SeriesDetail destinations that the base NavEventHandler leaves unhandled into navigation
 * to the series details screen. It passes the series id and the visibility type's enum name as
 * arguments, with the base class's nav options. Other unhandled destinations are ignored.
 */
package com.caltavik.android.modules.series.list;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SeriesDestination;
import com.splunk.android.R;

import kotlin.Pair;

public final class SeriesListNavigator extends NavEventHandler {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        if (navigationEvent instanceof SeriesDestination.SeriesDetail) {
            SeriesDestination.SeriesDetail seriesDetail = (SeriesDestination.SeriesDetail) navigationEvent;
            // The type is stored with name(), in the same key and form that SeriesListFragment
            // reads back with VisibilityType.valueOf.
            navController.navigate(R.id.action_series_home_to_seriesDetailsFragment, BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Series:SERIES_ID", seriesDetail.getSeriesId()), new Pair<>("com.caltavik:ARGS:Series:SERIES_TYPE", seriesDetail.getVisibilityType().name())), getNavOptions());
        }
    }
}

/*
 * Maps two kinds of destination handed to onUnhandledEvent onto navigation actions from the tag
 * details screen: a series detail opens the series screen with its arguments, and the search route
 * opens the learner search screen.
 */
package com.caltavik.android.modules.dashboard.tag;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.AppRoute;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.database.entities.search.UserType;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class TagDetailsNavigatorImpl extends NavEventHandler implements TagDetailsNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        if (navigationEvent instanceof SeriesDestination.SeriesDetail) {
            SeriesDestination.SeriesDetail seriesDetail = (SeriesDestination.SeriesDetail) navigationEvent;
            // Passes the series id, the name of the visibility type's enum constant, the tag id
            // and the tag name. The keys, including their differing ARG and ARGS prefixes, have to
            // match exactly what the target screen reads.
            navController.navigate(R.id.action_tag_details_to_seriesDetailsFragment, BundleKt.bundleOf(new Pair[]{new Pair<>("com.caltavik:ARG:Series:SERIES_ID", seriesDetail.getSeriesId()), new Pair<>("com.caltavik:ARGS:Series:SERIES_TYPE", seriesDetail.getVisibilityType().name()), new Pair<>("tagID", seriesDetail.getTagId()), new Pair<>("tagName", seriesDetail.getTagName())}), getNavOptions());
        } else if (navigationEvent instanceof AppRoute.SearchRoute) {
            // Opens search as a learner. Any other destination falls through both branches and is
            // ignored without error.
            navController.navigate(R.id.action_tag_details_to_learnerSearchFragment, BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARGS:NotificationFragment:USER_TYPE", UserType.LEARNER)));
        }
    }
}

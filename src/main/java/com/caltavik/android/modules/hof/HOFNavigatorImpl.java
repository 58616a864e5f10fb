/*
 * Turns destinations that the NavEventHandler base does not handle into NavController moves from
 * the HOF screen. A sectional leaderboard route opens the leaderboard fragment with a bundle
 * holding the hall-of-fame flag, entity id, sections, selected index and aggregated flag. A series
 * detail opens series details with the series id and the visibility type's enum name, using the
 * base nav options. Any other destination is ignored here.
 */
package com.caltavik.android.modules.hof;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.LeaderboardRoute;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SeriesDestination;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HOFNavigatorImpl extends NavEventHandler implements HOFNavigator {

   @Override
   protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
      Intrinsics.checkNotNullParameter(navController, "navController");
      Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
      if (navigationEvent instanceof LeaderboardRoute.SectionalLeaderboardRoute) {
         LeaderboardRoute.SectionalLeaderboardRoute sectionalRoute = (LeaderboardRoute.SectionalLeaderboardRoute)navigationEvent;
         // Unlike the series route, this navigation passes no nav options.
         navController.navigate(
                 R.id.action_hOFFragment_to_leaderboardFragment,
                 BundleKt.bundleOf(
                         new Pair<>("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME", sectionalRoute.isHallOfFame()),
                         new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", sectionalRoute.getEntityId()),
                         new Pair<>("com.caltavik:ARGS:AggregatedLeaderboardFragment:LEADERBOARD_SECTIONS", sectionalRoute.getSections()),
                         new Pair<>("com.caltavik:ARGS:SELECTED_ITEM_INDEX", sectionalRoute.getSelectedItemIndex()),
                         new Pair<>("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_AGGREGATED_ENABLED", sectionalRoute.isAggregatedEnabled())
                 ));
      } else if (navigationEvent instanceof SeriesDestination.SeriesDetail) {
         SeriesDestination.SeriesDetail series = (SeriesDestination.SeriesDetail)navigationEvent;
         // The visibility type is sent as its enum name, so the receiving screen has to map the
         // string back to the same enum's constants.
         navController.navigate(
                 R.id.action_hofFragment_to_seriesDetailsFragment,
                 BundleKt.bundleOf(
                         new Pair<>("com.caltavik:ARG:Series:SERIES_ID", series.getSeriesId()),
                         new Pair<>("com.caltavik:ARGS:Series:SERIES_TYPE", series.getVisibilityType().name()))
                 , this.getNavOptions());
      }

   }

}

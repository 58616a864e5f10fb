/*
 * Handles the navigation events from the search screen that the base NavEventHandler passes on as
 * unhandled. Each recognized Destination subtype becomes an argument Bundle with string keys plus
 * a navigation id, which is then handed to the NavController. Content detail, entity detail and
 * in-app web view share one navigate call at the end that uses getNavOptions. Series detail,
 * coaching form and review session navigate on their own and return. Any other event type is
 * ignored.
 */
package com.caltavik.android.modules.search;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.PageRoute;
import com.caltavik.android.navigation.ReviewSessionDestination;
import com.caltavik.android.navigation.SeriesDestination;
import com.caltavik.android.navigation.SessionTarget;
import com.caltavik.android.fragment.base.FragmentExtensionsKt;
import com.caltavik.android.modules.content.detail.fragment.detail.ContentFragment;
import com.caltavik.android.vos.entity.Screen;
import com.splunk.android.R;

import kotlin.Pair;

public final class SearchNavigator extends NavEventHandler implements SearchDelegate {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        // Set only by the three branches that fall through to the shared navigate call. The other
        // branches return before these are read.
        Bundle bundle;
        int action;
        if (navigationEvent instanceof PageRoute.ContentDetailRoute) {
            PageRoute.ContentDetailRoute contentRoute = (PageRoute.ContentDetailRoute) navigationEvent;
            // Eight values go in. All come from the route except the page type, which is always
            // LEARNING_OBJECT_BASED_PAGE.
            Bundle args = BundleKt.bundleOf(
                    new Pair<>("com.caltavik:ARG:Detail:PAGE_TYPE", ContentFragment.PageType.LEARNING_OBJECT_BASED_PAGE),
                    new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", contentRoute.getEntityId()),
                    new Pair<>("com.caltavik:ARG:Series:SERIES_ID", contentRoute.getSeriesId()),
                    new Pair<>("viaRemoteSearch", contentRoute.getViaRemoteSearch()),
                    new Pair<>("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", contentRoute.getNextEntityId()),
                    new Pair<>("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", contentRoute.getLearningObjectId()),
                    new Pair<>("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", contentRoute.getVersion()),
                    new Pair<>("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME", contentRoute.isHallOfFame()));
            action = R.id.action_searchFragment_to_contentDetailActivity;
            bundle = args;
        } else if (navigationEvent instanceof SeriesDestination.EntityDetailSeries) {
            // Built empty and then filled with typed puts. The view type is stored as an int taken
            // from getSection.
            Bundle args2 = BundleKt.bundleOf();
            args2.putString("com.caltavik:ARG:Course:ENTITY_ID", ((SeriesDestination.EntityDetailSeries) navigationEvent).getEntityId());
            args2.putString("com.caltavik:ARG:Series:SERIES_ID", ((SeriesDestination.EntityDetailSeries) navigationEvent).getSeriesId());
            args2.putInt("com.caltavik:ARG:Course:ENTITY_VIEW_TYPE", ((SeriesDestination.EntityDetailSeries) navigationEvent).getSection());
            // Records the search screen as the origin, by enum name, through the project's put
            // extension.
            FragmentExtensionsKt.put(args2, "fromScreen", Screen.SEARCH.name());
            action = R.id.action_searchFragment_to_entityDetailsFragment;
            bundle = args2;
        } else if (navigationEvent instanceof SeriesDestination.SeriesDetail) {
            // The visibility type is passed as its enum name string. This branch navigates with
            // getNavOptions itself and returns instead of using the shared call.
            Bundle args3 = BundleKt.bundleOf(
                    new Pair<>("com.caltavik:ARG:Series:SERIES_ID", ((SeriesDestination.SeriesDetail) navigationEvent).getSeriesId()),
                    new Pair<>("com.caltavik:ARGS:Series:SERIES_TYPE", ((SeriesDestination.SeriesDetail) navigationEvent).getVisibilityType().name()));
            navController.navigate(R.id.action_searchFragment_to_seriesDetailsFragment, args3, getNavOptions());
            return;
        } else if (navigationEvent instanceof SessionTarget.CoachingForm) {
            Bundle args4 = BundleKt.bundleOf(
                    new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", ((SessionTarget.CoachingForm) navigationEvent).getEntityId()),
                    new Pair<>("learnerId", ((SessionTarget.CoachingForm) navigationEvent).getLearnerId()),
                    new Pair<>("reviewerId", ((SessionTarget.CoachingForm) navigationEvent).getReviewerId()),
                    new Pair<>("entityVersion", ((SessionTarget.CoachingForm) navigationEvent).getVersion()),
                    new Pair<>("sessionId", ((SessionTarget.CoachingForm) navigationEvent).getSessionNo()));
            // Single-top is set on the builder before build, so the options used for this
            // navigation carry it.
            getNavOptionsBuilder().setLaunchSingleTop(true);
            navController.navigate(R.id.coachingFormFragment, args4, getNavOptionsBuilder().build());
            return;
        } else if (navigationEvent instanceof ReviewSessionDestination.Detail) {
            // isReviewed is filled from isSessionSpecified, and the session number is passed under
            // sessionId.
            Bundle args5 = BundleKt.bundleOf(
                    new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", ((ReviewSessionDestination.Detail) navigationEvent).getEntityId()),
                    new Pair<>("entityVersion", ((ReviewSessionDestination.Detail) navigationEvent).getEntityVersion()),
                    new Pair<>("isReviewed", ((ReviewSessionDestination.Detail) navigationEvent).isSessionSpecified()),
                    new Pair<>("learnerId", ((ReviewSessionDestination.Detail) navigationEvent).getLearnerId()),
                    new Pair<>("sessionId", ((ReviewSessionDestination.Detail) navigationEvent).getSessionNo()));
            // As with the coaching form, single-top is set before the options are built.
            getNavOptionsBuilder().setLaunchSingleTop(true);
            navController.navigate(R.id.missionSubmissionReviewFragment, args5, getNavOptionsBuilder().build());
            return;
        } else if (!(navigationEvent instanceof SessionTarget.InAppWebview)) {
            return;
        } else {
            // The web view is given only two strings, via and url.
            Bundle args6 = BundleKt.bundleOf();
            args6.putString("via", ((SessionTarget.InAppWebview) navigationEvent).getVia());
            args6.putString("url", ((SessionTarget.InAppWebview) navigationEvent).getUrl());
            action = R.id.action_navigate_to_inAppFragment;
            bundle = args6;
        }
        // Reached only from the content detail, entity detail and in-app web view branches.
        navController.navigate(action, bundle, getNavOptions());
    }
}

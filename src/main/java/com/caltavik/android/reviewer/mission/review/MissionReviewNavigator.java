/*
 * Handles navigation events that the base handler leaves unhandled. A review session detail
 * destination becomes a navigation action to the submission review screen, with the destination's
 * fields bundled as arguments.
 */
package com.caltavik.android.reviewer.mission.review;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.ReviewSessionDestination;
import com.caltavik.android.navigation.RouteNavigator;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MissionReviewNavigator extends NavEventHandler implements RouteNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // Any other destination type falls through with no navigation. The sessionId key carries
        // getSessionNo, and the two flags are boxed as Boolean. The navigation options come from
        // the base class through getNavOptions.
        if (navigationEvent instanceof ReviewSessionDestination.Detail) {
            ReviewSessionDestination.Detail detail = (ReviewSessionDestination.Detail) navigationEvent;
            navController.navigate(R.id.action_missionFragment_to_missionSubmissionReviewFragment, BundleKt.bundleOf(new Pair("com.caltavik:ARG:Course:ENTITY_ID", detail.getEntityId()), new Pair("entityVersion", detail.getEntityVersion()), new Pair("isReviewed", Boolean.valueOf(detail.isReviewed())), new Pair("learnerId", detail.getLearnerId()), new Pair("sessionId", detail.getSessionNo()), new Pair("sessionNoSpecified", Boolean.valueOf(detail.isSessionSpecified()))), getNavOptions());
        }
    }
}

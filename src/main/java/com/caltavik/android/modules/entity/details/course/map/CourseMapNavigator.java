/*
 * Turns navigation events raised on the course map screen into NavController moves. Two event
 * types are handled directly: each builds an argument bundle, chooses an action id, and navigates
 * with the base class's nav options. Every other event goes to the inherited handleEvent, together
 * with the Context supplied at construction.
 */
package com.caltavik.android.modules.entity.details.course.map;

import android.content.Context;
import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.MapTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.PageRoute;
import com.caltavik.android.navigation.RouteNavigator;
import com.splunk.android.R;

import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;

public final class CourseMapNavigator extends NavEventHandler implements RouteNavigator {
    /**
     * Used only when forwarding unhandled events to handleEvent.
     */
    private final Context context;

    // Opens the full screen course map or a content detail; any other event goes to the base handler.
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Bundle args;
        int nextDestinationId;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof MapTarget.FullScreenMap) {
             MapTarget.FullScreenMap event = (MapTarget.FullScreenMap) navigationEvent;
            // The entity version is written under two keys, "entityVersion" and the latest-version
            // key, so a destination reading either key gets the same value. The full-screen flag
            // is always TRUE on this path.
            args = BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARG:Detail:PAGE_TYPE", event.getPageType()), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", event.getEntityId()), TuplesKt.to("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", event.getNextEntityId()), TuplesKt.to("entityVersion", event.getEntityVersion()), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", event.getEntityVersion()), TuplesKt.to("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME", event.isHallOfFame()), TuplesKt.to("viaDeepLink", event.getViaDeepLink()), TuplesKt.to("via_notification", event.getViaNotification()), TuplesKt.to("com.caltavik:ARGS:CourseMap:LEVEL_POSITION", event.getLevelPosition()), TuplesKt.to("com.caltavik:ARG:EntityMap:FULL_SCREEN", Boolean.TRUE));
            // The lite entity is optional. When it is null, its key is left out of the bundle
            // rather than stored as null, so the destination must handle a missing key.
            if (event.getEntityLite() != null) {
                args.putParcelable("com.caltavik:ARG:Course:ENTITY_LITE", event.getEntityLite());
            }
            nextDestinationId = R.id.actionToCourseMapFragment;
        } else if (navigationEvent instanceof PageRoute.ContentDetailRoute) {
            PageRoute.ContentDetailRoute event = (PageRoute.ContentDetailRoute) navigationEvent;
            args = BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARG:Detail:PAGE_TYPE", event.getPageType()), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", event.getEntityVersion()), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", event.getEntityId()), TuplesKt.to("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", event.getNextEntityId()), TuplesKt.to("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", event.getLearningObjectId()), TuplesKt.to("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME", event.isHallOfFame()));
            // Picks the action named for the course map fragment when the event is in full screen,
            // and the one named for the entity details fragment otherwise. For example,
            // isInFullScreen() == true selects action_courseMapFragment_to_contentDetailActivity.
            nextDestinationId = event.isInFullScreen() ? R.id.action_courseMapFragment_to_contentDetailActivity : R.id.action_entityDetailsFragment_to_contentDetailActivity;
        } else {
            // Returning here skips the navigate call below, because this branch sets neither args
            // nor nextDestinationId.
            handleEvent(context, navController, navigationEvent);
            return;
        }
        // Both handled branches end here and share the base class's nav options.
        navController.navigate(nextDestinationId, args, getNavOptions());
    }

    public CourseMapNavigator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }
}

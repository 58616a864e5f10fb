/*
 * Navigation handler for the files screens that acts only on content-detail routes; it ignores any
 * other destination that NavEventHandler leaves unhandled. A matching route fires the action from
 * the file screen to the content detail activity. The bundle it passes is built from that route's
 * fields.
 */
package com.caltavik.android.modules.files;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.PageRoute;
import com.splunk.android.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;

public final class FilesNavigatorImpl extends NavEventHandler implements FilesNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // Only this route type navigates; any other Destination falls through with no effect.
        if (navigationEvent instanceof PageRoute.ContentDetailRoute) {
            PageRoute.ContentDetailRoute contentDetailRoute = (PageRoute.ContentDetailRoute) navigationEvent;
            // The bundle keys are fixed strings, so renaming one changes what the receiving screen
            // finds under it. The values are page type, entity id, next entity id, learning object
            // id, entity version and the hall-of-fame flag, each read straight from the route.
            navController.navigate(R.id.action_fileFragment_to_contentDetailActivity, androidx.core.os.BundleKt.bundleOf(TuplesKt.to("com.caltavik:ARG:Detail:PAGE_TYPE", contentDetailRoute.getPageType()), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_ID", contentDetailRoute.getEntityId()), TuplesKt.to("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", contentDetailRoute.getNextEntityId()), TuplesKt.to("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", contentDetailRoute.getLearningObjectId()), TuplesKt.to("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", contentDetailRoute.getEntityVersion()), TuplesKt.to("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME", contentDetailRoute.isHallOfFame())));
        }
    }
}

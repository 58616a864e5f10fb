package com.caltavik.android.modules.files;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.PageRoute;
import com.splunk.android.R;

import s.g0.d.t_2;
import s.u_2;

public final class FilesNavigatorImpl extends NavEventHandler implements FilesNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        t_2.g(navController, "navController");
        t_2.g(navigationEvent, "navigationEvent");
        if (navigationEvent instanceof PageRoute.ContentDetailRoute) {
            PageRoute.ContentDetailRoute contentDetailRoute = (PageRoute.ContentDetailRoute) navigationEvent;
            // These bundle keys must match the ones the detail screen reads. Six route values are
            // copied, including isHallOfFame under the leaderboard key.
            navController.n(R.id.action_fileFragment_to_contentDetailActivity, androidx.core.e.a.a(u_2.a("com.caltavik:ARG:Detail:PAGE_TYPE", contentDetailRoute.getPageType()), u_2.a("com.caltavik:ARG:Course:ENTITY_ID", contentDetailRoute.getEntityId()), u_2.a("com.caltavik:ARG:Entity:NEXT_ENTITY_ID", contentDetailRoute.getNextEntityId()), u_2.a("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", contentDetailRoute.getLearningObjectId()), u_2.a("com.caltavik:ARG:Course:ENTITY_LATEST_VERSION", contentDetailRoute.getEntityVersion()), u_2.a("com.caltavik:ARGS:AggregatedLeaderboardFragment:IS_HALL_OF_FAME", contentDetailRoute.isHallOfFame())));
        }
    }
}

/*
 * Routes navigation events for the email-and-task screens. An all-drafts event goes to the drafts
 * screen with its entity ID and entity in the arguments bundle, and every other event goes to the
 * inherited handleEvent together with the stored context.
 */
package com.caltavik.android.modules.mission.emailandtask;

import android.content.Context;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.DraftDestination;
import com.caltavik.android.navigation.NavEventHandler;
import com.splunk.android.R;

import kotlin.Pair;

public final class EmailTaskNavigator extends NavEventHandler implements EmailTaskNavigation {
    private final Context context;

    public EmailTaskNavigator(Context context) {
        this.context = context;
    }

    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        if (navigationEvent instanceof DraftDestination.AllDrafts) {
            // Both bundle values are read from the same AllDrafts event and stored under fixed
            // string keys, and the inherited nav options apply to this transition.
            navController.navigate(R.id.action_navigate_to_role_play_drafts, BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", ((DraftDestination.AllDrafts) navigationEvent).getEntityID()), new Pair<>("com.caltavik:ARG:Course:ENTITY", ((DraftDestination.AllDrafts) navigationEvent).getEntityVo())), getNavOptions());
            // Returning here keeps a drafts event from also reaching handleEvent.
            return;
        }
        handleEvent(this.context, navController, navigationEvent);
    }
}

/*
 * Navigation handler for the voice-over flow. Events the base NavEventHandler leaves unhandled
 * arrive in onUnhandledEvent: an all-drafts event navigates to the drafts destination, and any
 * other event goes back to the base handleEvent along with the stored Context.
 */
package com.caltavik.android.modules.mission.vop.record;

import android.content.Context;

import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.DraftsNavEvent;
import com.caltavik.android.navigation.NavEventHandler;
import com.splunk.android.R;

import kotlin.Pair;

public final class VoiceOverNavigatorImpl extends NavEventHandler implements VoiceOverNavigator {
    private final Context context;

    public VoiceOverNavigatorImpl(Context context) {
        this.context = context;
    }


    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        if (navigationEvent instanceof DraftsNavEvent.AllDraftsEvent) {
            // The drafts destination receives the entity id and entity under these two literal
            // keys, together with the base class's nav options.
            navController.navigate(R.id.action_navigate_to_vop_drafts, androidx.core.os.BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Course:ENTITY_ID",
                ((DraftsNavEvent.AllDraftsEvent) navigationEvent).getEntityID()),
                new Pair<>("com.caltavik:ARG:Course:ENTITY", ((DraftsNavEvent.AllDraftsEvent) navigationEvent).getEntityVo())),
                getNavOptions());
        } else {
            handleEvent(context, navController, navigationEvent);
        }
    }
}

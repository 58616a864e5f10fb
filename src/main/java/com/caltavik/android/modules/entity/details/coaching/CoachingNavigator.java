/*
 * Maps navigation events received in onUnhandledEvent to NavController calls for the coaching
 * screens. Session list and coaching form events carry five ids in a bundle and open their
 * destinations as single top. Media events open the supported-document activity, and image
 * previews open a full-screen destination. Any other event type is dropped without navigating.
 */
package com.caltavik.android.modules.entity.details.coaching;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.CoachingLearnerNavEvent;
import com.caltavik.android.navigation.MediaNavEvent;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SessionsNavEvent;
import com.caltavik.android.reviewer.form.CoachingFormNavigator;
import com.splunk.android.R;

import kotlin.Pair;

public final class CoachingNavigator extends NavEventHandler implements CoachingFormNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Bundle destArgs;
        int destResId;
        // Both id-carrying events use the same five keys; the session number is stored under
        // "sessionId" and the version under "entityVersion".
        if (navigationEvent instanceof SessionsNavEvent.SessionsListNavEvent) {
            destArgs = BundleKt.bundleOf(
                    new Pair[]{
                            new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", ((SessionsNavEvent.SessionsListNavEvent) navigationEvent).getEntityId()),
                            new Pair<>("learnerId", ((SessionsNavEvent.SessionsListNavEvent) navigationEvent).getLearnerId()),
                            new Pair<>("reviewerId", ((SessionsNavEvent.SessionsListNavEvent) navigationEvent).getReviewerId()),
                            new Pair<>("entityVersion", ((SessionsNavEvent.SessionsListNavEvent) navigationEvent).getVersion()),
                            new Pair<>("sessionId", ((SessionsNavEvent.SessionsListNavEvent) navigationEvent).getSessionNo())
                    });
            // Single-top is set on the builder from getNavOptionsBuilder before the shared
            // navigate call at the end builds the options.
            getNavOptionsBuilder().setLaunchSingleTop(true);
            destResId = R.id.coachingSessionsListLearner;
        } else if (navigationEvent instanceof CoachingLearnerNavEvent.CoachingLearnerEvent) {
            destArgs =
                    BundleKt.bundleOf(
                            new Pair[]{
                                    new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", ((CoachingLearnerNavEvent.CoachingLearnerEvent) navigationEvent).getEntityId()),
                                    new Pair<>("learnerId", ((CoachingLearnerNavEvent.CoachingLearnerEvent) navigationEvent).getLearnerId()),
                                    new Pair<>("reviewerId", ((CoachingLearnerNavEvent.CoachingLearnerEvent) navigationEvent).getReviewerId()),
                                    new Pair<>("entityVersion", ((CoachingLearnerNavEvent.CoachingLearnerEvent) navigationEvent).getVersion()),
                                    new Pair<>("sessionId", ((CoachingLearnerNavEvent.CoachingLearnerEvent) navigationEvent).getSessionNo())
                            });
            getNavOptionsBuilder().setLaunchSingleTop(true);
            destResId = R.id.coachingFormFragment;
        } else if (navigationEvent instanceof MediaNavEvent.ViewEntityMediasEvent) {
            // Media events navigate and return at once, skipping the shared call at the end; this
            // one passes only the learning object id, while the next branch takes its whole bundle
            // from the event.
            destArgs = BundleKt.bundleOf(
                    new Pair[]{ new Pair<>("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", ((MediaNavEvent.ViewEntityMediasEvent) navigationEvent).getLearningObjectId()) });
            navController.navigate(R.id.supportedDocumentActivity, destArgs, this.getNavOptionsBuilder().build());
            return;
        } else if (navigationEvent instanceof MediaNavEvent.ViewMediasEvent) {
            destArgs = ((MediaNavEvent.ViewMediasEvent) navigationEvent).toBundle();
            navController.navigate(R.id.supportedDocumentActivity, destArgs, this.getNavOptionsBuilder().build());
            return;
        } else {
            // Unrecognised events leave here with no navigation and no error.
            if (!(navigationEvent instanceof AppTarget.PreviewImage)) {
                return;
            }

            // Image previews pass just the image URL and reach the shared navigate call without
            // touching single-top in this branch.
            destArgs = BundleKt.bundleOf(
                    new Pair[]{ new Pair<>("com.caltavik:ARGS:SupportedDocument:IMAGE_URL", ((AppTarget.PreviewImage) navigationEvent).getImageUrl()) });
            destResId = R.id.coachingLearnerFragmentToFullScreenActivity;
        }

        // Reached only from the session list, coaching form and image preview branches, each of
        // which has set both destArgs and destResId.
        navController.navigate(destResId, destArgs, this.getNavOptionsBuilder().build());
    }
}

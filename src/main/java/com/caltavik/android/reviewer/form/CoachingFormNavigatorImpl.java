/*
 * Turns navigation destinations that the base NavEventHandler leaves unhandled into NavController
 * calls for the coaching and mission review screens. Destination types are tested in a fixed
 * order, and the matching branch packs the event's fields into a Bundle under fixed argument keys
 * and picks a destination id and NavOptions. Most branches fall through to a single navigate call
 * at the end, while the dashboard and mission-reviews branches navigate and return early. Flags
 * are set through one getNavOptionsBuilder() call and built through another, so the code depends
 * on that getter returning the same builder each time.
 */
package com.caltavik.android.reviewer.form;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.CoachingFormNavEvent;
import com.caltavik.android.navigation.CoachingLearnerNavEvent;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.SessionsNavEvent;
import com.caltavik.android.navigation.MediaNavEvent;
import com.caltavik.android.navigation.MissionFormDestination;
import com.caltavik.android.navigation.MissionReviewsDestination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.SessionNavEvent;
import com.caltavik.android.navigation.SessionTarget;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CoachingFormNavigatorImpl extends NavEventHandler implements CoachingFormNavigator {
    /**
     * Throws if either argument is null. A destination that matches none of the branches,
     * including a media event of an unknown kind, is ignored without navigating.
     */
    @Override
    protected void onUnhandledEvent(NavController navController, Destination destination) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(destination, "navigationEvent");
        // Every branch that does not return assigns all three of these, and the navigate call at
        // the end of the method reads them.
        Bundle bundle;
        int destinationId;
        NavOptions navOptions;
        // The scheduling screen gets the session value object and the already-scheduled flag, and
        // uses the default getNavOptions() instead of the builder.
        if (destination instanceof SessionTarget.ScheduleSession) {
            SessionTarget.ScheduleSession event = (SessionTarget.ScheduleSession) destination;
            bundle = BundleKt.bundleOf(new Pair<>("coachingSessionVo", event.getCoachingSessionVo()), new Pair<>("isSessionAlreadyScheduled", event.isSessionAlreadyScheduled()));
            destinationId = R.id.coachingScheduleNewReviewSession;
            navOptions = this.getNavOptions();
        } else if (destination instanceof SessionNavEvent.CoachingDashboardEvent) {
            // The dashboard is reached through a global action with an empty bundle, and the
            // method returns here so the shared navigate call is skipped.
            navController.navigate(R.id.actionCoaching, BundleKt.bundleOf(), this.getNavOptions());
            return;
        } else if (destination instanceof SessionNavEvent.SessionsListEvent) {
            SessionNavEvent.SessionsListEvent event = (SessionNavEvent.SessionsListEvent) destination;
            bundle = BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", event.getEntityId()), new Pair<>("learnerId", event.getLearnerId()), new Pair<>("reviewerId", event.getReviewerId()), new Pair<>("entityVersion", event.getVersion()), new Pair<>("sessionId", event.getSessionNo()));
            // With single-top, a repeated request does not stack a second copy of the sessions
            // list when it is already on top.
            this.getNavOptionsBuilder().setLaunchSingleTop(true);
            destinationId = R.id.coachingSessionsList;
            navOptions = this.getNavOptionsBuilder().build();
        } else if (destination instanceof CoachingFormNavEvent.CoachingFormEvent) {
            CoachingFormNavEvent.CoachingFormEvent event = (CoachingFormNavEvent.CoachingFormEvent) destination;
            // Here sessionNoSpecified and forceRefresh are always true, while the mission details
            // branch takes sessionNoSpecified from the event.
            Pair[] args = new Pair[]{new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", event.getEntityId()), new Pair<>("learnerId", event.getLearnerId()), new Pair<>("reviewerId", event.getReviewerId()), new Pair<>("entityVersion", event.getVersion()), new Pair<>("sessionId", event.getSessionNo()), new Pair<>("sessionNoSpecified", true), new Pair<>("openSpecificSession", event.isOpenSpecificSession()), new Pair<>("forceRefresh", true)};
            this.getNavOptionsBuilder().setLaunchSingleTop(true);
            // Pops the back stack down to an existing coaching form entry without removing that
            // entry itself.
            this.getNavOptionsBuilder().setPopUpTo(R.id.coachingFormFragment, false);
            navOptions = this.getNavOptionsBuilder().build();
            destinationId = R.id.coachingFormFragment;
            bundle = BundleKt.bundleOf(args);
        } else if (destination instanceof MissionFormDestination.ReviewerMissionDetails) {
            MissionFormDestination.ReviewerMissionDetails event = (MissionFormDestination.ReviewerMissionDetails) destination;
            Pair[] args = new Pair[]{new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", event.getEntityId()), new Pair<>("entityVersion", event.getEntityVersion()), new Pair<>("learnerId", event.getLearnerId()), new Pair<>("sessionId", event.getSessionNo()), new Pair<>("reviewerId", event.getReviewerId()), new Pair<>("isReviewed", event.isReviewed()), new Pair<>("sessionNoSpecified", event.isSpecificSession()), new Pair<>("openSpecificSession", event.isOpenSpecificSession()), new Pair<>("forceRefresh", true)};
            this.getNavOptionsBuilder().setLaunchSingleTop(true);
            // The inclusive pop also removes an existing mission review entry, so the one opened
            // here replaces it instead of sitting above it.
            this.getNavOptionsBuilder().setPopUpTo(R.id.missionSubmissionReviewFragment, true);
            navOptions = this.getNavOptionsBuilder().build();
            destinationId = R.id.missionSubmissionReviewFragment;
            bundle = BundleKt.bundleOf(args);
        } else if (destination instanceof MissionReviewsDestination.SessionsList) {
            MissionReviewsDestination.SessionsList event = (MissionReviewsDestination.SessionsList) destination;
            // The mission sessions list also receives latestSessionNo, and unlike the coaching
            // list it does not set single-top here.
            bundle = BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", event.getEntityId()), new Pair<>("learnerId", event.getLearnerId()), new Pair<>("reviewerId", event.getReviewerId()), new Pair<>("entityVersion", event.getEntityVersion()), new Pair<>("latestSessionNo", event.getLatestSession()), new Pair<>("sessionId", event.getSessionNo()));
            destinationId = R.id.missionSessionsList;
            navOptions = this.getNavOptionsBuilder().build();
        } else if (destination instanceof MissionReviewsDestination.MissionReviews) {
            // Mission reviews use a global action with an empty bundle and no NavOptions, then
            // return.
            navController.navigate(R.id.actionMission, BundleKt.bundleOf());
            return;
        } else if (destination instanceof CoachingLearnerNavEvent.CoachingLearnerEvent) {
            CoachingLearnerNavEvent.CoachingLearnerEvent event = (CoachingLearnerNavEvent.CoachingLearnerEvent) destination;
            bundle = BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", event.getEntityId()), new Pair<>("learnerId", event.getLearnerId()), new Pair<>("reviewerId", event.getReviewerId()), new Pair<>("entityVersion", event.getVersion()), new Pair<>("sessionId", event.getSessionNo()));
            this.getNavOptionsBuilder().setLaunchSingleTop(true);
            destinationId = R.id.coachingLearnerFragment;
            navOptions = this.getNavOptionsBuilder().build();
        } else if (destination instanceof SessionsNavEvent.SessionsListNavEvent) {
            SessionsNavEvent.SessionsListNavEvent event = (SessionsNavEvent.SessionsListNavEvent) destination;
            // Uses the same five arguments as the coaching sessions list but sends them to the
            // learner-side list destination.
            bundle = BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", event.getEntityId()), new Pair<>("learnerId", event.getLearnerId()), new Pair<>("reviewerId", event.getReviewerId()), new Pair<>("entityVersion", event.getVersion()), new Pair<>("sessionId", event.getSessionNo()));
            destinationId = R.id.coachingSessionsListLearner;
            navOptions = this.getNavOptionsBuilder().build();
        } else {
            // An image preview opens the full-screen destination with only the URL; the other
            // media events share the document viewer destination.
            if (!(destination instanceof AppTarget.PreviewImage)) {
                Bundle mediaBundle;
                boolean isEntityMedias = destination instanceof MediaNavEvent.ViewEntityMediasEvent;
                int documentDestinationId = R.id.supportedDocumentActivity;
                // Entity media passes only the learning object id and turns on single-top, while a
                // plain media event builds its own bundle with toBundle().
                if (isEntityMedias) {
                    MediaNavEvent.ViewEntityMediasEvent event = (MediaNavEvent.ViewEntityMediasEvent) destination;
                    mediaBundle = BundleKt.bundleOf(new Pair<>("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", event.getLearningObjectId()));
                    this.getNavOptionsBuilder().setLaunchSingleTop(true);
                } else {
                    if (!(destination instanceof MediaNavEvent.ViewMediasEvent)) {
                        // Any other destination type stops here without navigating.
                        return;
                    }
                    mediaBundle = ((MediaNavEvent.ViewMediasEvent) destination).toBundle();
                }
                navOptions = this.getNavOptionsBuilder().build();
                destinationId = documentDestinationId;
                bundle = mediaBundle;
            } else {
                bundle = BundleKt.bundleOf(new Pair<>("com.caltavik:ARGS:SupportedDocument:IMAGE_URL", ((AppTarget.PreviewImage) destination).getUrl()));
                destinationId = R.id.coachingLearnerFragmentToFullScreenActivity;
                navOptions = this.getNavOptionsBuilder().build();
            }
        }
        navController.navigate(destinationId, bundle, navOptions);
    }
}

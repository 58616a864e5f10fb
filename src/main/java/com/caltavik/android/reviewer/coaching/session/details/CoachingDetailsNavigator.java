/*
 * Turns four kinds of SessionTarget event into a NavController.navigate call on a coaching
 * destination, each with its own argument Bundle and NavOptions. onUnhandledEvent picks the branch
 * by instanceof, fills the destination id, arguments and options, and makes one navigate call at
 * the end; an event of any other type returns without navigating.
 */
package com.caltavik.android.reviewer.coaching.session.details;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.RouteNavigator;
import com.caltavik.android.navigation.SessionTarget;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CoachingDetailsNavigator extends NavEventHandler implements RouteNavigator {
    @Override // com.caltavik.android.navigation.NavEventHandler
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // The three locals start unassigned; every branch that reaches navigate sets all three,
        // and the only other branch returns, so none is read unset.
        Bundle args;
        int action;
        NavOptions navOptions;
        // ScheduleSession passes the session object and whether it is already scheduled; bundleOf
        // stores each value by its runtime type.
        if (navigationEvent instanceof SessionTarget.ScheduleSession) {
            SessionTarget.ScheduleSession scheduleSession = (SessionTarget.ScheduleSession) navigationEvent;
            args = BundleKt.bundleOf(new Pair<>("coachingSessionVo", scheduleSession.getCoachingSessionVo()),
                    new Pair<>("isSessionAlreadyScheduled", scheduleSession.isSessionAlreadyScheduled()));
            action = R.id.coachingScheduleNewReviewSession;
            navOptions = getNavOptions();
        } else if (navigationEvent instanceof SessionTarget.CoachingForm) {
            SessionTarget.CoachingForm coachingForm = (SessionTarget.CoachingForm) navigationEvent;
            // CoachingForm and SessionsList share the first five keys, including the entity id key
            // and the session number stored as "sessionId"; only CoachingForm adds
            // "sessionNoSpecified", always TRUE, and the active and reopened flags.
            args = BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", coachingForm.getEntityId()),
                    new Pair<>("learnerId", coachingForm.getLearnerId()),
                    new Pair<>("reviewerId", coachingForm.getReviewerId()),
                    new Pair<>("entityVersion", coachingForm.getVersion()),
                    new Pair<>("sessionId", coachingForm.getSessionNo()),
                    new Pair<>("sessionNoSpecified", Boolean.TRUE),
                    new Pair<>("isCoachingSessionActive", coachingForm.isCoachingSessionActive()),
                    new Pair<>("isSingleSessionTypeReopened", coachingForm.isSingleSessionTypeReopened()));
            // The builder returned by getNavOptionsBuilder() gets setLaunchSingleTop(true) before build() is called on
            // it, so these two steps must keep this order.
            getNavOptionsBuilder().setLaunchSingleTop(true);
            action = R.id.coachingFormFragment;
            navOptions = getNavOptionsBuilder().build();
        } else if (navigationEvent instanceof SessionTarget.SessionsList) {
            SessionTarget.SessionsList sessionsList = (SessionTarget.SessionsList) navigationEvent;
            // The same five arguments as the coaching form without its three extra entries,
            // followed by the same single-top step before build().
            args = BundleKt.bundleOf(new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", sessionsList.getEntityId()),
                    new Pair<>("learnerId", sessionsList.getLearnerId()),
                    new Pair<>("reviewerId", sessionsList.getReviewerId()),
                    new Pair<>("entityVersion", sessionsList.getVersion()),
                    new Pair<>("sessionId", sessionsList.getSessionNo()));
            getNavOptionsBuilder().setLaunchSingleTop(true);
            action = R.id.coachingSessionsList;
            navOptions = getNavOptionsBuilder().build();
        } else if (navigationEvent instanceof SessionTarget.InAppWebview) {
            SessionTarget.InAppWebview inAppWebview = (SessionTarget.InAppWebview) navigationEvent;
            // The version here comes from getEntityVersion() but goes under the same
            // "entityVersion" key that the other branches fill from getVersion().
            args = BundleKt.bundleOf(new Pair<>("via", inAppWebview.getVia()),
                    new Pair<>("url", inAppWebview.getUrl()),
                    new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", inAppWebview.getEntityId()),
                    new Pair<>("learnerId", inAppWebview.getLearnerId()),
                    new Pair<>("reviewerId", inAppWebview.getReviewerId()),
                    new Pair<>("entityVersion", inAppWebview.getEntityVersion()));
            action = R.id.action_navigate_to_competencyAssessmentWebviewFragment;
            // ScheduleSession and InAppWebview use getNavOptions() without the setLaunchSingleTop(true) step that
            // the other two branches apply.
            navOptions = getNavOptions();
        } else {
            return;
        }
        // Reached only with all three values set; renaming a key above changes the argument name
        // the destination receives.
        navController.navigate(action, args, navOptions);
    }
}

/*
 * Handles navigation events that NavEventHandler passes on as unhandled. It maps each supported
 * event type to a destination id, an argument Bundle and NavOptions. The role play, voice-over PPT
 * and email task actions share the entity id, version and entity keys, and each adds its own
 * mission VO. Image preview and media viewing go to activity destinations, while auto-review
 * insights and transcripts open the insight details fragment through their own navigate call. Any
 * other event type is ignored.
 */
package com.caltavik.android.modules.mission.reviewer;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.caltavik.android.navigation.AppTarget;
import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.MediaNavEvent;
import com.caltavik.android.navigation.MissionNavigation;
import com.caltavik.android.navigation.NavEventHandler;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MissionReviewerNavigationHandler extends NavEventHandler implements ReviewerNavigator {
    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        // Both arguments must be non-null; the Kotlin checks throw otherwise.
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // Every branch that reaches the navigate call at the end assigns all three locals.
        Bundle bundle;
        int destinationId;
        NavOptions navOptions;
        if (navigationEvent instanceof MissionNavigation.RolePlayAction) {
            MissionNavigation.RolePlayAction rolePlayAction = (MissionNavigation.RolePlayAction) navigationEvent;
            bundle = BundleKt.bundleOf(
                    new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", rolePlayAction.getEntityId()),
                    new Pair<>("entityVersion", rolePlayAction.getEntityVersion()),
                    new Pair<>("com.caltavik:ARG:Course:ENTITY", rolePlayAction.getEntity()),
                    new Pair<>("com.caltavik:ARG:Mission:ROLE_PLAY", rolePlayAction.getRolePlayMissionVo()));
            destinationId = R.id.missionRoleplayFragment;
            navOptions = getNavOptions();
        } else if (navigationEvent instanceof MissionNavigation.VoiceOverPptAction) {
            MissionNavigation.VoiceOverPptAction voiceOverPptAction = (MissionNavigation.VoiceOverPptAction) navigationEvent;
            bundle = BundleKt.bundleOf(
                    new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", voiceOverPptAction.getEntityId()),
                    new Pair<>("entityVersion", voiceOverPptAction.getEntityVersion()),
                    new Pair<>("com.caltavik:ARG:Course:ENTITY", voiceOverPptAction.getEntity()),
                    new Pair<>("com.caltavik:ARG:Mission:VOS", voiceOverPptAction.getVoiceOverPPTMissionVo()));
            destinationId = R.id.missionVoiceOverPPTFragment;
            navOptions = getNavOptions();
        } else if (!(navigationEvent instanceof MissionNavigation.EmailTaskAction)) {
            if (navigationEvent instanceof AppTarget.PreviewImage) {
                bundle = BundleKt.bundleOf(
                        new Pair<>("com.caltavik:ARGS:SupportedDocument:IMAGE_URL", ((AppTarget.PreviewImage) navigationEvent).getImageUrl()));
                destinationId = R.id.missionLearnerReviewerDetailsToFullScreenActivity;
            } else {
                if (!(navigationEvent instanceof MediaNavEvent.ViewMediasEvent)) {
                    Bundle args;
                    // Both web-view events put the URL under "url" and the title under the same
                    // key; only AutoReviewInsight adds feedback text and a parcelable analytics
                    // object.
                    if (navigationEvent instanceof MissionNavigation.AutoReviewInsight) {
                        args = BundleKt.bundleOf();
                        MissionNavigation.AutoReviewInsight autoReviewInsight = (MissionNavigation.AutoReviewInsight) navigationEvent;
                        args.putString("url", autoReviewInsight.getUrl());
                        args.putString("com.caltavik:ARGS:INSIGHTS_DETAIL_WEBVIEW_FEEDBACK_TEXT", autoReviewInsight.getFeedbackText());
                        args.putString("com.caltavik:ARGS:INSIGHTS_DETAIL_WEBVIEW_TITLE", autoReviewInsight.getName());
                        args.putParcelable("com.caltavik:ARGS:INSIGHTS_DETAIL_WEBVIEW_ANALYTICS_OBJECT", autoReviewInsight.getMissionAnalyticsData());
                    } else {
                        if (!(navigationEvent instanceof MissionNavigation.TranscriptAction)) {
                            // Any event type not matched above is dropped without navigating.
                            return;
                        }
                        args = BundleKt.bundleOf();
                        MissionNavigation.TranscriptAction transcriptAction = (MissionNavigation.TranscriptAction) navigationEvent;
                        args.putString("url", transcriptAction.getUrl());
                        args.putString("com.caltavik:ARGS:INSIGHTS_DETAIL_WEBVIEW_TITLE", transcriptAction.getName());
                    }
                    // This branch navigates with its own args and returns, so it skips the shared
                    // navigate at the end.
                    navController.navigate(R.id.missionLearnerReviewerDetailsToInsightDetailsFragment, args, getNavOptions());
                    return;
                }
                destinationId = R.id.supportedDocumentActivity;
                // The media event builds its own argument bundle.
                bundle = ((MediaNavEvent.ViewMediasEvent) navigationEvent).toBundle();
            }
            // Both activity destinations get options freshly built from getNavOptionsBuilder()
            // instead of getNavOptions().
            navOptions = getNavOptionsBuilder().build();
        } else {
            MissionNavigation.EmailTaskAction emailTaskAction = (MissionNavigation.EmailTaskAction) navigationEvent;
            bundle = BundleKt.bundleOf(
                    new Pair<>("com.caltavik:ARG:Course:ENTITY_ID", emailTaskAction.getEntityId()),
                    new Pair<>("entityVersion", emailTaskAction.getEntityVersion()),
                    new Pair<>("com.caltavik:ARG:Course:ENTITY", emailTaskAction.getEntity()),
                    new Pair<>("com.caltavik:ARG:Mission:EMAIL_TASK", emailTaskAction.getEmailTaskMissionVo()));
            destinationId = R.id.missionEmailTaskFragment;
            navOptions = getNavOptions();
        }
        // One navigate call serves the role play, voice-over, email task, image preview and media
        // branches.
        navController.navigate(destinationId, bundle, navOptions);
    }
}

/*
 * Routes navigation events that reach onUnhandledEvent to NavController destinations. Four mission
 * events (role play, email task, voice-over PPT and learner reviews) and two media events each go
 * to their own screen with an argument bundle. The string keys in each bundle are the ones the
 * target screen reads, so renaming a key here breaks that screen. Mission routes use
 * getNavOptions(). Media routes build options from getNavOptionsBuilder(), and the entity-media
 * route sets single-top on it first. An event of any other type is ignored.
 */
package com.caltavik.android.modules.entity.details.mission;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;

import com.caltavik.android.navigation.Destination;
import com.caltavik.android.navigation.MediaNavEvent;
import com.caltavik.android.navigation.MissionNavigation;
import com.caltavik.android.navigation.NavEventHandler;
import com.caltavik.android.navigation.RouteNavigator;
import com.splunk.android.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class MissionNavigator extends NavEventHandler implements RouteNavigator {


    @Override
    protected void onUnhandledEvent(NavController navController, Destination navigationEvent) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(navigationEvent, "navigationEvent");
        // The role-play, email-task and voice-over branches share the ENTITY_ID, entityVersion and
        // ENTITY keys. They differ only in the destination id and in the key and value for the
        // mission data.
        if (navigationEvent instanceof MissionNavigation.RolePlayAction) {
            MissionNavigation.RolePlayAction rolePlayEvent = (MissionNavigation.RolePlayAction) navigationEvent;
            navController.navigate(R.id.missionRoleplayFragment, BundleKt.bundleOf(new Pair("com.caltavik:ARG:Course:ENTITY_ID", rolePlayEvent.getEntityId()), new Pair("entityVersion", rolePlayEvent.getEntityVersion()), new Pair("com.caltavik:ARG:Course:ENTITY", rolePlayEvent.getEntity()), new Pair("com.caltavik:ARG:Mission:ROLE_PLAY", rolePlayEvent.getRolePlayMissionVo())), getNavOptions());
        } else if (navigationEvent instanceof MissionNavigation.EmailTaskAction) {
            MissionNavigation.EmailTaskAction emailTaskEvent = (MissionNavigation.EmailTaskAction) navigationEvent;
            navController.navigate(R.id.missionEmailTaskFragment, BundleKt.bundleOf(new Pair("com.caltavik:ARG:Course:ENTITY_ID", emailTaskEvent.getEntityId()), new Pair("entityVersion", emailTaskEvent.getEntityVersion()), new Pair("com.caltavik:ARG:Course:ENTITY", emailTaskEvent.getEntity()), new Pair("com.caltavik:ARG:Mission:EMAIL_TASK", emailTaskEvent.getEmailTaskMissionVo())), getNavOptions());
        } else if (navigationEvent instanceof MissionNavigation.VoiceOverPptAction) {
            MissionNavigation.VoiceOverPptAction voiceOverEvent = (MissionNavigation.VoiceOverPptAction) navigationEvent;
            navController.navigate(R.id.missionVoiceOverPPTFragment, BundleKt.bundleOf(new Pair("com.caltavik:ARG:Course:ENTITY_ID", voiceOverEvent.getEntityId()), new Pair("entityVersion", voiceOverEvent.getEntityVersion()), new Pair("com.caltavik:ARG:Course:ENTITY", voiceOverEvent.getEntity()), new Pair("com.caltavik:ARG:Mission:VOS", voiceOverEvent.getVoiceOverPPTMissionVo())), getNavOptions());
        } else if (navigationEvent instanceof MissionNavigation.LearnerReviews) {
            MissionNavigation.LearnerReviews reviewsEvent = (MissionNavigation.LearnerReviews) navigationEvent;
            // This branch puts the entity version under "sessionId" rather than "entityVersion"
            // and adds the selected reviewer id. A screen that reads "entityVersion" here would
            // find nothing.
            navController.navigate(R.id.missionLearnerReviews, BundleKt.bundleOf(new Pair("com.caltavik:ARG:Course:ENTITY_ID", reviewsEvent.getEntityId()), new Pair("sessionId", reviewsEvent.getEntityVersion()), new Pair("com.caltavik:ARG:Course:SELECTED_REVIEWER", reviewsEvent.getSelectedReviewerId()), new Pair("com.caltavik:ARG:Course:ENTITY", reviewsEvent.getEntity())), getNavOptions());
        } else {
            if (navigationEvent instanceof MediaNavEvent.ViewEntityMediasEvent) {
                MediaNavEvent.ViewEntityMediasEvent event = (MediaNavEvent.ViewEntityMediasEvent) navigationEvent;
                Bundle bundle = BundleKt.bundleOf(new Pair("com.caltavik:ARGS:ContentDetail:LEARNING_OBJECT_ID", event.getLearningObjectId()), new Pair("com.caltavik:ARGS:SupportedDocument:DOWNLOAD_ALL_TYPES", event.getDownloadAllTypes()), new Pair("com.caltavik:ARGS:SupportedDocument:ENABLE_DOWNLOAD", event.getEnableDownload()));
                // Single-top is set on the builder before build(), so the options built on the
                // next line carry it and repeat taps do not stack another copy of the document
                // screen.
                getNavOptionsBuilder().setLaunchSingleTop(true);

                navController.navigate(R.id.supportedDocumentActivity, bundle, getNavOptionsBuilder().build());
                return;
            } else if (navigationEvent instanceof MediaNavEvent.ViewMediasEvent) {
                // The event supplies its own bundle through toBundle(), and this branch does not
                // set single-top itself.
                Bundle bundle = ((MediaNavEvent.ViewMediasEvent) navigationEvent).toBundle();

                navController.navigate(R.id.supportedDocumentActivity, bundle, getNavOptionsBuilder().build());
                return;
            }
            // An event that matches no branch causes no navigation.
            return;
        }
    }
}

/*
 * Turns a NotificationVo into the deep link and VIEW intent that open its target screen. getIntent
 * asks getUri for the Uri, then adds launch flags and extras that tell the receiving screen it
 * came from a notification and whether that was a push. getUri picks one target by testing, in
 * order, a missing entity type, the reviewer flag, a broadcast announcement, a series or
 * multi-entity notification and a single entity id, and falls back to the learner home link. The
 * DeeplinkRouter builds the review-detail and entity-detail links; the other links are fixed
 * templates filled with ids from the notification.
 */
package com.caltavik.android.modules.notification.list;

import android.content.Intent;
import android.net.Uri;

import com.caltavik.android.database.enums.EntityType;
import com.caltavik.android.database.enums.NotificationSubType;
import com.caltavik.android.deeplink.DeeplinkRouter;
import com.caltavik.android.vos.entity.Screen;
import com.caltavik.android.vos.notification.NotificationVo;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

public final class NotificationNavigationKt {
    /**
     * Default-argument bridge: when bit 0 of the mask i is set, viaPushNotification was omitted
     * and becomes false; obj is not read.
     */
    public static /* synthetic */ Intent getIntent$default(NotificationVo receiver, boolean z2, DeeplinkRouter deeplinkRouter, int i, Object obj) {
        if ((i & 1) != 0) {
            z2 = false;
        }
        return getIntent(receiver, z2, deeplinkRouter);
    }

    public static final Intent getIntent(NotificationVo receiver, boolean viaPushNotification, DeeplinkRouter deeplinkUtils) {
        Intrinsics.checkNotNullParameter(receiver, "$this$getIntent");
        Intrinsics.checkNotNullParameter(deeplinkUtils, "deeplinkUtils");
        Intent intentWithLaunchFlags = new Intent("android.intent.action.VIEW", getUri(receiver, deeplinkUtils));
        // A push's intent clears the task; opened from the in-app list, the list stays below it.
        intentWithLaunchFlags.addFlags(viaPushNotification ? Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK : Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // via_notification is always true here, so only via_push_notification tells the two entry
        // paths apart.
        intentWithLaunchFlags.putExtra("via_notification", true);
        intentWithLaunchFlags.putExtra("via_push_notification", viaPushNotification);
        // Reviewer notifications get only the two flag extras.
        if (!receiver.isReviewer()) {
            EntityType entityType = receiver.getCustomData().getEntityType();
            // Series and entity ids are attached only for quest entities that have both ids, so a
            // quest missing either id gets neither extra.
            if (entityType != null && entityType.isQuest() && receiver.getSeriesId() != null && receiver.getEntityId() != null) {
                intentWithLaunchFlags.putExtra("com.caltavik:ARG:Series:SERIES_ID", receiver.getSeriesId());
                intentWithLaunchFlags.putExtra("com.caltavik:ARG:Course:ENTITY_ID", receiver.getEntityId());
            }
            // The call resolves to whichever putExtra overload, Serializable or Parcelable,
            // NotificationVo's type matches.
            if (receiver.getSubType() == NotificationSubType.BROADCAST_ANNOUNCEMENT) {
                intentWithLaunchFlags.putExtra("viaAnnouncement", receiver);
            }
        }
        return intentWithLaunchFlags;
    }

    public static final Uri getUri(NotificationVo receiver, DeeplinkRouter deeplinkUtils) {
        String entityId;
        Intrinsics.checkNotNullParameter(receiver, "$this$getUri");
        Intrinsics.checkNotNullParameter(deeplinkUtils, "deeplinkUtils");
        // Learner home is the default and is returned unchanged whenever no branch below replaces
        // it.
        Uri parse = Uri.parse("app://academy.example/learnerHome");
        Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(NotificationConstants.LEARNER_HOME)");
        EntityType entityType = receiver.getCustomData().getEntityType();
        // A notification without an entity type never reaches the reviewer or announcement checks:
        // it opens series details when it has a non-blank series id, and learner home otherwise.
        if (entityType == null) {
            String seriesId = receiver.getSeriesId();
            if (!(seriesId == null || StringsKt.isBlank(seriesId))) {
                StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
                // %1s sets a minimum width of one rather than an argument index, so a series id
                // "abc" yields seriesdetails?seriesId=abc&viaDeeplink=true.
                String format = String.format("app://academy.example/seriesdetails?seriesId=%1s&viaDeeplink=%2s", Arrays.copyOf(new Object[]{receiver.getSeriesId(), String.valueOf(true)}, 2));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                parse = Uri.parse(format);
                Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(String.format(…riesId, true.toString()))");
            }
        } else if (receiver.isReviewer()) {
            // Without a single entity and learner the reviewer lands on a dashboard instead of the review details
            if (receiver.hasMultipleEntityIds() || (((receiver.getCustomData().getLearnerId() == null || receiver.getCustomData().getLearnerId().isEmpty()) ? 1 : 0) | ((receiver.getEntityId() == null || receiver.getEntityId().isEmpty()) ? 1 : 0)) != 0) {
                // Dashboard links carry only the notification id: coaching entities open the
                // coaching dashboard, and every other type opens the mission dashboard.
                if (entityType.isCoaching()) {
                    StringCompanionObject stringCompanionObject2 = StringCompanionObject.INSTANCE;
                    entityId = String.format("app://academy.example/coachingDashboard?notificationId=%s", Arrays.copyOf(new Object[]{receiver.getId()}, 1));
                } else {
                    StringCompanionObject stringCompanionObject3 = StringCompanionObject.INSTANCE;
                    entityId = String.format("app://academy.example/missionDashboard?notificationId=%s", Arrays.copyOf(new Object[]{receiver.getId()}, 1));
                }
                Intrinsics.checkNotNullExpressionValue(entityId, "java.lang.String.format(format, *args)");
                parse = Uri.parse(entityId);
                Intrinsics.checkNotNullExpressionValue(parse, "if (type.isCoaching()) {…D, id))\n                }");
            } else {
                // With one entity and a learner, the router builds review details by type
                // (competency, coaching, or mission for any other type), passing the entity id,
                // learner id, signed-in user's id and notification id, with coaching and mission
                // also passing false.
                if (entityType.isCompetencyAssessment()) {
                    String entityId2 = receiver.getEntityId();
                    if (entityId2 == null) {
                        entityId2 = "";
                    }
                    String learnerId = receiver.getCustomData().getLearnerId();
                    entityId = deeplinkUtils.competencyReviewDetailsUrl(entityId2, learnerId != null ? learnerId : "", deeplinkUtils.getUserContext().getUserId(), receiver.getId());
                } else if (entityType.isCoaching()) {
                    String entityId3 = receiver.getEntityId();
                    if (entityId3 == null) {
                        entityId3 = "";
                    }
                    String learnerId2 = receiver.getCustomData().getLearnerId();
                    entityId = deeplinkUtils.coachingReviewDetailsUrl(entityId3, learnerId2 != null ? learnerId2 : "", deeplinkUtils.getUserContext().getUserId(), receiver.getId(), false);
                } else {
                    String entityId4 = receiver.getEntityId();
                    if (entityId4 == null) {
                        entityId4 = "";
                    }
                    String learnerId3 = receiver.getCustomData().getLearnerId();
                    entityId = deeplinkUtils.missionReviewDetailsUrl(entityId4, learnerId3 != null ? learnerId3 : "", deeplinkUtils.getUserContext().getUserId(), receiver.getId(), false);
                }
                parse = Uri.parse(entityId);
                Intrinsics.checkNotNullExpressionValue(parse, "if (type.isCompetencyAss…d, id))\n                }");
            }
        } else if (receiver.getSubType() == NotificationSubType.BROADCAST_ANNOUNCEMENT) {
            // Only non-reviewers reach this check, because a reviewer notification with an entity
            // type has already taken the reviewer branch.
            parse = Uri.parse("app://academy.example/dashboard");
            Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(NotificationConstants.LEARNER_DASHBOARD)");
        } else if (entityType == EntityType.SERIES || receiver.hasMultipleEntityIds()) {
            StringCompanionObject stringCompanionObject4 = StringCompanionObject.INSTANCE;
            // Series notifications and those naming several entities open series details;
            // String.format writes a null series id as the text "null".
            String format2 = String.format("app://academy.example/seriesdetails?seriesId=%1s&viaDeeplink=%2s", Arrays.copyOf(new Object[]{receiver.getSeriesId(), String.valueOf(true)}, 2));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
            parse = Uri.parse(format2);
            Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(String.format(…riesId, true.toString()))");
        } else if (entityType != EntityType.SERIES && receiver.getEntityId() != null) {
            // A single entity opens entity details, and the router's Uri is returned directly with
            // the fixed arguments true, false, the series id (or "" when absent), false, "" and
            // the NOTIFICATIONS screen name.
            String entityId5 = receiver.getEntityId();
            String str = entityId5 != null ? entityId5 : "";
            String valueOf = String.valueOf(true);
            String valueOf2 = String.valueOf(false);
            String seriesId2 = receiver.getSeriesId();
            return deeplinkUtils.entityDetailsUri(str, valueOf, valueOf2, seriesId2 != null ? seriesId2 : "", String.valueOf(false), "", Screen.NOTIFICATIONS.name());
        }
        // Still learner home when a non-reviewer notification has an entity type, is neither an
        // announcement nor a series, does not name several entities and has no entity id.
        return parse;
    }
}

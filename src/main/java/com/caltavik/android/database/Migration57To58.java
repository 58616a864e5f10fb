/*
 * Upgrades schema 57 to 58 only by rebuilding VIEW_ENTITY_META, with no table changes. The view
 * builder is a private static method reached through the public applyEntityMetaView, so other code
 * can apply this same definition outside the migration. migrate simply delegates to it.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.jetbrains.annotations.NotNull;

public final class Migration57To58 {
    private static final Migration MIGRATION_57_58 = new Migration(57, 58) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            applyEntityMetaView(database);
        }
    };

    @NotNull
    public static Migration getMigration() {
        return MIGRATION_57_58;
    }

    /**
     * A thin public entry point that keeps the builder itself private; each call drops and
     * recreates the view.
     */
    public static void applyEntityMetaView(SupportSQLiteDatabase db) {
        Migration57To58.createEntityMetaView(db);
    }

    private static void createEntityMetaView(SupportSQLiteDatabase database) {
        // Without this drop, CREATE VIEW IF NOT EXISTS would keep whatever view is already
        // present.
        database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");

        // The view now also selects es.questionsPerSet and eg.totalLearningObjects, and those
        // columns must exist on their tables before the view is queried. Type 14 joins
        // mt_entity_gamification along with 2, 3, 5, 7 and 8, and no WHERE test excludes it. So a
        // type 14 entity now appears, with eg columns filled when a gamification row for its
        // entityId exists. The INNER JOINs still drop learner rows lacking an account, static or
        // parent match.
        String sql = "CREATE VIEW IF NOT EXISTS `VIEW_ENTITY_META` AS " +
                "SELECT " +
                " se.name AS seriesName, " +
                " se.addedOn as seriesAddedOn, " +
                " se.inviteType as seriesInviteType, " +
                " se.visibility as seriesVisibility, " +
                " se.sequentialUnlockingEnabled, " +
                " ep.seriesId, " +
                " ep.displayOrder, " +
                " em.firstIncompleteModuleDisplayOrder, " +
                " el.learnerId, " +
                " el.entityId, " +
                " el.addedOn, " +
                " el.currentState, " +
                " el.entityVersion, " +
                " el.sessionState, " +
                " el.entityUserESignStatus_isESigned, " +
                " el.entityUserESignStatus_eSignedOn, " +
                " el.entityUserESignStatus_eSignCertificateUrl, " +
                " el.moduleRelevance, " +
                " es.name, " +
                " es.type, " +
                " es.hasPendingLearningObjectSync, " +
                " es.duevalue, " +
                " es.duedueDateType, " +
                " es.duedueDateExpiryAction, " +
                " es.learnerDueDate_value, " +
                " es.learnerDueDate_enabled, " +
                " es.learnerDueDate_dueDateExpiryAction, " +
                " es.learnerDueDate_dueDateType, " +
                " es.lastPublishedVersion, " +
                " es.smartSettings, " +
                " es.eSignEnabled, " +
                " es.desc, " +
                " es.canReattempt, " +
                " es.isHallOfFame, " +
                " es.numberOfAllowedReattempts, " +
                " es.allowMediaDownload, " +
                " es.revealAnswerLevel, " +
                " es.reCertificationEnabled, " +
                " es.recertificationNotificationPeriod_value, " +
                " es.recertificationNotificationPeriod_unitType, " +
                " es.questionsPerSet, " +
                 "  ev.settingtimeLimit, " +
                " ev.settingtype, " +
                " ev.settingcertificate, " +
                " ev.settingpassingCutoff , " +
                " ev.settingwrongAttemptPenalty , " +
                " ev.settingwrongAttemptPenaltyType , " +
                " ev.settingcertificateScore, " +
                " ev.settingcontentScoring, " +
                " ev.settingrandomize, " +
                " ev.settingbadges, " +
                " ev.settingrefMediaIds, " +
                " eg.certificateReceived, " +
                " eg.certificateUrl, " +
                " eg.totalScore, " +
                " ev.datamaxScore as maxScore, " +
                " eg.lastActivityOn, " +
                " eg.invitedOn, " +
                " eg.completedOn, " +
                " eg.status, " +
                " eg.percentageCompletion, " +
                " eg.currentBadgeIdx, " +
                " eg.completedOn, " +
                " eg.graceReattempts, " +
                " eg.timeoutTime, " +
                " eg.completionStatus, " +
                " eg.certificateExpiringOn, " +
                " eg.reattemptVersion, " +
                " eg.invitedOn, " +
                 "  eg.totalLearningObjects, " +
                 "  me.processedPathMid, " +
                " me.processedPathMap, " +
                " cmess.current AS sessionCurrentState, " +
                " cmess.maxScore AS missionCoachingMaxScore, " +
                " cmess.score AS missionCoachingUserScore, " +
                " cmess.completedOn AS missionCoachingCompletedOn, " +
                " cmess.submittedOn AS missionCoachingSubmittedOn, " +
                " cmess.certificatePath AS missionCoachingCertificatePath, " +
                " cmess.certificate AS missionCoachingCertificateEnabled, " +
                " cmess.percentage AS missionCoachingScorePercentage " +
                "FROM " +
                "  mt_entity_learner el " +
                "  INNER JOIN learner_account la On el.learnerId = la.learnerId " +
                "  INNER JOIN mt_entity_static es ON es.entityId = el.entityId " +
                "  INNER JOIN mt_entity_parent ep ON ep.entityId = el.entityId " +
                "  LEFT JOIN mt_series se ON ep.seriesId = se.seriesId " +
                " LEFT JOIN mt_entity_versioned_data ev ON ev.entityId = el.entityId " +
                "  AND ev.settingversion = el.entityVersion " +
                "  LEFT JOIN mt_series_meta em ON ep.seriesId = em.seriesId " +
                "  LEFT JOIN mt_media me ON es.mediaId = me.id " +
                "  LEFT JOIN mt_entity_gamification eg ON el.entityId = eg.entityId " +
                "  AND es.type IN (2, 3, 5, 7, 8, 14) " +
                "  LEFT JOIN mt_coaching_mission_entity_summary cmes ON cmes.entityId = el.entityId " +
                "  AND cmes.userId = la.learnerId " +
                "  AND es.type IN (9, 10, 11, 12, 13) " +
                "  LEFT JOIN mt_coaching_mission_entity_session_summary cmess ON cmess.entityId = cmes.entityId " +
                "  AND cmes.sessionNo = cmess.sessionNo " +
                "  AND cmess.userId = la.learnerId " +
                "WHERE " +
                "  el.currentState != 'DEACTIVATED' " +
                "ORDER BY " +
                "  ep.displayOrder DESC";
        // Rows whose currentState is NULL fail the != test and are left out. The result is sorted
        // by ep.displayOrder descending.
        database.execSQL(sql);
    }
}

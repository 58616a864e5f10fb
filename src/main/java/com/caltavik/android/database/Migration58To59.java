/*
 * Upgrades schema 58 to 59 only by rebuilding VIEW_ENTITY_META, with no table changes. The public
 * applyEntityMetaView wraps the private static builder so this definition can be reapplied from
 * elsewhere, and migrate calls that wrapper. The builder drops any existing view before creating
 * the new one.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.jetbrains.annotations.NotNull;

public final class Migration58To59 {
    private static final Migration MIGRATION_58_59 = new Migration(58, 59) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            applyEntityMetaView(database);
        }
    };

    @NotNull
    public static Migration getMigration() {
        return MIGRATION_58_59;
    }

    /**
     * Public wrapper around the private builder; it drops and recreates the view on each call.
     */
    public static void applyEntityMetaView(SupportSQLiteDatabase database) {
        Migration58To59.createEntityMetaView(database);
    }

    private static void createEntityMetaView(SupportSQLiteDatabase database) {
        // Dropping first ensures the new definition replaces any older one, since IF NOT EXISTS
        // alone would leave an existing view in place.
        database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");

        // This definition differs from the view in Migration57To58 only by also selecting
        // es.learnerSettings, which mt_entity_static must provide. Type 14 entities are kept and
        // join gamification rows. Versioned settings come only from the ev row whose
        // settingversion equals el.entityVersion; otherwise they are NULL. Mission columns stay
        // NULL for entity types outside 9 to 13.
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
                 " es.learnerSettings, " +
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
        // The WHERE clause drops DEACTIVATED rows and rows with a NULL currentState. Rows are
        // ordered by ep.displayOrder, highest first.
        database.execSQL(sql);
    }
}

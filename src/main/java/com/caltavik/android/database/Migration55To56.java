/*
 * Upgrades schema 55 to 56. It adds an e-sign flag to mt_entity_static and three e-sign status
 * columns to mt_entity_learner, then rebuilds VIEW_ENTITY_META so the view exposes them. The
 * rebuild must follow the ALTER statements because the new view selects the added columns. The
 * view builder is private to the anonymous Migration and is reached only from migrate; callers get
 * the migration through getMigration.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.jetbrains.annotations.NotNull;

public final class Migration55To56 {

    private static final Migration MIGRATION_55_56 = new Migration(55, 56) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {

            // Each MigrationUtils call builds one ADD COLUMN statement with the SQLite type taken
            // from SqliteType. execSQL runs a single statement, so each column needs its own call.
            database.execSQL(MigrationUtils.buildAddColumnSql("mt_entity_static",
                    "eSignEnabled", SqliteType.INTEGER.getType()));
            database.execSQL(MigrationUtils.buildAddColumnSql("mt_entity_learner",
                    "entityUserESignStatus_isESigned", SqliteType.INTEGER.getType()));
            database.execSQL(MigrationUtils.buildAddColumnSql("mt_entity_learner",
                    "entityUserESignStatus_eSignedOn", SqliteType.INTEGER.getType()));
            database.execSQL(MigrationUtils.buildAddColumnSql("mt_entity_learner",
                    "entityUserESignStatus_eSignCertificateUrl", SqliteType.TEXT.getType()));

            // Runs last so that every column the view selects already exists.
            createEntityMetaView(database);

        }

        private void createEntityMetaView(SupportSQLiteDatabase database) {
            // The drop comes first so the CREATE below replaces any earlier view definition
            // instead of being skipped by IF NOT EXISTS.
            database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");

            // The joins, filter and ordering are those of the view built in Migration52To53. The
            // column list adds the three entityUserESignStatus_ values from el and eSignEnabled
            // from es. For a type 10 entity, the mission columns come from the session summary row
            // matching the entity summary's entityId and sessionNo and the learner's id. If the
            // learner has no entity summary, the cmess condition cannot match and every
            // missionCoaching column is NULL.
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
                    " ev.settingtimeLimit, " +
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
                    " me.processedPathMid, " +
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
                    "  AND es.type IN (2, 3, 5, 7, 8) " +
                    "  LEFT JOIN mt_coaching_mission_entity_summary cmes ON cmes.entityId = el.entityId " +
                    "  AND cmes.userId = la.learnerId " +
                    "  AND es.type IN (9, 10, 11, 12, 13) " +
                    "  LEFT JOIN mt_coaching_mission_entity_session_summary cmess ON cmess.entityId = cmes.entityId " +
                    "  AND cmes.sessionNo = cmess.sessionNo " +
                    "  AND cmess.userId = la.learnerId " +
                    "WHERE " +
                    "  el.currentState != 'DEACTIVATED' " +
                    "  AND es.type != 14 " +
                    "ORDER BY " +
                    "  ep.displayOrder DESC";
            // If no versioned row has settingversion equal to el.entityVersion, all setting
            // columns and maxScore come back NULL. Any entity of type 14 is still excluded by the
            // WHERE clause.
            database.execSQL(sql);
        }
    };

    /**
     * Returns the single shared instance built above.
     */
    @NotNull
    public static Migration getMigration() {
        return MIGRATION_55_56;
    }
}

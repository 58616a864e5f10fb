/*
 * Upgrades the database from schema 52 to 53 in one Room migration. It drops and recreates the
 * three featured-category tables, creates the two accreditation tables if they are absent and adds
 * sessionKey to learner_account. Finally it rebuilds VIEW_ENTITY_META. Each statement runs through
 * execSQL on the database Room passes in, in the order written. The public dropTable helper builds
 * the DROP statements used here and in Migration54To55.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.jetbrains.annotations.NotNull;

public final class Migration52To53 {

    /**
     * Room picks this step when an upgrade path starts at version 52, and getMigration hands out
     * this same instance on every call.
     */
    private static final Migration MIGRATION_52_53 = new Migration(52, 53) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            // The drop is what makes the new layout take effect, because CREATE TABLE IF NOT
            // EXISTS alone would keep an existing table with its old columns. Any existing rows
            // are lost. On a database that never had the table, the drop does nothing.
            database.execSQL(dropTable("mt_featured_category"));
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `mt_featured_category`" +
                            " (`id` TEXT NOT NULL," +
                            " `name` TEXT NOT NULL," +
                            " `description` TEXT NOT NULL," +
                            " `syncTime` INTEGER NOT NULL," +
                            " PRIMARY KEY(`id`))"
            );

            database.execSQL(dropTable("mt_featured_category_tag"));
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `mt_featured_category_tag`" +
                            " (`id` TEXT NOT NULL," +
                            " `categoryId` TEXT NOT NULL," +
                            " `tagName` TEXT NOT NULL," +
                            " `image` TEXT," +
                            " `url` TEXT," +
                            " `syncTime` INTEGER NOT NULL," +
                            " PRIMARY KEY(`id`))"
            );

            database.execSQL(dropTable("mt_featured_category_tag_series_rel"));
            // The key spans id and tagID. Rows (a, t1) and (a, t2) can coexist, but a second (a,
            // t1) violates the key.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `mt_featured_category_tag_series_rel`" +
                            " (`id` TEXT NOT NULL," +
                            " `tagID` TEXT NOT NULL," +
                            " `name` TEXT NOT NULL," +
                            " PRIMARY KEY(`id`, `tagID`))"
            );

            // No drop comes before this table. If mt_accreditation already exists, IF NOT EXISTS
            // leaves it and its rows unchanged, whatever its columns are.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `mt_accreditation`" +
                            " (`id` TEXT NOT NULL, " +
                            "`state` TEXT NOT NULL, " +
                            "`name` TEXT NOT NULL, " +
                            "`dueDate` INTEGER, " +
                            "`evaluationState` TEXT NOT NULL, " +
                            "`syncTime` INTEGER NOT NULL, " +
                            "`eligibleOn` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`id`))"
            );

            // Keyed by candidateEvaluationState alone, so the table holds at most one count row
            // per state value.
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `mt_accreditation_aggregate` " +
                            "(`candidateEvaluationState` TEXT NOT NULL, " +
                            "`count` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`candidateEvaluationState`))"
            );

            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given, and
            // every existing row takes that default.
            database.execSQL(
                    "ALTER TABLE `learner_account` ADD COLUMN `sessionKey` TEXT DEFAULT '' NOT NULL"
            );

            createEntityMetaView(database);
        }

        // CREATE VIEW IF NOT EXISTS would keep an existing view's old column list, so the view is
        // dropped first.
        private void createEntityMetaView(SupportSQLiteDatabase database) {
            database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");

            // The view yields one row per mt_entity_learner row that has matching learner_account,
            // mt_entity_static and mt_entity_parent rows; if any of those matches is missing, the
            // row is dropped. The other tables are LEFT JOINed, so their columns are NULL when
            // nothing matches. The es.type tests sit in ON clauses, so they restrict joins, not
            // rows. For example, a type 9 entity still appears with every eg column NULL, while a
            // type 2 entity gets no cmes match and so NULL cmess columns.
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
            // The WHERE clause removes a row when currentState is NULL or es.type is NULL, because
            // NULL != x is never true. ev contributes settings only from the row whose
            // settingversion equals the learner's entityVersion. Results are ordered by
            // ep.displayOrder, highest first.
            database.execSQL(sql);

        }
    };

    @NotNull
    public static Migration getMigration() {
        return MIGRATION_52_53;
    }


    /**
     * The name is wrapped in backticks so it is read as an identifier. For example,
     * dropTable("mt_featured_category") yields DROP TABLE IF EXISTS `mt_featured_category`.
     */
    public static final String dropTable(String tableName) {
        return "DROP TABLE IF EXISTS `" + tableName + "`";
    }

}

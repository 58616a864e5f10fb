/*
 * Moves the schema from version 64 to 65 by adding a show-section flag column to two coaching
 * mission tables and then rebuilding VIEW_ENTITY_META. The view SQL sits in a private static
 * helper that migrate reaches through the public recreateEntityMetaView. Code outside this
 * migration can therefore rebuild the view with the same definition. getMigration hands out the
 * one shared Migration instance.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class EntityMetaView64To65Migration {

    /**
     * Built once when the class loads; the pair 64, 65 is the version step it covers.
     */
    private static final Migration migration = new Migration(64, 65) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // user_showSection is nullable with default 1, so every row already in
            // mt_coaching_mission_section gets 1, while a NULL written later stays NULL.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_coaching_mission_section", "user_showSection", SqliteType.INTEGER.getType()) + " DEFAULT 1");
            // showSection is NOT NULL, which SQLite accepts in ADD COLUMN only when a non-NULL
            // default is given. DEFAULT 1 fills every existing mt_coaching_mission_form row.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_coaching_mission_form", "showSection", SqliteType.INTEGER.getType()) + " NOT NULL DEFAULT 1");
            // Runs after both columns exist, through the same public method used for rebuilds
            // outside the version step.
            recreateEntityMetaView(database);
        }
    };

    /**
     * Public wrapper around the private builder. Each call drops and recreates the view, so
     * calling it again just replaces the view with the same definition.
     */
    public static final void recreateEntityMetaView(SupportSQLiteDatabase database) {
        createEntityMetaView(database);
    }

    public static final Migration getMigration() {
        return migration;
    }

    private static final void createEntityMetaView(SupportSQLiteDatabase database) {
        // Needed because the CREATE below uses IF NOT EXISTS and would otherwise leave any
        // existing view in place.
        database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");

        // Selects es.entityId rather than el.entityId. The INNER JOIN on es.entityId = el.entityId
        // makes the two equal in every row, so the column holds the same values either way.
        // Otherwise it keeps the 62 to 63 view's joins and filters: eg for types 2, 3, 5, 7, 8 and
        // 14, coaching summaries for 9 to 13, DEACTIVATED records removed, and descending
        // displayOrder. A learner record whose entity has no mt_entity_parent row is dropped by
        // the inner join, not returned with NULL series columns.
        database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_ENTITY_META` AS SELECT "
                + " se.name AS seriesName, "
                + " se.addedOn as seriesAddedOn, "
                + " se.inviteType as seriesInviteType, "
                + " se.visibility as seriesVisibility, "
                + " se.sequentialUnlockingEnabled, "
                + " ep.seriesId, "
                + " ep.displayOrder, "
                + " el.learnerId, "
                + " es.entityId, "
                + " el.addedOn, "
                + " el.currentState, "
                + " el.entityVersion, "
                + " el.sessionState, "
                + " ep.isLocked, "
                + " el.entityUserESignStatus_isESigned, "
                + " el.entityUserESignStatus_eSignedOn, "
                + " el.entityUserESignStatus_eSignCertificateUrl, "
                + " el.moduleRelevance, "
                + " es.name, "
                + " es.type, "
                + " es.smartSettings, "
                + " es.learnerSettings, "
                + " es.hasPendingLearningObjectSync, "
                + " el.dueDate, "
                + " es.duedueDateExpiryAction AS dueDateAction, "
                + " es.learnerDueDate_value, "
                + " es.learnerDueDate_enabled, "
                + " es.learnerDueDate_dueDateExpiryAction, "
                + " es.learnerDueDate_dueDateType, "
                + " es.lastPublishedVersion, "
                + " es.eSignEnabled, "
                + " es.thumbUrl, "
                + " es.desc, "
                + " es.canReattempt, "
                + " es.isHallOfFame, "
                + " es.numberOfAllowedReattempts, "
                + " es.allowMediaDownload, "
                + " es.revealAnswerLevel, "
                + " es.reCertificationEnabled, "
                + " es.recertificationNotificationPeriod_value, "
                + " es.recertificationNotificationPeriod_unitType, "
                + " es.introductionVideoContentParts, "
                + " es.questionsPerSet, "
                + "  ev.settingtimeLimit, "
                + " ev.settingtype, "
                + " ev.settingcertificate, "
                + " ev.settingpassingCutoff , "
                + " ev.settingwrongAttemptPenalty , "
                + " ev.settingwrongAttemptPenaltyType , "
                + " ev.settingcertificateScore, "
                + " ev.settingcontentScoring, "
                + " ev.settingrandomize, "
                + " ev.settingbadges, "
                + " ev.settingrefMediaIds, "
                + " eg.certificateReceived, "
                + " eg.certificateUrl, "
                + " eg.totalScore, "
                + " ev.datamaxScore as maxScore, "
                + " eg.lastActivityOn, "
                + " eg.invitedOn, "
                + " eg.completedOn, "
                + " eg.status, "
                + " eg.percentageCompletion, "
                + " eg.currentBadgeIdx, "
                + " eg.completedOn, "
                + " eg.graceReattempts, "
                + " eg.timeoutTime, "
                + " eg.completionStatus, "
                + " eg.certificateExpiringOn, " +
                " eg.reattemptVersion, "
                + " eg.invitedOn, "
                + "  eg.totalLearningObjects, "
                + "  me.processedPathMid, "
                + " me.processedPathMap, "
                + " cmess.entityVersion AS missionEntityVersion, "
                + " cmess.current AS sessionCurrentState, "
                + " cmess.maxScore AS missionCoachingMaxScore, "
                + " cmess.score AS missionCoachingUserScore, "
                + " cmess.completedOn AS missionCoachingCompletedOn, "
                + " cmess.submittedOn AS missionCoachingSubmittedOn, "
                + " cmess.certificatePath AS missionCoachingCertificatePath, "
                + " cmess.certificateexpiryTime AS missionCoachingCertificateExpiryTime, "
                + " cmess.certificate AS missionCoachingCertificateEnabled, "
                + " cmess.percentage AS missionCoachingScorePercentage, "
                + "  cmes.sessionNo AS missionSessionNo  "
                + " FROM "
                + " mt_entity_learner el "
                + " INNER JOIN learner_account la On el.learnerId = la.learnerId "
                + " INNER JOIN mt_entity_static es ON es.entityId = el.entityId "
                + " INNER JOIN mt_entity_parent ep ON ep.entityId = el.entityId "
                + " LEFT JOIN mt_series se ON ep.seriesId = se.seriesId "
                + " LEFT JOIN mt_entity_versioned_data ev ON ev.entityId = el.entityId"
                + " AND ev.settingversion = el.entityVersion "
                + " LEFT JOIN mt_media me ON es.mediaId = me.id "
                + " LEFT JOIN mt_entity_gamification eg ON el.entityId = eg.entityId"
                + " AND es.type IN (2, 3, 5, 7, 8, 14) "
                + " LEFT JOIN mt_coaching_mission_entity_summary cmes ON cmes.entityId = el.entityId"
                + " AND cmes.userId = la.learnerId"
                + " AND es.type IN (9, 10, 11, 12, 13) "
                + " LEFT JOIN mt_coaching_mission_entity_session_summary cmess ON cmess.entityId = cmes.entityId"
                + " AND cmes.sessionNo = cmess.sessionNo"
                + " AND cmess.userId = la.learnerId "
                + " WHERE "
                + " el.currentState != 'DEACTIVATED' "
                + " ORDER BY "
                + " ep.displayOrder DESC");

    }

}

/*
 * Moves the schema from version 62 to 63 by adding two TEXT columns to mt_learning_object_meta and
 * then rebuilding VIEW_ENTITY_META. The view SQL lives in a private helper on the anonymous
 * Migration, so it runs only from migrate and only after the columns are added. The ALTER
 * statements are assembled from Migration46To47's helpers and SqliteType rather than written out
 * in full. The single Migration instance is shared through getMigration.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class EntityMetaView62To63Migration {

    /**
     * Created once at class load and reused; the pair 62, 63 is the version step it covers.
     */
    private static final Migration migration = new Migration(62, 63) {

        // Private to this anonymous Migration, so no other class can run this view definition.
        private final void createEntityMetaView(SupportSQLiteDatabase database) {
            // Dropped first so the definition below replaces any existing one; IF NOT EXISTS on
            // its own would skip creation while a view is present.
            database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");

            // Does not join mt_series_meta, so firstIncompleteModuleDisplayOrder is not a column
            // here. maxScore comes from ev.datamaxScore, so it follows the versioned data whose
            // settingversion equals el.entityVersion and is NULL when no such row exists. dueDate
            // is read from el, and es.duedueDateExpiryAction is exposed as dueDateAction. eg is
            // joined for es.type 2, 3, 5, 7, 8 and 14, and type 14 is not filtered out, so those
            // rows appear with their gamification columns. missionSessionNo comes from cmes and is
            // NULL for entities outside types 9 to 13.
            database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_ENTITY_META` AS SELECT "
                    + " se.name AS seriesName, "
                    + " se.addedOn as seriesAddedOn, "
                    + " se.inviteType as seriesInviteType, "
                    + " se.visibility as seriesVisibility, "
                    + " se.sequentialUnlockingEnabled, "
                    + " ep.seriesId, "
                    + " ep.displayOrder, "
                    + " el.learnerId, "
                    + " el.entityId, "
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
                    + "  cmes.sessionNo AS missionSessionNo "
                    + "FROM "
                    + "  mt_entity_learner el "
                    + "  INNER JOIN learner_account la On el.learnerId = la.learnerId "
                    + "  INNER JOIN mt_entity_static es ON es.entityId = el.entityId "
                    + "  INNER JOIN mt_entity_parent ep ON ep.entityId = el.entityId "
                    + "  LEFT JOIN mt_series se ON ep.seriesId = se.seriesId "
                    + " LEFT JOIN mt_entity_versioned_data ev ON ev.entityId = el.entityId  "
                    + " AND ev.settingversion = el.entityVersion  "
                    + " LEFT JOIN mt_media me ON es.mediaId = me.id  "
                    + " LEFT JOIN mt_entity_gamification eg ON el.entityId = eg.entityId  "
                    + " AND es.type IN (2, 3, 5, 7, 8, 14)  "
                    + " LEFT JOIN mt_coaching_mission_entity_summary cmes ON cmes.entityId = el.entityId  "
                    + " AND cmes.userId = la.learnerId  "
                    + " AND es.type IN (9, 10, 11, 12, 13)  "
                    + " LEFT JOIN mt_coaching_mission_entity_session_summary cmess ON cmess.entityId = cmes.entityId  "
                    + " AND cmes.sessionNo = cmess.sessionNo  "
                    + " AND cmess.userId = la.learnerId "
                    + "WHERE "
                    + "  el.currentState != 'DEACTIVATED' "
                    + "ORDER BY "
                    + "  ep.displayOrder DESC");
        }

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Each column needs its own execSQL because SQLite's ALTER TABLE adds one column per
            // statement. The statement is the text from buildAddColumnSql followed by the clause
            // from getDefaultNullClause.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_learning_object_meta", "assetId", SqliteType.TEXT.getType()) + Migration46To47.getDefaultNullClause());
            database.execSQL(Migration46To47.buildAddColumnSql("mt_learning_object_meta", "assetVersion", SqliteType.TEXT.getType()) + Migration46To47.getDefaultNullClause());
            // The view is rebuilt last, so a failing ALTER throws and stops the migration before
            // the view is touched.
            createEntityMetaView(database);
        }
    };

    /**
     * Returns the one shared instance on every call.
     */
    public static final Migration getMigration() {
        return migration;
    }
}

/*
 * Upgrades the Room database from schema 61 to 62. It rebuilds VIEW_ENTITY_META so that
 * dueDateAction comes from the learner's own row, then adds three document-upload criteria columns
 * to mt_coaching_mission_activity. The single migration instance is created statically and
 * returned by getMigration61To62, and Room calls its migrate method with the open database. The
 * view builder is a private method of that anonymous subclass, used only from migrate.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * All members are static, and the migration is read through the getter.
 */
public final class MigrationFrom61To62 {
    /**
     * One shared instance for the 61-to-62 step; migrate keeps no state between runs.
     */
    private static final Migration migration61To62 = new Migration(61, 62) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Throws before any SQL runs if database is null.
            Intrinsics.checkNotNullParameter(database, "database");
            // The view can come first because it reads no column of mt_coaching_mission_activity.
            // The column it newly reads, el.dueDateAction, is already part of mt_entity_learner as
            // the 60-to-61 step rebuilt it.
            createEntityMetaView(database);
            // Type, min and max are added one statement each, every one with the shared default
            // clause, so existing activities take that default in all three.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_coaching_mission_activity", "documentUploadCriteria_type", ColumnType.TEXT.getType()) + Migration46To47.getDefaultNullClause());
            database.execSQL(Migration46To47.buildAddColumnSql("mt_coaching_mission_activity", "documentUploadCriteria_min", ColumnType.INTEGER.getType()) + Migration46To47.getDefaultNullClause());
            database.execSQL(Migration46To47.buildAddColumnSql("mt_coaching_mission_activity", "documentUploadCriteria_max", ColumnType.INTEGER.getType()) + Migration46To47.getDefaultNullClause());

        }

        // The change in the select list is that dueDateAction now comes from el.dueDateAction
        // instead of es.duedueDateExpiryAction. The value therefore belongs to each
        // entity-and-learner row rather than to the entity's static row.
        private final void createEntityMetaView(SupportSQLiteDatabase database){
            // Dropping first means the new definition replaces the version-61 view instead of
            // being skipped by IF NOT EXISTS.
            database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");
            // Joins, filter and order are unchanged. A learner row whose dueDateAction is NULL now
            // shows NULL here, even when the entity's static row has an expiry action.
            // Gamification and coaching-mission columns still depend on es.type, as in the other
            // migrations.
            database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_ENTITY_META` AS SELECT " +

                    " se.name AS seriesName, " +
                    " se.addedOn as seriesAddedOn, " +
                    " se.inviteType as seriesInviteType, " +
                    " se.visibility as seriesVisibility, " +
                    " se.sequentialUnlockingEnabled, " +

                    " ep.seriesId, " +
                    " ep.displayOrder, " +

                    " el.learnerId, " +
                    " el.entityId, " +
                    " el.addedOn, " +
                    " el.currentState, " +
                    " el.entityVersion, " +
                    " el.sessionState, " +
                    " ep.isLocked, " +
                    " el.entityUserESignStatus_isESigned, " +
                    " el.entityUserESignStatus_eSignedOn, " +
                    " el.entityUserESignStatus_eSignCertificateUrl, " +
                    " el.moduleRelevance, " +

                    " es.name, " +
                    " es.type, " +
                    " es.smartSettings, " +
                    " es.learnerSettings, " +
                    " es.hasPendingLearningObjectSync, " +
                    " el.dueDate, " +
                    " el.dueDateAction AS dueDateAction, "+

                    " es.learnerDueDate_value, " +
                    " es.learnerDueDate_enabled, " +
                    " es.learnerDueDate_dueDateExpiryAction, " +
                    " es.learnerDueDate_dueDateType, " +

                    " es.lastPublishedVersion, " +
                    " es.eSignEnabled, " +
                    " es.thumbUrl, " +
                    " es.desc, " +
                    " es.canReattempt, " +
                    " es.isHallOfFame, " +
                    " es.numberOfAllowedReattempts, " +
                    " es.allowMediaDownload, " +
                    " es.revealAnswerLevel, " +

                    " es.reCertificationEnabled, " +
                    " es.recertificationNotificationPeriod_value, " +
                    " es.recertificationNotificationPeriod_unitType, " +
                    " es.introductionVideoContentParts, " +
                    " es.questionsPerSet,  " +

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
                    " eg.invitedOn,  " +
                    " eg.totalLearningObjects,  " +

                    " me.processedPathMid, " +
                    " me.processedPathMap, " +

                    //coaching_mission defaults
                    " cmess.current AS sessionCurrentState, " +

                    " cmess.maxScore AS missionCoachingMaxScore, " +
                    " cmess.score AS missionCoachingUserScore, " +
                    " cmess.completedOn AS missionCoachingCompletedOn, " +
                    " cmess.submittedOn AS missionCoachingSubmittedOn, " +
                    " cmess.certificatePath AS missionCoachingCertificatePath, " +
                    " cmess.certificateexpiryTime AS missionCoachingCertificateExpiryTime, " +
                    " cmess.certificate AS missionCoachingCertificateEnabled, " +
                    " cmess.percentage AS missionCoachingScorePercentage,  " +

                    //coaching_mission defaults
                    " cmes.sessionNo AS missionSessionNo " +

                    "FROM " +
                    "  mt_entity_learner el " +
                    "  INNER JOIN learner_account la On el.learnerId = la.learnerId " +

                    "  INNER JOIN mt_entity_static es ON es.entityId = el.entityId " +

                    "  INNER JOIN mt_entity_parent ep ON ep.entityId = el.entityId " +

                    "  LEFT JOIN mt_series se ON ep.seriesId = se.seriesId" +

                    "  LEFT JOIN mt_entity_versioned_data ev ON ev.entityId = el.entityId " +
                    "  AND ev.settingversion = el.entityVersion " +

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
                    "  ep.displayOrder DESC"
            );

        }

    };

    /**
     * Returns the same shared Migration instance on every call.
     */
    public static final Migration getMigration61To62() {
        return migration61To62;
    }
}

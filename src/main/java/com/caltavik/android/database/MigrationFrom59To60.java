/*
 * Upgrades the Room database from schema 59 to 60. It adds download-tracking columns to mt_media
 * and new columns to two coaching-mission summary tables, then fills the download columns for
 * media that already have a local path, and finally rebuilds VIEW_ENTITY_META. The migration is
 * built once as a static field and returned by getMigration59To60, and Room calls its migrate
 * method with the open database. The view SQL lives in the private createEntityMetaView and is
 * reached through applyEntityMetaView, which is public and static and so can also be called
 * outside this migration. The steps run in a fixed order because both the backfill UPDATE and the
 * view read columns that the earlier ALTER statements create.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.caltavik.downloader.dao.DownloadStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * All members are static, and callers get the migration only through the getter.
 */
public final class MigrationFrom59To60 {
    /**
     * One shared instance for the 59-to-60 step; migrate keeps no state between runs.
     */
    private static final Migration migration59To60 = new Migration(59, 60) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Throws before any SQL runs if Room ever passes a null database.
            Intrinsics.checkNotNullParameter(database, "database");
            // The statement comes from Migration46To47.buildAddColumnSql with the table, the
            // column and the SQL type of ColumnType.INTEGER. No default clause is appended, so
            // existing rows hold whatever that statement leaves until the UPDATE below sets some
            // of them.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_media", "downloadProgress", ColumnType.INTEGER.getType()));
            // TEXT so the column can hold an enum name like the one the UPDATE below writes.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_media", "downloadStatus", ColumnType.TEXT.getType()));
            // Nothing else in this migration reads agenda, so where this step sits in the sequence
            // does not matter.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_coaching_mission_reviewer_session_summary", "agenda", ColumnType.TEXT.getType()));

            // Must follow the two ADD COLUMN steps above, because it writes those columns. A row
            // with localPath 'a.mp4' gets downloadProgress 100 and downloadStatus set to the name
            // of DownloadStatus.SUCCESS. Rows whose localPath is '' are skipped, and so are rows
            // where it is NULL, because NULL != '' is not true in SQL.
            database.execSQL("UPDATE mt_media SET downloadProgress=100,"
                    + "downloadStatus='" + DownloadStatus.SUCCESS.name() + "'" + " WHERE localPath !=''");
            // The view reads this column as cmess.certificateexpiryTime, so it has to be added
            // before applyEntityMetaView runs.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_coaching_mission_entity_session_summary", "certificateexpiryTime", ColumnType.INTEGER.getType()));
            // Runs last so the view is built over every column added above.
            applyEntityMetaView(database);
        }
    };

    /**
     * Rebuilds VIEW_ENTITY_META with this schema's definition by delegating to the private
     * builder.
     */
    static public final void applyEntityMetaView(SupportSQLiteDatabase database){
        createEntityMetaView(database);
    }

    /**
     * Returns the same shared Migration instance on every call.
     */
    public static final Migration getMigration59To60() {
        return migration59To60;
    }

    /**
     * Gives one row for each mt_entity_learner row whose learner is in learner_account and which
     * has both an mt_entity_static row and an mt_entity_parent row. Series, versioned settings,
     * series meta, media, gamification and coaching-mission data are attached by LEFT JOIN, so
     * those columns are NULL when no row matches.
     */
    private static final void createEntityMetaView(SupportSQLiteDatabase database){
        // Dropping first is what makes the new definition take effect, since CREATE VIEW IF NOT
        // EXISTS on its own would leave an older view of the same name unchanged.
        database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");
        // Gamification joins only for es.type 2, 3, 5, 7, 8 or 14, and the coaching mission joins
        // only for 9 to 13. These lists do not overlap, so a type-9 entity gets coaching columns
        // with NULL gamification columns, a type-2 entity gets the reverse, and any other type
        // gets NULL in both. cmess joins through cmes, so it is NULL whenever cmes is. The
        // versioned row must match the learner's entityVersion, DEACTIVATED rows are left out, and
        // the highest displayOrder comes first.
        database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_ENTITY_META` AS SELECT " +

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
                " cmess.percentage AS missionCoachingScorePercentage, " +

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
                "  ep.displayOrder DESC"
        );

    }
}

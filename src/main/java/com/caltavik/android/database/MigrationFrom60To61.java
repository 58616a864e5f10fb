/*
 * Upgrades the Room database from schema 60 to 61. It adds responsive-PDF columns to mt_media and
 * lock, due and existence columns to mt_entity_parent, drops mt_series_meta and adds two columns
 * to mt_entity_static. It then rebuilds mt_entity_gamification, mt_entity_learner and mt_series
 * the same way each time: create a _new table, copy the rows, drop the old table, rename the copy.
 * VIEW_ENTITY_META is rebuilt last, once every table it reads has its final shape. The single
 * static migration is returned by getMigration60To61, and its helpers dropTableSql and
 * createEntityMetaView belong to that anonymous subclass and are called from migrate.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * All members are static, and the migration is read through the getter.
 */
public final class MigrationFrom60To61 {
    /**
     * One shared instance for the 60-to-61 step; migrate keeps no state between runs.
     */
    private static final Migration migration60To61 = new Migration(60, 61) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Throws before any SQL runs if database is null.
            Intrinsics.checkNotNullParameter(database, "database");

            // Each of the five responsive-PDF columns gets the clause from
            // Migration46To47.getDefaultNullClause appended to its add-column statement, so all
            // five follow one default rule and existing media rows take that default.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_media", "responsivePDFStatus", ColumnType.TEXT.getType()) + Migration46To47.getDefaultNullClause());
            database.execSQL(Migration46To47.buildAddColumnSql("mt_media", "responsivePDFUrl", ColumnType.TEXT.getType()) + Migration46To47.getDefaultNullClause());
            database.execSQL(Migration46To47.buildAddColumnSql("mt_media", "responsivePDFCloudFrontPolicy", ColumnType.TEXT.getType()) + Migration46To47.getDefaultNullClause());
            database.execSQL(Migration46To47.buildAddColumnSql("mt_media", "responsivePDFCloudFrontSignature", ColumnType.TEXT.getType()) + Migration46To47.getDefaultNullClause());
            database.execSQL(Migration46To47.buildAddColumnSql("mt_media", "responsivePDFCloudFrontKey", ColumnType.TEXT.getType()) + Migration46To47.getDefaultNullClause());


            // SQLite rejects adding a NOT NULL column without a non-null default, so isLocked
            // carries DEFAULT 0 and every existing parent row starts at 0. The view reads it as
            // ep.isLocked.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_parent", "isLocked", ColumnType.INTEGER.getType()) + " NOT NULL DEFAULT 0");
            // dueOn and invitedOn are nullable and take the shared default clause, so existing
            // rows need no value.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_parent", "dueOn", ColumnType.INTEGER.getType()) + Migration46To47.getDefaultNullClause());
            database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_parent", "invitedOn", ColumnType.INTEGER.getType()) + Migration46To47.getDefaultNullClause());

            // exist starts at 1 for every row already present, unlike isLocked's 0.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_parent", "exist", ColumnType.INTEGER.getType()) + " NOT NULL DEFAULT 1");

            // ============================
            // === Deleting mt_series_meta table ====
            // ============================

            database.execSQL(dropTableSql("mt_series_meta"));
            // Existing static rows get the empty string here, and the view exposes the column as
            // es.thumbUrl.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_static", "thumbUrl", ColumnType.TEXT.getType()) + " DEFAULT ''");
            // Added with no default clause. The view reads it as es.introductionVideoContentParts.
            database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_static", "introductionVideoContentParts", ColumnType.INTEGER.getType()));
            // ============================
            // ===mt_entity_gamification table Changes ====
            // ============================
            database.execSQL("CREATE TABLE IF NOT EXISTS `mt_entity_gamification_new` (`isDirty` INTEGER NOT NULL, `entityId` TEXT NOT NULL, `version` INTEGER NOT NULL, `reattemptVersion` INTEGER NOT NULL, `graceReattempts` INTEGER NOT NULL, `playableObjectId` TEXT NOT NULL, `playableObjectType` TEXT NOT NULL, `status` TEXT NOT NULL, `totalCorrect` INTEGER NOT NULL, `totalPartialCorrect` INTEGER NOT NULL, `totalSkipped` INTEGER NOT NULL, `totalWrong` INTEGER NOT NULL, `totalAttempts` INTEGER NOT NULL, `totalScore` INTEGER NOT NULL, `currentBadgeIdx` INTEGER NOT NULL, `currentBadgeAchievedOn` INTEGER NOT NULL, `certificateReceived` INTEGER NOT NULL, `certificateUrl` TEXT, `certificateExpiringOn` INTEGER, `totalLifelines` INTEGER NOT NULL, `totalUsedLifelines` INTEGER NOT NULL, `active` INTEGER NOT NULL, `startedOn` INTEGER NOT NULL, `completedOn` INTEGER NOT NULL, `lastActivityOn` INTEGER NOT NULL, `percentageCompletion` REAL NOT NULL, `timeoutTime` INTEGER NOT NULL, `totalLearningObjects` INTEGER NOT NULL, `maxScore` INTEGER NOT NULL, `invitedOn` INTEGER NOT NULL, `updatedTime` INTEGER NOT NULL, `refMedia` TEXT, `nextChallengeInfo` TEXT, `allChallengeHistory` TEXT, `dirtUpdateTimeStamp` INTEGER NOT NULL, `completionStatus` TEXT, PRIMARY KEY(`entityId`))");
            // Every column of the new table is named in the same order on both sides, so the
            // column order of the old table does not matter. The two lists must stay matched, or
            // values land in the wrong columns.
            database.execSQL("INSERT INTO `mt_entity_gamification_new` (`isDirty`, `entityId`, `version`, `reattemptVersion`, `graceReattempts`, `playableObjectId`, `playableObjectType`, `status`, `totalCorrect`, `totalPartialCorrect`, `totalSkipped`, `totalWrong`, `totalAttempts`, `totalScore`, `currentBadgeIdx`, `currentBadgeAchievedOn`, `certificateReceived`, `certificateUrl`, `certificateExpiringOn`, `totalLifelines`, `totalUsedLifelines`, `active`, `startedOn`, `completedOn`, `lastActivityOn`, `percentageCompletion`, `timeoutTime`, `totalLearningObjects`, `maxScore`, `invitedOn`, `updatedTime`, `refMedia`, `nextChallengeInfo`, `allChallengeHistory`, `dirtUpdateTimeStamp`, `completionStatus`) SELECT `isDirty`, `entityId`, `version`, `reattemptVersion`, `graceReattempts`, `playableObjectId`, `playableObjectType`, `status`, `totalCorrect`, `totalPartialCorrect`, `totalSkipped`, `totalWrong`, `totalAttempts`, `totalScore`, `currentBadgeIdx`, `currentBadgeAchievedOn`, `certificateReceived`, `certificateUrl`, `certificateExpiringOn`, `totalLifelines`, `totalUsedLifelines`, `active`, `startedOn`, `completedOn`, `lastActivityOn`, `percentageCompletion`, `timeoutTime`, `totalLearningObjects`, `maxScore`, `invitedOn`, `updatedTime`, `refMedia`, `nextChallengeInfo`, `allChallengeHistory`, `dirtUpdateTimeStamp`, `completionStatus` FROM `mt_entity_gamification`");
            // Dropped only after the copy, since doing these two steps the other way round would
            // lose the rows.
            database.execSQL("DROP TABLE mt_entity_gamification");
            // The rebuilt table takes back the original name so queries and the view find it.
            database.execSQL("ALTER TABLE mt_entity_gamification_new RENAME TO mt_entity_gamification");
            // ============================
            // ===mt_entity_learner table Changes ====
            // ============================
            database.execSQL("CREATE TABLE IF NOT EXISTS `mt_entity_learner_new` (`entityId` TEXT NOT NULL, `learnerEntityId` TEXT, `learnerId` TEXT NOT NULL, `entityVersion` INTEGER NOT NULL, `entityType` TEXT NOT NULL DEFAULT 'UNKNOWN', `currentState` TEXT NOT NULL, `addedOn` INTEGER NOT NULL, `dueOn` INTEGER NOT NULL, " +
                    "`dueDateAction` TEXT, `dueDate` INTEGER, `locked` INTEGER NOT NULL DEFAULT 0, `sessionState` TEXT, `moduleRelevance` TEXT, `entityUserESignStatus_isESigned` INTEGER, `entityUserESignStatus_eSignedOn` INTEGER, `entityUserESignStatus_eSignCertificateUrl` TEXT, PRIMARY KEY(`entityId`, `learnerId`))");
            // Only the old columns are copied, so every migrated row gets entityType 'UNKNOWN',
            // locked 0 and NULL for dueDate and dueDateAction. A repeated (entityId, learnerId)
            // pair in the old table would make this INSERT fail.
            database.execSQL("INSERT INTO `mt_entity_learner_new` (`entityId`,`learnerEntityId`,`learnerId`,`entityVersion`,`currentState`,`addedOn`,`dueOn`, `sessionState`,`moduleRelevance`, `entityUserESignStatus_isESigned`, `entityUserESignStatus_eSignedOn`, `entityUserESignStatus_eSignCertificateUrl`) " +
                    "SELECT `entityId`,`learnerEntityId`,`learnerId`,`entityVersion`,`currentState`,`addedOn`,`dueOn`, `sessionState`,`moduleRelevance`, `entityUserESignStatus_isESigned`, `entityUserESignStatus_eSignedOn`, `entityUserESignStatus_eSignCertificateUrl` FROM `mt_entity_learner`");
            // Same drop-after-copy order as the gamification table.
            database.execSQL("DROP TABLE mt_entity_learner");
            database.execSQL("ALTER TABLE mt_entity_learner_new RENAME TO mt_entity_learner");
            // ============================
            // ===mt_series mt_series table Changes ====
            // ============================
            database.execSQL("CREATE TABLE IF NOT EXISTS `mt_series_new` (`entityElementSyncTime` INTEGER NOT NULL, `entityUserElementSyncTime` INTEGER NOT NULL, `seriesId` TEXT NOT NULL, `name` TEXT DEFAULT null, `desc` TEXT, `thumbUrl` TEXT DEFAULT '', `visibility` TEXT, `sectionsDefaultView` TEXT, `sequentialUnlockingEnabled` INTEGER, `elementsCount` INTEGER, `inviteType` TEXT, `addedOn` INTEGER, `currentState` TEXT, `lastUpdatedTime` INTEGER, `pinned` INTEGER NOT NULL DEFAULT 0, `firstIncompleteModuleDisplayOrder` INTEGER, `isDirty` INTEGER NOT NULL DEFAULT 0," +
                    " `entityCount` INTEGER NOT NULL DEFAULT 0, `completedEntityCount` INTEGER NOT NULL DEFAULT 0, `inProgressEntityCount` INTEGER NOT NULL DEFAULT 0, `isDummy` INTEGER NOT NULL DEFAULT 0, `syncTime` INTEGER, `mtelements` TEXT, PRIMARY KEY(`seriesId`))");
            // Copies 13 existing columns, and every other column takes its declared default. For
            // example, a migrated series ends with thumbUrl '', pinned, isDirty, isDummy,
            // entityCount, completedEntityCount and inProgressEntityCount all 0, and NULL for
            // lastUpdatedTime, firstIncompleteModuleDisplayOrder and mtelements.
            database.execSQL("INSERT INTO `mt_series_new` (`entityElementSyncTime`, `entityUserElementSyncTime`, `seriesId`, `name`, `desc`, `visibility`, `sectionsDefaultView`, `sequentialUnlockingEnabled`, `elementsCount`, `inviteType`, `addedOn`, `currentState`, `syncTime`) SELECT `entityElementSyncTime`, `entityUserElementSyncTime`, `seriesId`, `name`, `desc`, `visibility`, `sectionsDefaultView`, `sequentialUnlockingEnabled`, `elementsCount`, `inviteType`, `addedOn`, `currentState`, `syncTime` FROM `mt_series`");
            // The old series table goes only after its rows are in mt_series_new.
            database.execSQL("DROP TABLE mt_series");
            database.execSQL("ALTER TABLE mt_series_new RENAME TO mt_series");
            // Rebuilt last because the new definition reads ep.isLocked, el.dueDate, es.thumbUrl
            // and es.introductionVideoContentParts, all created above, and no longer joins the
            // dropped mt_series_meta.
            createEntityMetaView(database);
        }

        // Builds a backtick-quoted statement: 'mt_series_meta' gives DROP TABLE IF EXISTS
        // `mt_series_meta`, and IF EXISTS makes it a no-op when the table is already gone. The
        // name is inserted as is, so it must not itself contain a backtick. Throws if tableName is
        // null.
        public final String dropTableSql(String tableName) {
            Intrinsics.checkNotNullParameter(tableName, "tableName");
            return "DROP TABLE IF EXISTS `" + tableName + "`";
        }

        // Compared with MigrationFrom59To60.applyEntityMetaView, this has no join on
        // mt_series_meta and so no firstIncompleteModuleDisplayOrder. It adds ep.isLocked,
        // el.dueDate, es.thumbUrl and es.introductionVideoContentParts, and takes dueDateAction
        // from es.duedueDateExpiryAction. es.duevalue and es.duedueDateType are no longer
        // selected.
        private final void createEntityMetaView(SupportSQLiteDatabase database){
            // Dropping first means the CREATE below replaces the existing view instead of being
            // skipped by IF NOT EXISTS.
            database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");
            // Gamification columns appear only for es.type 2, 3, 5, 7, 8 or 14, and
            // coaching-mission columns only for 9 to 13, with cmess reached only through a
            // matching cmes. DEACTIVATED learner rows are excluded. For example, an entity of type
            // 14 with no gamification row still appears, with NULL totalScore and status.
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
                    " es.duedueDateExpiryAction AS dueDateAction, "+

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
    public static final Migration getMigration60To61() {
        return migration60To61;
    }
}

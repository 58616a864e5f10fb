/*
 * Holds five Room migrations that step the schema one version at a time from 41 up to 46. Each is
 * built once as a static anonymous Migration and handed out by a matching getter. Two create new
 * tables, one only rebuilds the VIEW_ENTITY_META view, one adds columns and then rebuilds that
 * view so it can read a new column, and the last adds a single column. Each migrate body issues
 * SQL through execSQL on the database it is given, so every step relies on the schema left by the
 * one before. A database at 41 reaches 46 only by running all five in order.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Acts only as a holder: every member is static, and the migrations are reached through the
 * getters.
 */
public final class DatabaseMigrations {

    /**
     * Created once when the class loads and reused after that; the pair 41, 42 names the schema
     * version this step starts from and the one it produces.
     */
    private static final Migration migration41To42 = new Migration(41, 42) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates mt_sync_data keyed by a text id; syncStatus must be set on every row while
            // tag may be NULL. There is no IF NOT EXISTS, so running this on a database that
            // already has the table makes execSQL throw and the step fails.
            database.execSQL("CREATE TABLE `mt_sync_data` (`id` TEXT NOT NULL," +
                    "`syncStatus` TEXT NOT NULL, `tag` TEXT," +
                    "PRIMARY KEY(`id`))");
        }
    };

    private static final Migration migration42To43 = new Migration(42, 43) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates mt_submission. Its id is an AUTOINCREMENT primary key, so SQLite hands out
            // ids larger than any used before and does not reuse ids of deleted rows. userId,
            // entityId, entityVersion, fileLocalPath, state and createdAt must be filled on every
            // insert, while the transfer, session, media, s3Path and byte-count columns may stay
            // NULL.
            database.execSQL("CREATE TABLE `mt_submission` (`userId` TEXT NOT NULL, `entityId` TEXT NOT NULL, " +
                    "`entityVersion` INTEGER NOT NULL, `fileLocalPath` TEXT NOT NULL, `transferId` INTEGER, " +
                    "`sessionNumber` INTEGER, `mediaId` TEXT, `mediaType` TEXT, `mediaName` TEXT, `s3Path` TEXT, " +
                    "`totalBytes` INTEGER, `uploadedBytes` INTEGER, `state` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT " +
                    "NOT NULL, `createdAt` INTEGER NOT NULL);");
        }
    };

    /**
     * Only replaces the view; no table is changed in this step.
     */
    private static final Migration migration43To44 = new Migration(43, 44) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The drop has to come first: with the view already present, the CREATE VIEW IF NOT
            // EXISTS below would do nothing and keep the older definition.
            database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");

            // Builds one row per record in mt_entity_learner. The three INNER JOINs drop any
            // record without a matching learner_account, mt_entity_static or mt_entity_parent row,
            // while each LEFT JOIN only adds columns that are NULL when nothing matches. ev
            // matches only the versioned data whose settingversion equals el.entityVersion. eg is
            // joined only when es.type is 2, 3, 5, 7 or 8, and the coaching summaries only when it
            // is 9 to 13, so for an entity of type 9 every eg column is NULL. Rows in state
            // DEACTIVATED or of type 14 are left out, and rows come out by displayOrder from
            // highest to lowest.
            database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_ENTITY_META` AS SELECT "
                    + " se.name AS seriesName, "
                    + " se.addedOn as seriesAddedOn, "
                    + " se.inviteType as seriesInviteType, "
                    + " se.visibility as seriesVisibility, "
                    + " se.sequentialUnlockingEnabled, "
                    + " ep.seriesId, "
                    + " ep.displayOrder, "
                    + " em.firstIncompleteModuleDisplayOrder, "
                    + " el.learnerId, "
                    + " el.entityId, "
                    + " el.addedOn, "
                    + " el.currentState, "
                    + " el.entityVersion, "
                    + " el.sessionState, "
                    + " es.name, "
                    + " es.type, "
                    + " es.hasPendingLearningObjectSync, "
                    + " es.duevalue, "
                    + " es.duedueDateType, "
                    + " es.duedueDateExpiryAction, "
                    + " es.learnerDueDate_value, "
                    + " es.learnerDueDate_enabled, "
                    + " es.learnerDueDate_dueDateExpiryAction, "
                    + " es.learnerDueDate_dueDateType, "
                    + " es.lastPublishedVersion, "
                    + " es.desc, "
                    + " es.canReattempt, "
                    + " es.isHallOfFame, "
                    + " es.numberOfAllowedReattempts, "
                    + " es.allowMediaDownload, "
                    + " ev.settingtype, "
                    + " ev.settingcertificate, "
                    + " ev.settingcertificateScore, "
                    + " ev.settingcontentScoring, "
                    + " ev.settingrandomize, "
                    + " ev.settingbadges, "
                    + " ev.settingrefMediaIds, "
                    + " eg.certificateReceived, "
                    + " eg.certificateUrl, "
                    + " eg.totalScore, "
                    + " eg.maxScore, "
                    + " eg.lastActivityOn, "
                    + " eg.invitedOn, "
                    + " eg.completedOn, "
                    + " eg.status, "
                    + " eg.percentageCompletion, "
                    + " eg.currentBadgeIdx, "
                    + " eg.completedOn, "
                    + " eg.graceReattempts, " +
                    " eg.reattemptVersion, "
                    + " me.processedPathMid, "
                    + " me.processedPathMap, "
                    + " cmess.current AS sessionCurrentState, "
                    + " cmess.maxScore AS missionCoachingMaxScore, "
                    + " cmess.score AS missionCoachingUserScore, "
                    + " cmess.completedOn AS missionCoachingCompletedOn, "
                    + " cmess.submittedOn AS missionCoachingSubmittedOn, "
                    + " cmess.certificatePath AS missionCoachingCertificatePath, "
                    + " cmess.certificate AS missionCoachingCertificateEnabled, "
                    + " cmess.percentage AS missionCoachingScorePercentage "
                    + "FROM "
                    + "  mt_entity_learner el "
                    + "  INNER JOIN learner_account la On el.learnerId = la.learnerId "
                    + "  INNER JOIN mt_entity_static es ON es.entityId = el.entityId "
                    + "  INNER JOIN mt_entity_parent ep ON ep.entityId = el.entityId "
                    + "  LEFT JOIN mt_series se ON ep.seriesId = se.seriesId "
                    + " LEFT JOIN mt_entity_versioned_data ev ON ev.entityId = el.entityId  "
                    + " AND ev.settingversion = el.entityVersion  "
                    + " LEFT JOIN mt_series_meta em ON ep.seriesId = em.seriesId  "
                    + " LEFT JOIN mt_media me ON es.mediaId = me.id  "
                    + " LEFT JOIN mt_entity_gamification eg ON el.entityId = eg.entityId  "
                    + " AND es.type IN (2, 3, 5, 7, 8)  "
                    + " LEFT JOIN mt_coaching_mission_entity_summary cmes ON cmes.entityId = el.entityId  "
                    + " AND cmes.userId = la.learnerId  "
                    + " AND es.type IN (9, 10, 11, 12, 13)  "
                    + " LEFT JOIN mt_coaching_mission_entity_session_summary cmess ON cmess.entityId = cmes.entityId  "
                    + " AND cmes.sessionNo = cmess.sessionNo  "
                    + " AND cmess.userId = la.learnerId "
                    + "WHERE "
                    + "  el.currentState != 'DEACTIVATED' "
                    + "  AND es.type != 14 "
                    + "ORDER BY "
                    + "  ep.displayOrder DESC");
        }
    };


    private static final Migration migration44To45 = new Migration(44, 45) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable parentId to DOWNLOAD; rows already there read NULL.
            database.execSQL("ALTER TABLE DOWNLOAD ADD COLUMN parentId TEXT DEFAULT NULL");
            // Added before the view is rebuilt because the new view selects el.moduleRelevance;
            // existing learner rows read NULL for it.
            database.execSQL("ALTER TABLE mt_entity_learner ADD COLUMN moduleRelevance TEXT " +
                    " DEFAULT NULL ");
            // Without this drop, the IF NOT EXISTS below would keep the view built by the 43 to 44
            // step, which has no moduleRelevance column.
            database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");

            // Uses the same joins, filters and ordering as the 43 to 44 view, with
            // el.moduleRelevance added to the columns. cmess is matched through cmes.sessionNo, so
            // whenever cmes finds no row every cmess column is NULL as well. For example, an
            // entity of type 2 gets its eg columns filled, but all of its mission coaching columns
            // are NULL.
            database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_ENTITY_META` AS SELECT "
                    + " se.name AS seriesName, "
                    + " se.addedOn as seriesAddedOn, "
                    + " se.inviteType as seriesInviteType, "
                    + " se.visibility as seriesVisibility, "
                    + " se.sequentialUnlockingEnabled, "
                    + " ep.seriesId, "
                    + " ep.displayOrder, "
                    + " em.firstIncompleteModuleDisplayOrder, "
                    + " el.learnerId, "
                    + " el.entityId, "
                    + " el.addedOn, "
                    + " el.currentState, "
                    + " el.entityVersion, "
                    + " el.sessionState, "
                    + " el.moduleRelevance, "
                    + " es.name, "
                    + " es.type, "
                    + " es.hasPendingLearningObjectSync, "
                    + " es.duevalue, "
                    + " es.duedueDateType, "
                    + " es.duedueDateExpiryAction, "
                    + " es.learnerDueDate_value, "
                    + " es.learnerDueDate_enabled, "
                    + " es.learnerDueDate_dueDateExpiryAction, "
                    + " es.learnerDueDate_dueDateType, "
                    + " es.lastPublishedVersion, "
                    + " es.desc, "
                    + " es.canReattempt, "
                    + " es.isHallOfFame, "
                    + " es.numberOfAllowedReattempts, "
                    + " es.allowMediaDownload, "
                    + " ev.settingtype, "
                    + " ev.settingcertificate, "
                    + " ev.settingcertificateScore, "
                    + " ev.settingcontentScoring, "
                    + " ev.settingrandomize, "
                    + " ev.settingbadges, "
                    + " ev.settingrefMediaIds, "
                    + " eg.certificateReceived, "
                    + " eg.certificateUrl, "
                    + " eg.totalScore, "
                    + " eg.maxScore, "
                    + " eg.lastActivityOn, "
                    + " eg.invitedOn, "
                    + " eg.completedOn, "
                    + " eg.status, "
                    + " eg.percentageCompletion, "
                    + " eg.currentBadgeIdx, "
                    + " eg.completedOn, "
                    + " eg.graceReattempts, " +
                    " eg.reattemptVersion, "
                    + " me.processedPathMid, "
                    + " me.processedPathMap, "
                    + " cmess.current AS sessionCurrentState, "
                    + " cmess.maxScore AS missionCoachingMaxScore, "
                    + " cmess.score AS missionCoachingUserScore, "
                    + " cmess.completedOn AS missionCoachingCompletedOn, "
                    + " cmess.submittedOn AS missionCoachingSubmittedOn, "
                    + " cmess.certificatePath AS missionCoachingCertificatePath, "
                    + " cmess.certificate AS missionCoachingCertificateEnabled, "
                    + " cmess.percentage AS missionCoachingScorePercentage "
                    + "FROM "
                    + "  mt_entity_learner el "
                    + "  INNER JOIN learner_account la On el.learnerId = la.learnerId "
                    + "  INNER JOIN mt_entity_static es ON es.entityId = el.entityId "
                    + "  INNER JOIN mt_entity_parent ep ON ep.entityId = el.entityId "
                    + "  LEFT JOIN mt_series se ON ep.seriesId = se.seriesId "
                    + " LEFT JOIN mt_entity_versioned_data ev ON ev.entityId = el.entityId  "
                    + " AND ev.settingversion = el.entityVersion  "
                    + " LEFT JOIN mt_series_meta em ON ep.seriesId = em.seriesId  "
                    + " LEFT JOIN mt_media me ON es.mediaId = me.id  "
                    + " LEFT JOIN mt_entity_gamification eg ON el.entityId = eg.entityId  "
                    + " AND es.type IN (2, 3, 5, 7, 8)  "
                    + " LEFT JOIN mt_coaching_mission_entity_summary cmes ON cmes.entityId = el.entityId  "
                    + " AND cmes.userId = la.learnerId  "
                    + " AND es.type IN (9, 10, 11, 12, 13)  "
                    + " LEFT JOIN mt_coaching_mission_entity_session_summary cmess ON cmess.entityId = cmes.entityId  "
                    + " AND cmes.sessionNo = cmess.sessionNo  "
                    + " AND cmess.userId = la.learnerId "
                    + "WHERE "
                    + "  el.currentState != 'DEACTIVATED' "
                    + "  AND es.type != 14 "
                    + "ORDER BY "
                    + "  ep.displayOrder DESC");
        }
    };

    private static final Migration migration45To46 = new Migration(45, 46) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Adds a nullable INTEGER questionsPerSet to mt_entity_static, and rows already there
            // read NULL until written. The views built by the 62 to 63 and 64 to 65 migrations
            // select es.questionsPerSet, so this column has to exist before they run.
            database.execSQL("ALTER TABLE `mt_entity_static` ADD COLUMN questionsPerSet INTEGER DEFAULT NULL");
        }
    };

    /**
     * Each getter returns the same shared instance on every call. Together the five cover every
     * step from 41 to 46 without a gap.
     */
    public static final Migration getMigration41To42() {
        return migration41To42;
    }

    public static final Migration getMigration42To43() {
        return migration42To43;
    }

    public static final Migration getMigration43To44() {
        return migration43To44;
    }

    public static final Migration getMigration44To45() {
        return migration44To45;
    }

    public static final Migration getMigration45To46() {
        return migration45To46;
    }
}

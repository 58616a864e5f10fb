/*
 * Upgrades the schema from version 46 to 47 through one Room Migration, built once in the static
 * initializer and handed out by getMigration. Its migrate step adds columns to mt_entity_static,
 * mt_learning_object_user_data and mt_entity_gamification. It creates mt_entity_pending_actions,
 * keyed on entityId plus actionType. It ends by rebuilding the VIEW_ENTITY_META view through
 * createViews, which must come last because the view selects columns the same migration adds. The
 * SQL helpers at the bottom are public and static, and Migration51To52 reuses buildAddColumnSql.
 */
package com.caltavik.android.database;

public final class Migration46To47 {

    /**
     * Assigned exactly once in the static block, which runs when the class is first loaded, so
     * getMigration never sees it unset.
     */
    private static final androidx.room.migration.Migration MIGRATION_46_47;

    public static final androidx.room.migration.Migration getMigration() {
        return MIGRATION_46_47;
    }

    /**
     * Public entry point for view setup; it rebuilds only VIEW_ENTITY_META. It needs a database
     * that already holds every table and column the view names.
     */
    public static final void createViews(androidx.sqlite.db.SupportSQLiteDatabase database) {
        Migration46To47.recreateEntityMetaView(database);
    }

    private final static void recreateEntityMetaView(androidx.sqlite.db.SupportSQLiteDatabase database) {
        // The drop must come first, because CREATE VIEW IF NOT EXISTS would otherwise keep an
        // older definition; with it, each call installs exactly this definition.
        database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");
        // Rows start from mt_entity_learner and survive only with matching learner_account,
        // mt_entity_static and mt_entity_parent rows. The other joins are LEFT, so their columns
        // read NULL when absent. Versioned settings come only from the row whose settingversion
        // equals the learner's entityVersion. Gamification columns fill only for types 2, 3, 5, 7
        // and 8, and coaching session columns only for 9 to 13; an entity of type 4 gets NULL for
        // both. DEACTIVATED rows and type 14 are excluded, and the highest displayOrder comes
        // first.
        database.execSQL("CREATE VIEW IF NOT EXISTS `VIEW_ENTITY_META` AS SELECT  " +
                "se.name AS seriesName,  " +
                "se.addedOn as seriesAddedOn,  " +
                "se.inviteType as seriesInviteType,  " +
                "se.visibility as seriesVisibility,  " +
                "se.sequentialUnlockingEnabled,  " +
                "ep.seriesId,  " +
                "ep.displayOrder,  " +
                "em.firstIncompleteModuleDisplayOrder,  " +
                "el.learnerId,  el.entityId,  " +
                "el.addedOn,  " +
                "el.currentState,  " +
                "el.entityVersion,  " +
                "el.sessionState,  " +
                "el.moduleRelevance,  " +
                "es.name,  " +
                "es.type,  " +
                "es.hasPendingLearningObjectSync,  " +
                "es.duevalue,  " +
                "es.duedueDateType,  " +
                "es.duedueDateExpiryAction,  " +
                "es.learnerDueDate_value,  " +
                "es.learnerDueDate_enabled,  " +
                "es.learnerDueDate_dueDateExpiryAction,  " +
                "es.learnerDueDate_dueDateType,  " +
                "es.lastPublishedVersion,  " +
                "es.desc,  " +
                "es.canReattempt,  " +
                "es.isHallOfFame,  " +
                "es.numberOfAllowedReattempts,  " +
                "es.allowMediaDownload,  " +
                "es.revealAnswerLevel,  " +
                "es.reCertificationEnabled,  " +
                "es.recertificationNotificationPeriod_value,  " +
                "es.recertificationNotificationPeriod_unitType,  " +
                "ev.settingtimeLimit,  " +
                "ev.settingtype,  " +
                "ev.settingcertificate,  " +
                "ev.settingpassingCutoff ,  " +
                "ev.settingwrongAttemptPenalty ,  " +
                "ev.settingwrongAttemptPenaltyType ,  " +
                "ev.settingcertificateScore,  " +
                "ev.settingcontentScoring,  " +
                "ev.settingrandomize,  " +
                "ev.settingbadges,  " +
                "ev.settingrefMediaIds,  " +
                "eg.certificateReceived,  " +
                "eg.certificateUrl,  " +
                "eg.totalScore,  " +
                "ev.datamaxScore as maxScore,  " +
                "eg.lastActivityOn,  " +
                "eg.invitedOn,  " +
                "eg.completedOn,  " +
                "eg.status,  " +
                "eg.percentageCompletion,  " +
                "eg.currentBadgeIdx,  " +
                "eg.completedOn,  " +
                "eg.graceReattempts,  " +
                "eg.timeoutTime,  " +
                "eg.certificateExpiringOn,  " +
                "eg.reattemptVersion,  " +
                "me.processedPathMid,  " +
                "me.processedPathMap,  " +
                "cmess.current AS sessionCurrentState,  " +
                "cmess.maxScore AS missionCoachingMaxScore,  " +
                "cmess.score AS missionCoachingUserScore,  " +
                "cmess.completedOn AS missionCoachingCompletedOn,  " +
                "cmess.submittedOn AS missionCoachingSubmittedOn,  " +
                "cmess.certificatePath AS missionCoachingCertificatePath,  " +
                "cmess.certificate AS missionCoachingCertificateEnabled,  " +
                "cmess.percentage AS missionCoachingScorePercentage " +
                "FROM   " +
                "mt_entity_learner el   " +
                "INNER JOIN learner_account la On el.learnerId = la.learnerId   " +
                "INNER JOIN mt_entity_static es ON es.entityId = el.entityId   " +
                "INNER JOIN mt_entity_parent ep ON ep.entityId = el.entityId   " +
                "LEFT JOIN mt_series se ON ep.seriesId = se.seriesId  " +
                "LEFT JOIN mt_entity_versioned_data ev ON ev.entityId = el.entityId   " +
                "AND ev.settingversion = el.entityVersion   " +
                "LEFT JOIN mt_series_meta em ON ep.seriesId = em.seriesId   " +
                "LEFT JOIN mt_media me ON es.mediaId = me.id   " +
                "LEFT JOIN mt_entity_gamification eg ON el.entityId = eg.entityId   AND es.type IN (2, 3, 5, 7, 8)   " +
                "LEFT JOIN mt_coaching_mission_entity_summary cmes ON cmes.entityId = el.entityId   AND cmes.userId = la.learnerId   AND es.type IN (9, 10, 11, 12, 13)   " +
                "LEFT JOIN mt_coaching_mission_entity_session_summary cmess ON cmess.entityId = cmes.entityId   AND cmes.sessionNo = cmess.sessionNo   AND cmess.userId = la.learnerId " +
                "WHERE   " +
                "el.currentState != 'DEACTIVATED'   " +
                "AND es.type != 14 " +
                "ORDER BY   ep.displayOrder DESC");

    }

    /**
     * Suffix for a column type. SQLite rejects ALTER TABLE ADD COLUMN of a NOT NULL column without
     * a non-null default, and this supplies one that existing rows receive.
     */
    public static final String getDefaultEmptyNotNullClause() {
        return " DEFAULT '' NOT NULL";
    }

    /**
     * Suffix that makes rows already in the table start with NULL in the new column.
     */
    public final static String getDefaultNullClause() {
        return " DEFAULT NULL";
    }

    /**
     * Joins the parts with single spaces and no quoting or escaping, so names must be plain
     * identifiers. For example, ("t", "c", "TEXT") gives ALTER TABLE t ADD COLUMN c TEXT. No
     * default clause is added, so existing rows read NULL in the new column.
     */
    public final static String buildAddColumnSql(String tableName, String columnName, String columnType) {
        return "ALTER TABLE " + tableName + " ADD COLUMN " + columnName + " " + columnType;
    }

    static {
        // The (46, 47) pair tells Room this moves a database from version 46 to 47. ADD COLUMN
        // fails when the column already exists, so the step must run only once per database.
        MIGRATION_46_47 = new androidx.room.migration.Migration(46, 47) {

            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                // mt_entity_static table columns
                database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_static",
                        "revealAnswerLevel", SqliteType.TEXT.getType()));
                database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_static",
                        "reCertificationEnabled", SqliteType.INTEGER.getType()));
                database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_static",
                        "hideCertificate", SqliteType.INTEGER.getType()));
                database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_static",
                        "recertificationNotificationPeriod_value", SqliteType.INTEGER.getType()));
                database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_static",
                        "recertificationNotificationPeriod_unitType", SqliteType.TEXT.getType()));

                //mt_entity_pending_actions table
                database.execSQL("CREATE TABLE IF NOT EXISTS `mt_entity_pending_actions` (`entityId` TEXT NOT NULL, `actionType` TEXT NOT NULL, `actionOrder` INTEGER NOT NULL, `actionTimeStamp` INTEGER NOT NULL, `actionPayload` TEXT NOT NULL, `actionStatus` TEXT NOT NULL, `errorPayload` TEXT NOT NULL, PRIMARY KEY(`entityId`, `actionType`))");

                //mt_learning_object_user_data table columns
                database.execSQL(Migration46To47.buildAddColumnSql("mt_learning_object_user_data",
                        "allAttemptsInt", SqliteType.TEXT.getType()));
                // Like every column added here, these get no default clause, so rows already
                // present hold NULL until rewritten.
                database.execSQL(Migration46To47.buildAddColumnSql("mt_learning_object_user_data",
                        "allAttemptsLabel", SqliteType.TEXT.getType()));
                database.execSQL(Migration46To47.buildAddColumnSql("mt_learning_object_user_data",
                        "lastAttempt", SqliteType.TEXT.getType()));

                //mt_entity_gamification table columns
                database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_gamification",
                        "completionStatus", SqliteType.TEXT.getType()));
                // certificateExpiringOn must exist before createViews runs, because the view
                // selects eg.certificateExpiringOn.
                database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_gamification",
                        "certificateExpiringOn", SqliteType.INTEGER.getType()));

                // Runs last because the view reads revealAnswerLevel, reCertificationEnabled and
                // the recertificationNotificationPeriod columns added above.
                createViews(database);
            }
        };

    }
}

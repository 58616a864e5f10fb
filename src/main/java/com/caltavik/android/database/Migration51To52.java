/*
 * Migrates version 51 to 52. It adds subtitle and transcription columns to mt_media,
 * mediaLoPreference to mt_learning_object_meta, smartSettings to mt_entity_static and five
 * staticNode columns to mt_coaching_mission_activity, then creates the two featured category
 * tables. It ends by rebuilding VIEW_ENTITY_META from its own private copy of the view SQL, which
 * matches Migration46To47's except that it also selects es.smartSettings. Both rebuilds drop the
 * view before creating it, so a database stepping from 46 to 52 ends with this later definition.
 */
package com.caltavik.android.database;

public final class Migration51To52 {

    private static final androidx.room.migration.Migration MIGRATION_51_52;

    public static final androidx.room.migration.Migration getMigration() {
        return MIGRATION_51_52;
    }

    static {
        // The (51, 52) pair marks the step from version 51 to 52; like the earlier steps, it is
        // built once when the class loads.
        MIGRATION_51_52 = new androidx.room.migration.Migration(51, 52) {

            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE `mt_media` ADD COLUMN `vttSubtitlePath` TEXT DEFAULT NULL;");
                database.execSQL("ALTER TABLE `mt_media` ADD COLUMN `customSubtitleList` TEXT DEFAULT NULL;");
                database.execSQL("ALTER TABLE `mt_media` ADD COLUMN  `transcriptionList` TEXT DEFAULT NULL ;");
                // DEFAULT null is the same as DEFAULT NULL, since SQL keywords are not
                // case-sensitive.
                database.execSQL("ALTER TABLE `mt_learning_object_meta` ADD COLUMN `mediaLoPreference` TEXT DEFAULT null;");
                // Reuses Migration46To47's builder, which adds no default clause, so existing rows
                // get NULL, as they do with the explicit DEFAULT NULL statements above.
                database.execSQL(Migration46To47.buildAddColumnSql("mt_entity_static",
                        "smartSettings", SqliteType.TEXT.getType()));

                // INT gives the column INTEGER affinity in SQLite, the same storage rule as an
                // INTEGER column type.
                database.execSQL("ALTER TABLE `mt_coaching_mission_activity` ADD COLUMN `staticNodecompareSubmissionLength` INT DEFAULT NULL;");
                database.execSQL("ALTER TABLE `mt_coaching_mission_activity` ADD COLUMN `staticNodecompareSpeechPace` INT DEFAULT NULL;");
                database.execSQL("ALTER TABLE `mt_coaching_mission_activity` ADD COLUMN `staticNodecompareFillerWords` INT DEFAULT NULL;");
                database.execSQL("ALTER TABLE `mt_coaching_mission_activity` ADD COLUMN `staticNodekeywordsToInclude` TEXT DEFAULT NULL;");
                database.execSQL("ALTER TABLE `mt_coaching_mission_activity` ADD COLUMN `staticNodewordsToAvoid` TEXT DEFAULT NULL;");

                // IF NOT EXISTS keeps a table that is already present, even if its columns differ
                // from this definition.
                database.execSQL("CREATE TABLE IF NOT EXISTS `mt_featured_category` (`id` TEXT NOT NULL, " +
                        "`name` TEXT NOT NULL, `description` TEXT NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");

                // categoryId is plain text with no foreign key, so nothing in the schema stops a
                // tag row from naming a category id that has no row.
                database.execSQL("CREATE TABLE IF NOT EXISTS `mt_featured_category_tag` (`id` TEXT NOT NULL, `categoryId` TEXT NOT NULL, " +
                        "`tagName` TEXT NOT NULL, `image` TEXT NOT NULL, `url` TEXT NOT NULL, `syncTime` INTEGER NOT NULL, PRIMARY KEY(`id`))");

                // Must follow the smartSettings column added above, since the rebuilt view selects
                // es.smartSettings.
                recreateEntityMetaView(database);
            }

            // Kept inside this migration instead of calling Migration46To47.createViews, whose
            // view lacks smartSettings; calling that here would leave version 52 with the older
            // column set.
            private void recreateEntityMetaView(androidx.sqlite.db.SupportSQLiteDatabase database) {
                // Replaces whatever definition an earlier migration installed, since the CREATE
                // below does nothing when a view of that name exists.
                database.execSQL("DROP VIEW IF EXISTS `VIEW_ENTITY_META`");
                // Same joins and filters as Migration46To47's view: type 14 and DEACTIVATED rows
                // are excluded, gamification is joined only for types 2, 3, 5, 7 and 8, and
                // coaching session data only for types 9 to 13, ordered by displayOrder
                // descending. For a type 10 entity whose coaching summary row is missing, the
                // cmess columns read NULL, because cmess joins through cmes.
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
                        "es.smartSettings,  " + // Extra column added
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
        };

    }
}

/*
 * Migrates version 50 to 51. It adds nullable text columns to mt_coaching_mission_activity and
 * mt_mission_draft, rebuilds mt_submission with a fixed column set, and creates
 * mt_submission_parent. The rebuild copies every row across by explicit column names, so only the
 * listed columns survive, each keeping its value.
 */
package com.caltavik.android.database;

public final class Migration50To51 {

    private static final androidx.room.migration.Migration MIGRATION_50_51;

    public static final androidx.room.migration.Migration getMigration() {
        return MIGRATION_50_51;
    }

    static {
        MIGRATION_50_51 = new androidx.room.migration.Migration(50, 51) {

            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE `mt_coaching_mission_activity` ADD COLUMN `documentList` TEXT DEFAULT NULL;");
                database.execSQL("ALTER TABLE `mt_mission_draft` ADD COLUMN `attachmentMedias` TEXT DEFAULT null;");
                database.execSQL("ALTER TABLE `mt_mission_draft` ADD COLUMN `htmlText` TEXT DEFAULT null;");
                // Recreate mt_submission through a backup table
                String submission_entity = "CREATE TABLE IF NOT EXISTS `mt_submission_backup` " +
                        "(`userId` TEXT NOT NULL, " +
                        "`entityId` TEXT NOT NULL, " +
                        "`entityVersion` INTEGER NOT NULL, " +
                        "`fileLocalPath` TEXT NOT NULL, " +
                        "`transferId` INTEGER, " +
                        "`sessionNumber` INTEGER, " +
                        "`mediaId` TEXT, " +
                        "`mediaType` TEXT, " +
                        "`mediaName` TEXT, " +
                        "`s3Path` TEXT, " +
                        "`totalBytes` INTEGER, " +
                        "`uploadedBytes` INTEGER, " +
                        "`state` TEXT NOT NULL, " +
                        "`id` TEXT PRIMARY KEY  NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL)";
                // The order matters here. The backup table is created and filled first, then the old table is
                // dropped, because the rename would fail while `mt_submission` still exists.
                database.execSQL(submission_entity);
                // Used as both the INSERT target list and the SELECT list, so each value lands in
                // the column of the same name. Any old column missing from this string is lost
                // when the old table is dropped.
                String submission_columns = "`userId`, `entityId`, `entityVersion`, `fileLocalPath`, `transferId`, `sessionNumber`, `mediaId`, `mediaType`, `mediaName`, `s3Path`, `totalBytes`, `uploadedBytes`, `state`, `id`, `createdAt`";
                // An old row holding NULL in a column the new table marks NOT NULL, such as state,
                // makes this insert fail and the whole migration throw.
                database.execSQL("INSERT INTO `mt_submission_backup` (" + submission_columns + ") SELECT "
                        + submission_columns + " FROM `mt_submission`");
                database.execSQL("DROP TABLE IF EXISTS `mt_submission`");
                database.execSQL("ALTER TABLE `mt_submission_backup` RENAME TO `mt_submission`");

                String submission_parent_entity = "CREATE TABLE IF NOT EXISTS `mt_submission_parent` " +
                        "(`entityId` TEXT NOT NULL, " +
                        "`sessionNumber` INTEGER NOT NULL, " +
                        "`state` TEXT NOT NULL, " +
                        "`createdAt` INTEGER NOT NULL, " +
                        "PRIMARY KEY(`entityId`, `sessionNumber`)" +
                        ")";
                // Keyed on entityId plus sessionNumber, so one row per entity session; a second
                // row for the same entity and session 2 violates the key.
                database.execSQL(submission_parent_entity);
            }
        };

    }
}

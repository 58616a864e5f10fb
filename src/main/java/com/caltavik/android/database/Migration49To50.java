/*
 * Migrates version 49 to 50 by adding the two staticNodetargetRange text columns to
 * mt_coaching_mission_activity; rows already stored get NULL in both.
 */
package com.caltavik.android.database;

public final class Migration49To50 {

    private static final androidx.room.migration.Migration MIGRATION_49_50;

    public static final androidx.room.migration.Migration getMigration() {
        return MIGRATION_49_50;
    }

    static {
        MIGRATION_49_50 = new androidx.room.migration.Migration(49, 50) {

            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                //mt_coaching_mission_activity table columns
                database.execSQL("ALTER TABLE `mt_coaching_mission_activity` ADD COLUMN `staticNodetargetRange_low` TEXT DEFAULT NULL;");
                // A separate statement per column, because SQLite's ADD COLUMN adds only one
                // column at a time.
                database.execSQL("ALTER TABLE `mt_coaching_mission_activity` ADD COLUMN `staticNodetargetRange_high` TEXT DEFAULT NULL;");
            }
        };
    }
}

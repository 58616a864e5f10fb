/*
 * Migrates version 48 to 49 by adding a nullable deeplink_url text column to the download table;
 * existing rows get NULL in it.
 */
package com.caltavik.android.database;

public final class Migration48To49 {

    private static final androidx.room.migration.Migration MIGRATION_48_49;

    public static final androidx.room.migration.Migration getMigration() {
        return MIGRATION_48_49;
    }

    static {
        MIGRATION_48_49 = new androidx.room.migration.Migration(48, 49) {

            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                database.execSQL("ALTER TABLE `download` ADD COLUMN `deeplink_url` TEXT DEFAULT NULL;");
            }
        };

    }
}

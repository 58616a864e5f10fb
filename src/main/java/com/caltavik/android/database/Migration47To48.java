/*
 * Migrates schema version 47 to 48. It creates the mt_tag and mt_tag_resource_relationship tables
 * and adds a nullable staticNodeId column to mt_learning_object_meta, through the single Migration
 * that getMigration returns.
 */
package com.caltavik.android.database;

public final class Migration47To48 {
    private static final androidx.room.migration.Migration MIGRATION_47_48;

    public static final androidx.room.migration.Migration getMigration() {
        return MIGRATION_47_48;
    }

    static {
        MIGRATION_47_48 = new androidx.room.migration.Migration(47, 48) {
            @Override
            public void migrate(androidx.sqlite.db.SupportSQLiteDatabase database) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `mt_tag` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `tagType` TEXT NOT NULL, `created` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // The key is resourceId plus tagId, not id, so a resource holds each tag once and
                // a second insert of the same pair clashes.
                database.execSQL("CREATE TABLE IF NOT EXISTS `mt_tag_resource_relationship` (`id` TEXT NOT NULL, `resourceId` TEXT NOT NULL, `resourceType` INTEGER NOT NULL, `tagId` TEXT NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `status` TEXT NOT NULL, PRIMARY KEY(`resourceId`, `tagId`))");

                String sql = "ALTER TABLE `mt_learning_object_meta` ADD COLUMN `staticNodeId` " + "TEXT" + " DEFAULT NULL;";
                database.execSQL(sql);
            }
        };
    }
}

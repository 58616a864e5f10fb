/*
 * Upgrades schema 54 to 55. It adds managerFields to learner_profile, rebuilds
 * mt_featured_category_tag with a displayOrder column and a key of id plus categoryId, indexes
 * that table by categoryId, and adds a sortingOrder text column to mt_featured_category.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.jetbrains.annotations.NotNull;

public final class Migration54To55 {

    private static final Migration MIGRATION_54_55 = new Migration(54, 55) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `learner_profile` ADD COLUMN `managerFields` TEXT NOT NULL DEFAULT '[]';");

            // The drop discards existing tag rows. The new composite key lets one tag id appear
            // under several categories, once per category.
            database.execSQL(Migration52To53.dropTable("mt_featured_category_tag"));
            database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `mt_featured_category_tag`" +
                            " (`id` TEXT NOT NULL," +
                            " `categoryId` TEXT NOT NULL," +
                            " `tagName` TEXT NOT NULL," +
                            " `image` TEXT," +
                            " `url` TEXT," +
                            " `syncTime` INTEGER NOT NULL," +
                            " `displayOrder` INTEGER," +
                            " PRIMARY KEY(`id`, `categoryId`))"
            );
            // The key's leading column is id, so it cannot serve lookups by categoryId alone; this
            // index covers those lookups.
            database.execSQL(
                    "CREATE INDEX IF NOT EXISTS `index_mt_featured_category_tag_categoryId`" +
                            " ON `mt_featured_category_tag` (`categoryId`)"
            );

            database.execSQL(MigrationUtils.buildAddColumnSql(
                    "mt_featured_category",
                    "sortingOrder",
                    SqliteType.TEXT.getType()
            ));


        }


    };

    @NotNull
    public static Migration getMigration() {
        return MIGRATION_54_55;
    }
}

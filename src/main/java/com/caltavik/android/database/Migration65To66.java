/*
 * Moves the schema from version 65 to 66 by adding four rating columns to mt_series: averageRating
 * as REAL, and totalRatings, ratingByUser and isRatingEnabled as INTEGER. Each column gets its own
 * execSQL call, because SQLite's ALTER TABLE adds one column per statement. Each statement also
 * has the getDefaultNullClause text appended.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration65To66 {

    private static final Migration migration = new Migration(65, 66) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The statements run one after another, so if one throws, the columns after it are not
            // added and the migration fails.
            database.execSQL(Migration46To47.buildAddColumnSql(
                    "mt_series",
                    "averageRating",
                    SqliteType.REAL.getType()) + Migration46To47.getDefaultNullClause());

            database.execSQL(Migration46To47.buildAddColumnSql(
                    "mt_series",
                    "totalRatings",
                    SqliteType.INTEGER.getType()) + Migration46To47.getDefaultNullClause());

            database.execSQL(Migration46To47.buildAddColumnSql(
                    "mt_series",
                    "ratingByUser",
                    SqliteType.INTEGER.getType()) + Migration46To47.getDefaultNullClause());

            database.execSQL(Migration46To47.buildAddColumnSql(
                    "mt_series",
                    "isRatingEnabled",
                    SqliteType.INTEGER.getType()) + Migration46To47.getDefaultNullClause());
        }
    };

    public static final Migration getMigration() {
        return migration;
    }
}

/*
 * Moves the schema from version 63 to 64 by adding one INTEGER column, consideredForScoring, to
 * mt_coaching_mission_reviewer_session_summary, and shares that single Migration instance through
 * getMigration.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration63To64 {

    private static final Migration migration = new Migration(63, 64) {

        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL(Migration46To47.buildAddColumnSql("mt_coaching_mission_reviewer_session_summary", "consideredForScoring", SqliteType.INTEGER.getType()));
        }

    };

    public static final Migration getMigration() {
        return migration;
    }
}

/*
 * Upgrades schema 56 to 57 by adding dashboardPageSettings to learner_profile. The statement is
 * the add-column SQL from MigrationUtils with the getDefaultEmptyNotNullClause text appended, so
 * that clause sets the column's default and nullability.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.jetbrains.annotations.NotNull;

public final class Migration56To57 {

    private static final Migration MIGRATION_56_57 = new Migration(56, 57) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase database) {
            database.execSQL(MigrationUtils.buildAddColumnSql(
                    "learner_profile",
                    "dashboardPageSettings",
                    SqliteType.TEXT.getType()
            )
                    + MigrationUtils.getDefaultEmptyNotNullClause());
        }
    };

    public static Migration getMigration() {
        return MIGRATION_56_57;
    }
}

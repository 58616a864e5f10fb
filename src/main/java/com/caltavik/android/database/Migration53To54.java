/*
 * Upgrades schema 53 to 54 by adding a NOT NULL certifications text column to learner_profile,
 * which existing rows fill with the default '[]'.
 */
package com.caltavik.android.database;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import org.jetbrains.annotations.NotNull;

public final class Migration53To54 {

    @NotNull
    private static final Migration MIGRATION_53_54 = new Migration(53, 54) {
        @Override
        public void migrate(@NotNull SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE `learner_profile` ADD COLUMN `certifications` TEXT NOT NULL DEFAULT '[]';");
        }
    };

    @NotNull
    public static Migration getMigration() {
        return MIGRATION_53_54;
    }
}

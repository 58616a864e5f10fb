package com.caltavik.android.database;

public final class Migration48To49 {

    private static final androidx.room.d1.a MIGRATION_48_49;

    public static final androidx.room.d1.a getMigration() {
        return MIGRATION_48_49;
    }

    static {
        MIGRATION_48_49 = new androidx.room.d1.a(48, 49) {

            @Override
            public void a(j.j.a.b database) {
                // Existing download rows get NULL for deeplink_url.
                database.M("ALTER TABLE `download` ADD COLUMN `deeplink_url` TEXT DEFAULT NULL;");
            }
        };

    }
}

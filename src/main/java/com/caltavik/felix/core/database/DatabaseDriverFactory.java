package com.caltavik.felix.core.database;

import com.caltavik.felix.core.AndroidConfig;
import com.caltavik.felix.database.Caltavik;

import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;

public final class DatabaseDriverFactory {
    /**
     * Needs AndroidConfig.initialize first, or getAndroidConfig throws. SQLDelight creates or
     * migrates the file using the Caltavik schema.
     */
    public final SqlDriver createDriver() {
        return new AndroidSqliteDriver(Caltavik.Companion.getSchema(), AndroidConfig.Companion.getAndroidConfig().getContext(), DatabaseDriverFactoryKt.DATABASE_NAME);
    }
}

package com.caltavik.felix.core.database;

public final class DatabaseDriverFactoryKt {
    /**
     * Renaming this makes existing installs open a new, empty database file.
     */
    public static final String DATABASE_NAME = "felix.db";
}

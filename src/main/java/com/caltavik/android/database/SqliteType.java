package com.caltavik.android.database;

/** SQLite column type names used when migrations add columns. */
public enum SqliteType {
    TEXT("TEXT"),
    INTEGER("INTEGER"),
    REAL("REAL");

    private final String type;

    SqliteType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}

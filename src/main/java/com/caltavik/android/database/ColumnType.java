package com.caltavik.android.database;

/** SQLite column type names used when migrations add columns. */
public enum ColumnType {
    TEXT("TEXT"),
    INTEGER("INTEGER"),
    REAL("REAL");

    private final String type;

    ColumnType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}

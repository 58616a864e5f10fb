package com.caltavik.android.database;

/** SQL pieces shared by the migrations that add columns. */
public final class MigrationUtils {
    private MigrationUtils() {
    }

    public static String buildAddColumnSql(String tableName, String columnName, String columnType) {
        return Migration46To47.buildAddColumnSql(tableName, columnName, columnType);
    }

    public static String getDefaultEmptyNotNullClause() {
        return Migration46To47.getDefaultEmptyNotNullClause();
    }
}

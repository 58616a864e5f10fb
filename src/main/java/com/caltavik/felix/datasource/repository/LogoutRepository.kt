/*
 * Clears cached data at logout by listing tables from sqlite_master and running a DELETE on each
 * one, which leaves the table definitions in place.
 */
package com.caltavik.felix.datasource.repository

import com.caltavik.felix.core.logging.Logger
import com.caltavik.felix.globalDatabase

class LogoutRepository {

    fun deleteCache() {
        val db = globalDatabase.get()
        // Throws if no database has been set or it has no driver.
        val driver = db?.driver!!

        // The filters exclude any table whose name contains sqlite, metadata, ios or android, so
        // those tables keep their rows.
        val cursor = driver.executeQuery(
            identifier = null,
            sql = "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE '%sqlite%' AND name NOT LIKE '%metadata%' AND name NOT LIKE '%ios%' AND name NOT LIKE '%android%' ",
            parameters = 0
        )

        while (cursor.next() == true) {
            val tableName = cursor.getString(0)

            tableName ?. let {
                Logger.i("LogoutRepository", "Deleting records from table $tableName")
                driver.execute(
                    identifier = null,
                    sql = "DELETE FROM $tableName",
                    parameters = 0
                )
            }
        }
        cursor.close()

        Logger.i("LogoutRepository", "Closing sqlDriver connection")
    }
}

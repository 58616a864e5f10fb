/*
 * Deletes media rows by id inside a database transaction; the global database must already be set.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.globalDatabase

internal suspend fun deleteSupportingDocumentsById(supportedDocumentIds: List<String>) {
  val database = globalDatabase.get()?.database
  database!!.transaction(noEnclosing = false) {
    database.mediaQueries.deleteById(supportedDocumentIds)
  }
}

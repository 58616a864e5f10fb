/*
 * Deletes media rows matching the parent id and media ids in one transaction; needs the global
 * database set.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.globalDatabase

internal suspend fun deleteSupportingDocuments(
  parentIdForReviewDoc: String,
  mediaIds: List<String>
) {
  val database = globalDatabase.get()?.database
  database!!.transaction(noEnclosing = false) {
    database.mediaQueries.delete(parentIdForReviewDoc, mediaIds)
  }
}

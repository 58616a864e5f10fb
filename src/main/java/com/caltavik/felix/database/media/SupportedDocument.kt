/*
 * Holds one document record, prints it as a labelled multi-line listing, and bundles the column
 * adapters that map its two MediaType fields to and from stored strings.
 */
package com.caltavik.felix.database.media

import com.caltavik.felix.beans.enums.MediaType
import com.squareup.sqldelight.ColumnAdapter
import kotlin.text.trimMargin

data class SupportedDocument(
    val id: String,
    val type: MediaType?,
    val title: String?,
    val mediaId: String,
    val mediaType: MediaType?,
    val parentId: String,
    val secondaryParentId: String?,
    val text: String?
) {
    /**
     * trimMargin drops everything up to each leading bar, and any null field prints as the word
     * null.
     */
    override fun toString(): String = """
  |SupportedDocument [
  |  id: $id
  |  type: $type
  |  title: $title
  |  mediaId: $mediaId
  |  mediaType: $mediaType
  |  parentId: $parentId
  |  secondaryParentId: $secondaryParentId
  |  text: $text
  |]
  """.trimMargin()

    class Adapter(
        val typeAdapter: ColumnAdapter<MediaType, String>,
        val mediaTypeAdapter: ColumnAdapter<MediaType, String>
    )
}

/*
 * One submission record: three required ids, the rest nullable.
 */
package com.caltavik.felix.database.reviewer

import com.caltavik.felix.beans.enums.MediaType

data class LernerSubmissions (
    val id: String,
    val type: MediaType?,
    val title: String?,
    val mediaId: String,
    val mediaType: MediaType?,
    val parentId: String,
    val text: String?,
    val secondaryParentId: String?
) {
    /**
     * trimMargin cuts each line up to its pipe, so each field prints on its own indented line and
     * null fields print as null.
     */
    override fun toString(): String = """
  |LernerSubmissions [
  |  id: $id
  |  type: $type
  |  title: $title
  |  mediaId: $mediaId
  |  mediaType: $mediaType
  |  parentId: $parentId
  |  text: $text
  |  secondaryParentId: $secondaryParentId
  |]
  """.trimMargin()
}

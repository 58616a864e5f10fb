/*
 * Serializable document record tied to a parent and secondary parent, converted into the
 * SupportedDocument database entity by toDBO.
 */
package com.caltavik.felix.beans.media

import com.caltavik.felix.beans.enums.MediaType
import com.caltavik.felix.database.media.SupportedDocument
import com.caltavik.felix.datasource.dto.media.MediaDto
import kotlinx.serialization.Serializable

@Serializable
data class SupportedDocumentObject(
    val id: String,
    val type: MediaType,
    val title: String?,
    val mediaId: String,
    val mediaType: Int,
    val parentId: String,
    val secondaryParentId: String,
    val text: String? = null,
    val media: MediaDto? = null,
) {
    /**
     * Arguments are positional and must follow SupportedDocument's constructor order; media is
     * dropped and the integer mediaType goes through MediaType.from.
     */
    fun toDBO(): SupportedDocument {
        return SupportedDocument(
            id,
            type,
            title,
            mediaId,
            MediaType.from(mediaType),
            parentId,
            secondaryParentId,
            text
        )
    }
}

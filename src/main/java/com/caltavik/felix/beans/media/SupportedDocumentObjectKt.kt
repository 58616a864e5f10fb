package com.caltavik.felix.beans.media

import com.caltavik.felix.beans.enums.MediaType
import com.caltavik.felix.core.DispatchersKt
import com.caltavik.felix.database.media.SupportedDocument

/**
 * Map [SupportedDocumentObject] to DBO [SupportedDocument]
 */
fun List<SupportedDocumentObject>.mapToDBO(): List<SupportedDocument> =
    map { it.toDBO() }

/**
 * Creates a list of supporting document object.
 */
fun List<MediaWrapper>.mapToSupportingDocumentObject(
    parentId: String,
    secondaryParentId: String? = null
): List<SupportedDocumentObject> {
    return map { it.supportingDocumentObject(parentId, secondaryParentId) }
}

/**
 * Creates supporting document object.
 * Without a secondary parent id, the generated id is used in its place.
 */
fun MediaWrapper.supportingDocumentObject(
    parentId: String, secondaryParentId: String? = null
): SupportedDocumentObject {
    // If media is null, the string template appends the text "null" to the generated id.
    val id = "${DispatchersKt.generateUserId()}${media?.id}"
    // Without media, mediaId falls back to value, and mediaType falls back to type, then to 1001.
    return SupportedDocumentObject(
        id,
        MediaType.from(this.type ?: 1001),
        this.title,
        this.media?.id ?: this.value,
        this.media?.type ?: this.type ?: 1001,
        parentId,
        secondaryParentId ?: id, text = this.value, media = this.media
    )
}

/*
 * Same mapping as SupportedDocumentIdMapper: it returns the document's mediaId field.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.felix.database.media.SupportedDocument

object SupportedDocumentMediaIdMapper : (SupportedDocument) -> String {
    override fun invoke(it: SupportedDocument) = it.mediaId
}

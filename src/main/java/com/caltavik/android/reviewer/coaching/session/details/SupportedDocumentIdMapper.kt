/*
 * Maps a supported document to its media id as a function value.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.felix.database.media.SupportedDocument

object SupportedDocumentIdMapper : (SupportedDocument) -> String {
    override fun invoke(it: SupportedDocument) = it.mediaId
}

/*
 * Returns a supported document's mediaId, not a separate document id, as its key.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.felix.database.media.SupportedDocument

object ReviewDocumentIdSelector : (SupportedDocument)->String { override fun invoke(it: SupportedDocument) = it.mediaId }

/*
 * Pairs the possibly null activity details with the media list, unchanged, so both travel as one
 * value.
 */
package com.caltavik.felix.datasource.local.reviewer.details

import com.caltavik.felix.database.media.SupportedDocument
import com.caltavik.felix.database.reviewer.EntityActivityDetails

internal fun entityActivityDetailsWithMedia(
  details: EntityActivityDetails?,
  mediaList: List<SupportedDocument>
): Pair<EntityActivityDetails?, List<SupportedDocument>> {
  return details to mediaList
}

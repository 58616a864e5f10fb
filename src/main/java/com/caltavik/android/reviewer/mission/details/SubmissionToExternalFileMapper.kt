/*
 * Delegates each media to toExternalFile; callers must handle its nullable result.
 */
package com.caltavik.android.reviewer.mission.details

import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.felix.database.media.Media

object SubmissionToExternalFileMapper : (Media)->ExternalFileVo? { override fun invoke(it: Media) = toExternalFile(it) }

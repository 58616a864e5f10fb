/*
 * Function wrapper around toExternalFile that turns a stored media record into an external file.
 * The result is nullable, so callers must handle null.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.reviewer.mission.details.toExternalFile
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.felix.database.media.Media

object MediaToExternalFileConverter : (Media) -> ExternalFileVo? {
    override fun invoke(media: Media): ExternalFileVo? {
        return toExternalFile(media)
    }
}

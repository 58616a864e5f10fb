/*
 * Same conversion as MediaToExternalFileConverter: passes a media record to toExternalFile and
 * returns its nullable result as is.
 */
package com.caltavik.android.reviewer.coaching.session.details

import com.caltavik.android.reviewer.mission.details.toExternalFile
import com.caltavik.android.vos.ExternalFileVo
import com.caltavik.felix.database.media.Media

object MediaToExternalFileMapper : (Media) -> ExternalFileVo? {
    override fun invoke(media: Media): ExternalFileVo? {
        return toExternalFile(media)
    }
}

/*
 * Builds a SupportedDocumentVo from a Media entity, using the constructor's media id, the media's
 * type, an empty first field and a null last field.
 */
package com.caltavik.android.modules.mission.reviewer

import com.caltavik.android.database.entities.content.Media
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo
import io.reactivex.functions.Function

class MediaToDocumentMapper(private val mediaId: String) :
    Function<Media, SupportedDocumentVo> {
    override fun apply(media: Media): SupportedDocumentVo =
        SupportedDocumentVo("", mediaId, media.type, null)
}

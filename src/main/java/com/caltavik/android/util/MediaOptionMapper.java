/*
 * Maps a Media entity found for a PDF slide supported document into a defined Option of
 * DownloadableObject, using the entity's original path as the url.
 */
package com.caltavik.android.util;

import com.caltavik.android.database.entities.content.Media;
import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;

import java.util.Objects;

import io.reactivex.functions.Function;

final class MediaOptionMapper<T, R> implements Function<Media, arrow.core.Option<DownloadableObject>> {
    final String contentId;
    final LearningObjectType type;
    final ContentObject contentObject;

    MediaOptionMapper(String contentId, LearningObjectType type, ContentObject contentObject) {
        this.contentId = contentId;
        this.type = type;
        this.contentObject = contentObject;
    }

    @Override
    public final arrow.core.Option<DownloadableObject> apply(Media mediaVo) {
        // The internal flag is always false. A null original path throws NullPointerException. The
        // cast requires contentObject to be a SupportedDocumentVo so its parent id can be read.
        return arrow.core.Option.Companion.just(new DownloadableObject(mediaVo.getId(),
                Objects.requireNonNull(mediaVo.getOriginalPath()),
                mediaVo.getTitle(),
                contentId,
                type.getId(),
                false,
                ((SupportedDocumentVo) contentObject).getParentId(),
                mediaVo.getSize())
        );
    }
}

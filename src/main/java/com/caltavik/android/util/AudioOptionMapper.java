/*
 * Maps an audio record found for a supported document into a defined Option of DownloadableObject,
 * using the document's content id, its media type and its parent id.
 */
package com.caltavik.android.util;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.android.vos.content.media.AudioVo;

import java.util.Objects;

import io.reactivex.functions.Function;

final class AudioOptionMapper<T, R> implements Function<AudioVo, arrow.core.Option<DownloadableObject>> {
    final String contentId;
    final LearningObjectType type;
    final ContentObject contentObject;

    AudioOptionMapper(String contentId, LearningObjectType type, ContentObject contentObject) {
        this.contentId = contentId;
        this.type = type;
        this.contentObject = contentObject;
    }

    @Override
    public final arrow.core.Option<DownloadableObject> apply(AudioVo audioVo) {
        // The Option is always defined, so a later isDefined filter keeps it. The internal flag is
        // fixed at false. Reading the parent id requires contentObject to be a
        // SupportedDocumentVo, or the cast throws ClassCastException. A null mp3 path throws
        // NullPointerException.
        return arrow.core.Option.Companion.just(new DownloadableObject(audioVo.getId(),
                Objects.requireNonNull(audioVo.getMp3Path()),
                audioVo.getTitle(),
                contentId,
                type.getId(),
                false,
                ((SupportedDocumentVo) contentObject).getParentId(),
                audioVo.getSize())
        );
    }
}

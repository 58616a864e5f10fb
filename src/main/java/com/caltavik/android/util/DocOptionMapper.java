/*
 * Maps a doc record found for a supported document into a defined Option of DownloadableObject,
 * using the document's content id, its media type and its parent id.
 */
package com.caltavik.android.util;

import com.caltavik.android.database.enums.LearningObjectType;
import com.caltavik.android.vos.content.ContentObject;
import com.caltavik.android.vos.content.learningobjects.SupportedDocumentVo;
import com.caltavik.android.vos.content.media.DocVo;

import java.util.Objects;

import io.reactivex.functions.Function;

final class DocOptionMapper<T, R> implements Function<DocVo, arrow.core.Option<DownloadableObject>> {
    final String contentId;
    final LearningObjectType type;
    final ContentObject contentObject;

    DocOptionMapper(String contentId, LearningObjectType type, ContentObject contentObject) {
        this.contentId = contentId;
        this.type = type;
        this.contentObject = contentObject;
    }

    @Override
    public final arrow.core.Option<DownloadableObject> apply(DocVo docVo) {
        // The internal flag is always false here. The cast requires contentObject to be a
        // SupportedDocumentVo. Docs reaching this mapper have passed MediaDocUrlFilter, so the url
        // is non-empty.
        return arrow.core.Option.Companion.just(new DownloadableObject(
                docVo.getId(),
                Objects.requireNonNull(docVo.getDocUrl()),
                docVo.getTitle(),
                contentId,
                type.getId(),
                false,
                ((SupportedDocumentVo) contentObject).getParentId(),
                docVo.getSize()
        ));
    }
}

/*
 * Maps a doc record fetched for a learning object into a DownloadableObject, taking the content
 * id, owner id, type id and internal flag from the learning object.
 */
package com.caltavik.android.util;

import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.content.media.DocVo;

import java.util.Objects;

import io.reactivex.functions.Function;

final class DocDownloadMapper<T, R> implements Function<DocVo, DownloadableObject> {
    final LearningObjectVo learningObjectVo;

    DocDownloadMapper(LearningObjectVo learningObjectVo) {
        this.learningObjectVo = learningObjectVo;
    }

    @Override
    public final DownloadableObject apply(DocVo docVo) {
        // The type id is the sub type when set, else the main type. The internal flag is true when
        // external download is not allowed. A null doc url throws NullPointerException, though the
        // preceding filter drops null and empty urls.
        return new DownloadableObject(docVo.getId(),
                Objects.requireNonNull(docVo.getDocUrl()), docVo.getTitle(),
                learningObjectVo.getContentId(), (learningObjectVo.getSubType() == null ? learningObjectVo.getType() : learningObjectVo.getSubType()).getId(),
                !learningObjectVo.isExternalDownloadAllowed(), learningObjectVo.getId(), docVo.getSize()
        );
    }
}

/*
 * Maps one audio record fetched for a learning object into a DownloadableObject, taking the
 * content id, owner id, type id and internal flag from the learning object it was built with.
 */
package com.caltavik.android.util;

import com.caltavik.android.vos.content.learningobjects.LearningObjectVo;
import com.caltavik.android.vos.content.media.AudioVo;

import java.util.Objects;

import io.reactivex.functions.Function;

final class AudioDownloadMapper<T, R> implements Function<AudioVo, DownloadableObject> {
    final LearningObjectVo learningObjectVo;

    AudioDownloadMapper(LearningObjectVo learningObjectVo) {
        this.learningObjectVo = learningObjectVo;
    }

    @Override
    public final DownloadableObject apply(AudioVo audioVo) {
        // The type id is the sub type when set, else the main type. The internal flag is the
        // negation of isExternalDownloadAllowed. A null mp3 path throws NullPointerException and
        // fails the stream.
        return new DownloadableObject(audioVo.getId(), Objects.requireNonNull(audioVo.getMp3Path()),
                audioVo.getTitle(), learningObjectVo.getContentId(),
                (this.learningObjectVo.getSubType() == null ? learningObjectVo.getType() : learningObjectVo.getSubType()).getId(),
                !learningObjectVo.isExternalDownloadAllowed(),
                learningObjectVo.getId(), audioVo.getSize()
        );
    }
}

/*
 * Immutable value holder that exposes one audio item and its identifiers through the
 * ContentDescriptor interface, with value-based equals, hashCode and toString over all four
 * fields.
 */
package com.caltavik.android.modules.content.media.audio;

import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.vos.content.media.AudioVo;

import kotlin.jvm.internal.Intrinsics;

public final class AudioState implements ContentDescriptor<AudioVo> {
    private final AudioVo audioVo;
    private final String entityId;
    private final String learningObjectId;
    private final int prevLearningObjectScore;

    /**
     * The descriptor's id is the learning object id.
     */
    @Override
    public String getId() {
        return learningObjectId;
    }

    /**
     * The index slot carries the previous learning object score.
     */
    @Override
    public int getIndex() {
        return prevLearningObjectScore;
    }

    /**
     * The label slot carries the entity id.
     */
    @Override
    public String getLabel() {
        return entityId;
    }

    @Override
    public AudioVo getItem() {
        return audioVo;
    }


    /**
     * Values are stored as given; nulls are accepted, and equals and hashCode handle them.
     */
    public AudioState(AudioVo audioVo, String entityId, String learningObjectId, int prevLearningObjectScore) {
        this.audioVo = audioVo;
        this.entityId = entityId;
        this.learningObjectId = learningObjectId;
        this.prevLearningObjectScore = prevLearningObjectScore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AudioState)) {
            return false;
        }
        AudioState other = (AudioState) o;
        // Intrinsics.areEqual treats two nulls as equal, so states with the same null fields still
        // match.
        return Intrinsics.areEqual(audioVo, other.audioVo)
                && Intrinsics.areEqual(entityId, other.entityId)
                && Intrinsics.areEqual(learningObjectId, other.learningObjectId)
                && prevLearningObjectScore == other.prevLearningObjectScore;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so with all-null fields and a score of 5 the result is
        // ((0*31+0)*31+0)*31+5 = 5.
        int result = audioVo != null ? audioVo.hashCode() : 0;
        result = result * 31 + (entityId != null ? entityId.hashCode() : 0);
        result = result * 31 + (learningObjectId != null ? learningObjectId.hashCode() : 0);
        return result * 31 + prevLearningObjectScore;
    }

    @Override
    public String toString() {
        return "AudioState(audioVo=" + audioVo + ", entityId=" + entityId + ", learningObjectId=" + learningObjectId
                + ", prevLearningObjectScore=" + prevLearningObjectScore + ")";
    }

}

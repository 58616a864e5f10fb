/*
 * Immutable value that carries a VideoVo together with an entity id, a learning object id and a
 * previous score, exposed through ContentDescriptor. getId returns the learning object id,
 * getLabel the entity id, getIndex the previous score and getItem the VideoVo. equals and hashCode
 * compare all four fields, so two states are equal only when every field matches.
 */
package com.caltavik.android.modules.content.media.video;

import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.vos.content.media.VideoVo;

import kotlin.jvm.internal.Intrinsics;

/**
 * @property [id] learning object id
 * @property [label] [entityId]
 */
public final class VideoState implements ContentDescriptor<VideoVo> {
    private final VideoVo videoVo;
    private final String entityId;
    private final String learningObjectId;
    private final int prevLearningObjectScore;

    public VideoState(VideoVo videoVo, String entityId, String learningObjectId, int prevLearningObjectScore) {
        Intrinsics.checkNotNullParameter(videoVo, "videoVo");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        this.videoVo = videoVo;
        this.entityId = entityId;
        this.learningObjectId = learningObjectId;
        this.prevLearningObjectScore = prevLearningObjectScore;
    }

    @Override
    public String getId() {
        return this.learningObjectId;
    }

    @Override
    public int getIndex() {
        // The index is the previous learning object score, not a list position.
        return this.prevLearningObjectScore;
    }

    @Override
    public String getLabel() {
        return this.entityId;
    }

    @Override
    public VideoVo getItem() {
        return this.videoVo;
    }

    /**
     * The same reference returns true at once; otherwise the other object must be a VideoState
     * with all four fields equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof VideoState) {
                VideoState otherState = (VideoState) other;
                if (Intrinsics.areEqual(this.videoVo, otherState.videoVo) && Intrinsics.areEqual(this.entityId, otherState.entityId) && Intrinsics.areEqual(this.learningObjectId, otherState.learningObjectId) && this.prevLearningObjectScore == otherState.prevLearningObjectScore) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "VideoState(videoVo=" + this.videoVo + ", entityId=" + this.entityId + ", learningObjectId=" + this.learningObjectId + ", prevLearningObjectScore=" + this.prevLearningObjectScore + ")";
    }

    public int hashCode() {
        // Combines the fields as ((h(vo)*31 + h(entityId))*31 + h(learningObjectId))*31 + score;
        // with hashes 2, 0, 1 and score 5 that gives (1923*31)+5 = 59618.
        int result = this.videoVo != null ? this.videoVo.hashCode() : 0;
        result = (result * 31 + (this.entityId != null ? this.entityId.hashCode() : 0)) * 31;
        result = (result + (this.learningObjectId != null ? this.learningObjectId.hashCode() : 0)) * 31;
        return result + this.prevLearningObjectScore;
    }
}

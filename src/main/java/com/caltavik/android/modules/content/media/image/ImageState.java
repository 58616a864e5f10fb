/*
 * Holds one media item together with an entity id, a learning object id and a previous score, and
 * exposes them through the ContentDescriptor accessors. Equality and hashing use all four fields,
 * so two instances holding equal values compare equal and hash alike.
 */
package com.caltavik.android.modules.content.media.image;

import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.vos.content.media.MediaVo;

import kotlin.jvm.internal.Intrinsics;

public final class ImageState implements ContentDescriptor<MediaVo> {
    private final MediaVo imageVo;
    private final String entityId;
    private final String learningObjectId;
    private final int prevLearningObjectScore;

    /**
     * The three reference arguments are rejected when null, so every instance carries an item and
     * both ids.
     */
    public ImageState(MediaVo imageVo, String entityId, String learningObjectId,
            int prevLearningObjectScore) {
        Intrinsics.checkNotNullParameter(imageVo, "imageVo");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        this.imageVo = imageVo;
        this.entityId = entityId;
        this.learningObjectId = learningObjectId;
        this.prevLearningObjectScore = prevLearningObjectScore;
    }

    @Override
    public String getId() {
        // The descriptor id is the learning object id, not the entity id.
        return learningObjectId;
    }

    @Override
    public int getIndex() {
        // The index slot carries the previous learning object score rather than a position.
        return prevLearningObjectScore;
    }

    @Override
    public String getLabel() {
        // The label slot carries the entity id.
        return entityId;
    }

    @Override
    public MediaVo getItem() {
        return imageVo;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be an
        // ImageState with an equal item, equal ids and the same score.
        if (this != other) {
            if (other instanceof ImageState) {
                ImageState imageState = (ImageState) other;
                if (Intrinsics.areEqual(this.imageVo, imageState.imageVo) && Intrinsics.areEqual(this.entityId,
                        imageState.entityId) && Intrinsics.areEqual(this.learningObjectId, imageState.learningObjectId)
                        && this.prevLearningObjectScore == imageState.prevLearningObjectScore) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        MediaVo imageVo = this.imageVo;
        // Combines the field hashes with multiplier 31 as ((h(item)*31 + h(entityId))*31 +
        // h(loId))*31 + score; for hashes 1, 2 and 3 and score 4 the steps give 31, 1023, 31806
        // and finally 31810, and int overflow simply wraps.
        int i = (imageVo != null ? imageVo.hashCode() : 0) * 31;
        String entityId = this.entityId;
        int i2 = (i + (entityId != null ? entityId.hashCode() : 0)) * 31;
        String learningObjectId = this.learningObjectId;
        int i3 = (i2 + (learningObjectId != null ? learningObjectId.hashCode() : 0)) * 31;
        int i4 = this.prevLearningObjectScore;
        return i3 + i4;
    }

    @Override
    public String toString() {
        return "ImageState(imageVo=" + this.imageVo + ", entityId=" + this.entityId
                + ", learningObjectId=" + this.learningObjectId + ", prevLearningObjectScore="
                + this.prevLearningObjectScore + ")";
    }
}

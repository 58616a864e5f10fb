/*
 * Immutable value holder that exposes one embedded content item and its identifiers through
 * ContentDescriptor, with equals, hashCode and toString computed over all four fields.
 */
package com.caltavik.android.modules.content.media.embded;

import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.vos.content.media.EmbeddedContentVo;

import kotlin.jvm.internal.Intrinsics;

public final class EmbeddedContentState implements ContentDescriptor<EmbeddedContentVo> {
    private final EmbeddedContentVo videoVo;
    private final String entityId;
    private final String learningObjectId;
    private final int prevLearningObjectScore;

    /**
     * The id reported through the descriptor interface is the learning object id.
     */
    @Override
    public String getId() {
        return learningObjectId;
    }

    /**
     * The index carries the previous learning object score.
     */
    @Override
    public int getIndex() {
        return prevLearningObjectScore;
    }

    /**
     * The label carries the entity id.
     */
    @Override
    public String getLabel() {
        return entityId;
    }

    @Override
    public EmbeddedContentVo getItem() {
        return videoVo;
    }

    /**
     * Values are stored as given; null fields are allowed and are handled by equals and hashCode.
     */
    public EmbeddedContentState(EmbeddedContentVo videoVo, String entityId, String learningObjectId, int prevLearningObjectScore) {
        this.videoVo = videoVo;
        this.entityId = entityId;
        this.learningObjectId = learningObjectId;
        this.prevLearningObjectScore = prevLearningObjectScore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmbeddedContentState)) {
            return false;
        }
        EmbeddedContentState other = (EmbeddedContentState) o;
        // Compares the three references null-safely, then does a plain int check on the score.
        return Intrinsics.areEqual(videoVo, other.videoVo)
                && Intrinsics.areEqual(entityId, other.entityId)
                && Intrinsics.areEqual(learningObjectId, other.learningObjectId)
                && prevLearningObjectScore == other.prevLearningObjectScore;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31 and nulls count as 0, so an item hash of
        // 2 with null ids and a score of 7 gives ((2*31+0)*31+0)*31+7 = 59589.
        int result = videoVo != null ? videoVo.hashCode() : 0;
        result = result * 31 + (entityId != null ? entityId.hashCode() : 0);
        result = result * 31 + (learningObjectId != null ? learningObjectId.hashCode() : 0);
        return result * 31 + prevLearningObjectScore;
    }

    @Override
    public String toString() {
        return "EmbeddedContentState(videoVo=" + videoVo + ", entityId=" + entityId + ", learningObjectId="
                + learningObjectId + ", prevLearningObjectScore=" + prevLearningObjectScore + ")";
    }

}

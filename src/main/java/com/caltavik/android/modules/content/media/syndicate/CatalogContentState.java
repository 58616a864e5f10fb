/*
 * Immutable value that carries a catalog content VO together with an entity id, a learning object
 * id and a previous score, exposed through ContentDescriptor. getId returns the learning object
 * id, getLabel the entity id, getIndex the previous score and getItem the VO. equals and hashCode
 * both use all four fields, so two states match only when each field matches.
 */
package com.caltavik.android.modules.content.media.syndicate;

import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.vos.content.CatalogContentVo;

import kotlin.jvm.internal.Intrinsics;

/**
 * @property [id] learning object id
 * @property [label] [entityId]
 */
public final class CatalogContentState implements ContentDescriptor<CatalogContentVo> {
    private final CatalogContentVo contentVo;
    private final String entityId;
    private final String learningObjectId;
    private final int prevLearningObjectScore;

    /**
     * The constructor parameter videoVo is stored in contentVo; toString still prints it under the
     * videoVo label.
     */
    public CatalogContentState(CatalogContentVo videoVo, String entityId, String learningObjectId, int prevLearningObjectScore) {
        Intrinsics.checkNotNullParameter(videoVo, "videoVo");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId, "learningObjectId");
        this.contentVo = videoVo;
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
        // The index is the previous learning object score, not a position in any list.
        return this.prevLearningObjectScore;
    }

    @Override
    public String getLabel() {
        return this.entityId;
    }

    @Override
    public CatalogContentVo getItem() {
        return this.contentVo;
    }

    /**
     * The same reference returns true at once; otherwise the other object must be a
     * CatalogContentState with all four fields equal.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CatalogContentState) {
                CatalogContentState otherState = (CatalogContentState) other;
                if (Intrinsics.areEqual(this.contentVo, otherState.contentVo) && Intrinsics.areEqual(this.entityId, otherState.entityId) && Intrinsics.areEqual(this.learningObjectId, otherState.learningObjectId) && this.prevLearningObjectScore == otherState.prevLearningObjectScore) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public String toString() {
        return "CatalogContentState(videoVo=" + this.contentVo + ", entityId=" + this.entityId + ", learningObjectId=" + this.learningObjectId + ", prevLearningObjectScore=" + this.prevLearningObjectScore + ")";
    }

    public int hashCode() {
        // Combines the fields as ((h(vo)*31 + h(entityId))*31 + h(learningObjectId))*31 + score;
        // with hashes 1, 2, 3 and score 4 that gives ((33*31+3)*31)+4 = 31810.
        int result = this.contentVo != null ? this.contentVo.hashCode() : 0;
        result = (result * 31 + (this.entityId != null ? this.entityId.hashCode() : 0)) * 31;
        result = (result + (this.learningObjectId != null ? this.learningObjectId.hashCode() : 0)) * 31;
        return result + this.prevLearningObjectScore;
    }
}

/*
 * Immutable value that holds a document together with its entity id, learning object id and
 * previous score, and exposes them through the ContentDescriptor accessors. Equality and hashing
 * cover all four fields, so two states with the same values are interchangeable as map or set
 * keys.
 */
package com.caltavik.android.modules.content.doc;

import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.vos.content.media.DocVo;

import kotlin.jvm.internal.Intrinsics;

public final class DocState implements ContentDescriptor<DocVo> {

    @Override
    public String getId() {
        return learningObjectId;
    }

    /**
     * The index reported to callers is the previous learning object score.
     */
    @Override
    public int getIndex() {
        return prevLearningObjectScore;
    }

    /**
     * The label reported to callers is the entity id.
     */
    @Override
    public String getLabel() {
        return entityId;
    }


    private final DocVo docVo;


    private final String entityId;


    private final String learningObjectId;

    @Override
    public DocVo getItem() {
        return docVo;
    }

    private final int prevLearningObjectScore;

    public DocState(
            DocVo docVo,
            String entityId,
            String learningObjectId,
            int prevLearningObjectScore) {
        this.docVo = docVo;
        this.entityId = entityId;
        this.learningObjectId = learningObjectId;
        this.prevLearningObjectScore = prevLearningObjectScore;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof DocState) {
            DocState otherState = (DocState)other;
            // Reference fields are compared null-safely through Intrinsics.areEqual, so two nulls
            // count as equal, while the score is compared by value.
            if (Intrinsics.areEqual(this.docVo, otherState.docVo) && Intrinsics.areEqual(this.entityId, otherState.entityId) && Intrinsics.areEqual(this.learningObjectId, otherState.learningObjectId) && this.prevLearningObjectScore == otherState.prevLearningObjectScore) {
                return true;
            }
        }

        return false;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, counting null as 0. For example,
     * with all three references null and a score of 5, the result is ((0 * 31 + 0) * 31 + 0) * 31
     * + 5 = 5.
     */
    public int hashCode() {
        DocVo doc = this.docVo;
        int result = (doc != null ? doc.hashCode() : 0) * 31;
        String text = this.entityId;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.learningObjectId;
        return ((result + (text != null ? text.hashCode() : 0)) * 31 + this.prevLearningObjectScore);
    }

    public String toString() {
        return "DocState(docVo=" + this.docVo + ", entityId=" + this.entityId + ", learningObjectId=" + this.learningObjectId + ", prevLearningObjectScore=" + this.prevLearningObjectScore + ")";
    }


}

/*
 * Immutable value that describes one loaded SCORM item for the content pipeline. It holds the
 * content object, the entity id, the learning object id and the previous score, and exposes them
 * through ContentDescriptor accessors. equals, hashCode and toString all work over all four
 * fields, so two states built from equal inputs compare equal and hash alike.
 */
package com.caltavik.android.modules.content.media.scorm;

import com.caltavik.android.modules.content.base.ContentDescriptor;
import com.caltavik.android.vos.content.media.ScormContentVo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ScormContentState implements ContentDescriptor<ScormContentVo> {
    private final ScormContentVo scormContentVo;
    private final String entityId;
    private final String learningObjectId;
    private final int prevLearningObjectScore;

    /**
     * The three references throw when null, and the score may be any int.
     */
    public ScormContentState(ScormContentVo scormContentVo1, String entityId1, String learningObjectId1, int prevLearningObjectScore1) {
        Intrinsics.checkNotNullParameter(scormContentVo1, "scormContentVo");
        Intrinsics.checkNotNullParameter(entityId1, "entityId");
        Intrinsics.checkNotNullParameter(learningObjectId1, "learningObjectId");
        this.scormContentVo = scormContentVo1;
        this.entityId = entityId1;
        this.learningObjectId = learningObjectId1;
        this.prevLearningObjectScore = prevLearningObjectScore1;
    }

    /**
     * The descriptor index holds the previous learning object score, not a position in a list.
     */
    @Override
    public int getIndex() {
        return this.prevLearningObjectScore;
    }

    @Override
    public ScormContentVo getItem() {
        return this.scormContentVo;
    }

    /**
     * The label and id map to the entity id and the learning object id.
     */
    @Override
    public String getLabel() {
        return this.entityId;
    }

    @Override
    public String getId() { return this.learningObjectId;
    }

    public boolean equals(@Nullable Object other) {
        // The identity shortcut comes first. The class is final, so instanceof admits only this
        // exact type.
        if (this != other) {
            if (other instanceof ScormContentState) {
                ScormContentState that = (ScormContentState)other;
                if (Intrinsics.areEqual(this.scormContentVo, that.scormContentVo) && Intrinsics.areEqual(this.entityId, that.entityId) && Intrinsics.areEqual(this.learningObjectId, that.learningObjectId) && this.prevLearningObjectScore == that.prevLearningObjectScore) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashes combine as ((vo*31 + entityId)*31 + learningObjectId)*31 + score, and int
        // overflow wraps. For field hashes 1, 2 and 3 and a score of 4 this gives 31810. A null
        // field counts as 0, although the constructor already rejects nulls.
        ScormContentVo vo = this.scormContentVo;
        int learningObjectIdHash = 0;
        int result = (vo != null ? vo.hashCode() : 0) * 31;
        String value = this.entityId;
        int entityIdHash;
        if (value != null) {
            entityIdHash = value.hashCode();
        } else {
            entityIdHash = 0;
        }

        int combined = (result + entityIdHash) * 31;
        value = this.learningObjectId;
        if (value != null) {
            learningObjectIdHash = value.hashCode();
        }

        return (combined + learningObjectIdHash) * 31 + this.prevLearningObjectScore;
    }

    @NotNull
    @Override
    public String toString() {
        return "ScormContentState(scormContentVo=" + this.scormContentVo + ", entityId=" + this.entityId + ", learningObjectId=" + this.learningObjectId + ", prevLearningObjectScore=" + this.prevLearningObjectScore + ")";
    }
}

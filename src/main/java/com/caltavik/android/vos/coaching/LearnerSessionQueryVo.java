/*
 * Immutable value of a learner id, entity id and entity version, compared and hashed on all three,
 * with both ids required non-null.
 */
package com.caltavik.android.vos.coaching;

import kotlin.jvm.internal.Intrinsics;

public final class LearnerSessionQueryVo {
    private final String entityId;
    private final int entityVersion;
    private final String learnerId;

    /**
     * Takes learnerId first, unlike CoachingMissionLearnerQueryData, so positional arguments must
     * not be carried over between the two.
     */
    public LearnerSessionQueryVo(String learnerId, String entityId, int entityVersion) {
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        this.learnerId = learnerId;
        this.entityId = entityId;
        this.entityVersion = entityVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof LearnerSessionQueryVo) && Intrinsics.areEqual(this.learnerId, ((LearnerSessionQueryVo) other).learnerId) && Intrinsics.areEqual(this.entityId, ((LearnerSessionQueryVo) other).entityId) && this.entityVersion == ((LearnerSessionQueryVo) other).entityVersion) {
            return true;
        }
        return false;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final String getLearnerId() {
        return this.learnerId;
    }

    @Override
    public int hashCode() {
        // Weights learnerId by 961, entityId by 31 and entityVersion by 1; a version of 4 adds 4
        // to the result, and int overflow wraps.
        return (((this.learnerId.hashCode() * 31) + this.entityId.hashCode()) * 31) + this.entityVersion;
    }

    @Override
    public String toString() {
        return "LearnerSessionQueryVo(learnerId=" + this.learnerId + ", entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ')';
    }
}

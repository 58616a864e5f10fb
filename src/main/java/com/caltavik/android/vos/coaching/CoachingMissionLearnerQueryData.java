/*
 * Immutable value of an entity id, entity version and learner id, with equality and hashing over
 * all three. Both strings are checked non-null on construction, so hashCode can call their
 * hashCode directly.
 */
package com.caltavik.android.vos.coaching;

import kotlin.jvm.internal.Intrinsics;

public final class CoachingMissionLearnerQueryData {
    private final String entityId;
    private final int entityVersion;
    private final String learnerId;

    public CoachingMissionLearnerQueryData(String entityId, int entityVersion, String learnerId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        this.entityId = entityId;
        this.entityVersion = entityVersion;
        this.learnerId = learnerId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A LearnerSessionQueryVo holding the same three values is not equal, because the
        // instanceof test fails first.
        if ((obj instanceof CoachingMissionLearnerQueryData) && Intrinsics.areEqual(this.entityId, ((CoachingMissionLearnerQueryData) obj).entityId) && this.entityVersion == ((CoachingMissionLearnerQueryData) obj).entityVersion && Intrinsics.areEqual(this.learnerId, ((CoachingMissionLearnerQueryData) obj).learnerId)) {
            return true;
        }
        return false;
    }

    public final String getEntityId() {
        return this.entityId;
    }

    public final int getEntityVersion() {
        return this.entityVersion;
    }

    public final String getLearnerId() {
        return this.learnerId;
    }

    @Override
    public int hashCode() {
        int hashCode = this.entityId.hashCode();
        int entityVersion = this.entityVersion;
        int hashCode2 = this.learnerId.hashCode();
        // Weights the entityId hash by 961, entityVersion by 31 and the learnerId hash by 1; int
        // overflow wraps.
        return (((hashCode * 31) + entityVersion) * 31) + hashCode2;
    }

    @Override
    public String toString() {
        return "CoachingMissionLearnerQueryData(entityId=" + this.entityId + ", entityVersion=" + this.entityVersion + ", learnerId=" + this.learnerId + ")";
    }
}

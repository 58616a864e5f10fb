/*
 * Immutable value of six identifiers for a form query: entity id, version string, reviewer id,
 * session number, learner id and playable id. All five strings are checked non-null when the
 * object is built. Because equals and hashCode use every field, two queries match only when all
 * six values agree, which also makes instances usable as hash keys.
 */
package com.caltavik.android.vos.coaching;

import kotlin.jvm.internal.Intrinsics;

public final class FormQueryVo {
    private final String entityId;
    private final String learnerId;
    private final String playableId;
    private final String reviewerId;
    private final int sessionNo;
    private final String version;

    /**
     * Parameter order differs from the field declaration order, with version second and sessionNo
     * fourth; equals, hashCode and toString follow this constructor order.
     */
    public FormQueryVo(String entityId, String version, String reviewerId, int sessionNo, String learnerId, String playableId) {
        Intrinsics.checkNotNullParameter(entityId, "entityId");
        Intrinsics.checkNotNullParameter(version, "version");
        Intrinsics.checkNotNullParameter(reviewerId, "reviewerId");
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        Intrinsics.checkNotNullParameter(playableId, "playableId");
        this.entityId = entityId;
        this.version = version;
        this.reviewerId = reviewerId;
        this.sessionNo = sessionNo;
        this.learnerId = learnerId;
        this.playableId = playableId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Strings compare with null-safe equality and sessionNo by value, and the first mismatch
        // ends the check.
        if ((obj instanceof FormQueryVo) && Intrinsics.areEqual(this.entityId, ((FormQueryVo) obj).entityId) && Intrinsics.areEqual(this.version, ((FormQueryVo) obj).version) && Intrinsics.areEqual(this.reviewerId, ((FormQueryVo) obj).reviewerId) && this.sessionNo == ((FormQueryVo) obj).sessionNo && Intrinsics.areEqual(this.learnerId, ((FormQueryVo) obj).learnerId) && Intrinsics.areEqual(this.playableId, ((FormQueryVo) obj).playableId)) {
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

    public final String getPlayableId() {
        return this.playableId;
    }

    public final String getReviewerId() {
        return this.reviewerId;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    public final String getVersion() {
        return this.version;
    }

    @Override
    public int hashCode() {
        int hashCode = this.entityId.hashCode();
        int hashCode2 = this.version.hashCode();
        int hashCode3 = this.reviewerId.hashCode();
        int sessionNo = this.sessionNo;
        int hashCode4 = this.learnerId.hashCode();
        // Each step multiplies the running value by 31 before adding the next field, so entityId
        // is weighted by 31 to the fifth power and playableId by 1; a sessionNo of 3 adds 3 × 961
        // = 2883 before wrapping.
        int result = (((((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31 + sessionNo) * 31) + hashCode4) * 31;
        return result + this.playableId.hashCode();
    }

    @Override
    public String toString() {
        return "FormQueryVo(entityId=" + this.entityId + ", version=" + this.version + ", reviewerId=" + this.reviewerId + ", sessionNo=" + this.sessionNo + ", learnerId=" + this.learnerId + ", playableId=" + this.playableId + ")";
    }
}

/*
 * Immutable reviewer id, learner id and session number, with equality and hashing on all three;
 * only learnerId is checked non-null, so reviewerId may be null.
 */
package com.caltavik.android.vos.coaching;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo {
    private final String learnerId;
    private final String reviewerId;
    private final int sessionNo;

    public SessionInfo(String reviewerId, String learnerId, int sessionNo) {
        Intrinsics.checkNotNullParameter(learnerId, "learnerId");
        this.reviewerId = reviewerId;
        this.learnerId = learnerId;
        this.sessionNo = sessionNo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // reviewerId compares null-safely, so two instances with null reviewers and matching other
        // fields are equal.
        if ((obj instanceof SessionInfo) && Intrinsics.areEqual(this.reviewerId, ((SessionInfo) obj).reviewerId) && Intrinsics.areEqual(this.learnerId, ((SessionInfo) obj).learnerId) && this.sessionNo == ((SessionInfo) obj).sessionNo) {
            return true;
        }
        return false;
    }

    public final String getLearnerId() {
        return this.learnerId;
    }

    public final String getReviewerId() {
        return this.reviewerId;
    }

    public final int getSessionNo() {
        return this.sessionNo;
    }

    @Override
    public int hashCode() {
        String reviewerId = this.reviewerId;
        // A null reviewerId contributes 0, leaving the learnerId hash × 31 plus sessionNo; with
        // sessionNo 2 the result is that product plus 2.
        int result = ((reviewerId == null ? 0 : reviewerId.hashCode()) * 31 + this.learnerId.hashCode()) * 31;
        return result + this.sessionNo;
    }

    @Override
    public String toString() {
        return "SessionInfo(reviewerId=" + this.reviewerId + ", learnerId=" + this.learnerId + ", sessionNo=" + this.sessionNo + ')';
    }
}

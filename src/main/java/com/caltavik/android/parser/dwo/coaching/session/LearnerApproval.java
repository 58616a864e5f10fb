/*
 * Immutable value holding a learner's approval flag, a required comment and an int timestamp, with
 * equality, hashing and text output each built from all three fields.
 */
package com.caltavik.android.parser.dwo.coaching.session;

import kotlin.jvm.internal.Intrinsics;

public final class LearnerApproval {
    private final boolean approved;
    private final String comment;
    private final int timestamp;

    public LearnerApproval(boolean approved, String comment, int timestamp) {
        // Rejects a null comment at construction, so getComment never returns null for objects
        // built through this single constructor.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.approved = approved;
        this.comment = comment;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference short-circuits to true; otherwise the result is true only when the
        // other object is a LearnerApproval and all three fields match.
        if (this != other) {
            if (other instanceof LearnerApproval) {
                LearnerApproval learnerApproval = (LearnerApproval) other;
                if (this.approved != learnerApproval.approved || !Intrinsics.areEqual(this.comment, learnerApproval.comment) || this.timestamp != learnerApproval.timestamp) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    public final boolean getApproved() {
        return this.approved;
    }

    public final String getComment() {
        return this.comment;
    }

    public final int getTimestamp() {
        return this.timestamp;
    }

    @Override
    public int hashCode() {
        boolean approved = this.approved;
        // approved contributes 1 or 0, and each later field is folded in as result * 31 + field;
        // e.g. approved true, comment hash 5, timestamp 7 gives ((1*31)+5)*31+7 = 1123.
        int approvedHash = approved ? 1 : 0;
        int result = approvedHash * 31;
        String comment = this.comment;
        return ((result + (comment != null ? comment.hashCode() : 0)) * 31) + this.timestamp;
    }

    @Override
    public String toString() {
        return "LearnerApproval(approved=" + this.approved + ", comment=" + this.comment + ", timestamp=" + this.timestamp + ")";
    }
}

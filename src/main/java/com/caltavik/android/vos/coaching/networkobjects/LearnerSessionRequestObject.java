/*
 * Holds a learner's comment and an approval flag for a session. The comment must be non-null, and
 * equality compares both fields.
 */
package com.caltavik.android.vos.coaching.networkobjects;

import kotlin.jvm.internal.Intrinsics;

public final class LearnerSessionRequestObject {


    private final String comment;

    private final boolean approved;

    public LearnerSessionRequestObject(String comment, boolean approved) {
        // A null comment throws here, so every instance holds some comment string.
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.comment = comment;
        this.approved = approved;
    }

    @Override
    public String toString() {
        return "LearnerSessionRequestObject(comment=" + this.comment + ", approved=" + this.approved + ")";
    }

    /**
     * Multiplies the comment's hash by 31 and adds 1 when approved or 0 otherwise. For the comment
     * "a" (hash 97) this gives 3007, or 3008 if approved.
     */
    @Override
    public int hashCode() {
        String str = this.comment;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean isApproved = this.approved;
        int approvedHash = isApproved ? 1 : 0;
        if (isApproved) {
            approvedHash = 1;
        }
        return hashCode + approvedHash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LearnerSessionRequestObject) {
                LearnerSessionRequestObject learnerSessionRequestObject = (LearnerSessionRequestObject) obj;
                if (Intrinsics.areEqual(this.comment, learnerSessionRequestObject.comment) && this.approved == learnerSessionRequestObject.approved) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}

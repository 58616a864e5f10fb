/*
 * Bundles the result of a login: an optional continueExisting flag plus the learner's profile and
 * account, all fixed at construction. The no-argument constructor fills in FALSE and fresh, empty
 * profile and account objects. Equality, hashing and the text form delegate to those three
 * members.
 */
package com.caltavik.android.beans.responses.login;

import com.caltavik.android.database.entities.user.LearnerAccount;
import com.caltavik.android.database.entities.user.LearnerProfile;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResponse {
    private final Boolean continueExisting;
    private final LearnerAccount learnerAccount;
    private final LearnerProfile learnerProfile;

    public LoginResponse() {
        // Lets an instance be built with no data while keeping profile and account non-null.
        this(Boolean.FALSE, new LearnerProfile(), new LearnerAccount());
    }

    public LoginResponse(Boolean continueExisting2, LearnerProfile learnerProfile2, LearnerAccount learnerAccount2) {
        // Profile and account are required, and a null for either throws here, while
        // continueExisting may be null.
        Intrinsics.checkNotNullParameter(learnerProfile2, "learnerProfile");
        Intrinsics.checkNotNullParameter(learnerAccount2, "learnerAccount");
        this.continueExisting = continueExisting2;
        this.learnerProfile = learnerProfile2;
        this.learnerAccount = learnerAccount2;
    }

    /**
     * Boxed and nullable, so comparing it with Boolean.TRUE avoids a failing unbox.
     */
    public final Boolean getContinueExisting() {
        return this.continueExisting;
    }

    public final LearnerProfile getLearnerProfile() {
        return this.learnerProfile;
    }

    public final LearnerAccount getLearnerAccount() {
        return this.learnerAccount;
    }

    /**
     * Multiplies by 31 between the continueExisting, profile and account hashes, in that order; a
     * null continueExisting adds 0.
     */
    public int hashCode() {
        Boolean bool = this.continueExisting;
        int result = (bool != null ? bool.hashCode() : 0) * 31;
        LearnerProfile learnerProfile2 = this.learnerProfile;
        int result2 = (result + (learnerProfile2 != null ? learnerProfile2.hashCode() : 0)) * 31;
        LearnerAccount learnerAccount2 = this.learnerAccount;
        return result2 + (learnerAccount2 != null ? learnerAccount2.hashCode() : 0);
    }

    public String toString() {
        return "LoginResponse(continueExisting=" + this.continueExisting + ", learnerProfile=" + this.learnerProfile + ", learnerAccount=" + this.learnerAccount + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginResponse)) {
            return false;
        }
        LoginResponse loginResponse = (LoginResponse) other;
        return Intrinsics.areEqual(this.continueExisting, loginResponse.continueExisting) && Intrinsics.areEqual(this.learnerProfile, loginResponse.learnerProfile) && Intrinsics.areEqual(this.learnerAccount, loginResponse.learnerAccount);
    }
}

/*
 * Carries the status of a password-reset verification. The status is set once through a
 * constructor and never changes, and equality compares only it.
 */
package com.caltavik.android.beans.responses.login;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyResetPasswordResponse {
    private final VerifyResetPasswordStatus status;

    public final VerifyResetPasswordStatus getStatus() {
        return status;
    }

    public VerifyResetPasswordResponse() {
        // Defaults the status to NONE, so a response built without arguments reports NONE rather
        // than null.
        this(VerifyResetPasswordStatus.NONE);
    }

    public VerifyResetPasswordResponse(VerifyResetPasswordStatus verifyResetPasswordStatus) {
        // There is no null check, so a null status is kept. getStatus, hashCode and equals all
        // tolerate that, and hashCode returns 0 for it.
        status = verifyResetPasswordStatus;
    }

    public String toString() {
        return "VerifyResetPasswordResponse(status=" + status + ")";
    }

    public int hashCode() {
        VerifyResetPasswordStatus verifyResetPasswordStatus = status;
        return verifyResetPasswordStatus != null ? verifyResetPasswordStatus.hashCode() : 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof VerifyResetPasswordResponse)) {
                return false;
            }
            VerifyResetPasswordResponse resetPasswordResponse = (VerifyResetPasswordResponse) o;
            if (!Intrinsics.areEqual(status, resetPasswordResponse.status)) {
                return false;
            }
        }
        return true;
    }
}

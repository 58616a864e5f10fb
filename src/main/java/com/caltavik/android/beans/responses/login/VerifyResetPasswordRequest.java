/*
 * Wraps the verification code sent to confirm a password reset, serialized by Gson under the JSON
 * name "verification". The code is fixed at construction and is the only field equality compares.
 */
package com.caltavik.android.beans.responses.login;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyResetPasswordRequest {
    @SerializedName("verification")
    private final String verificationCode;

    public VerifyResetPasswordRequest(String verificationCode) {
        // A null code fails here, so every instance built through this constructor carries a
        // non-null code.
        Intrinsics.checkNotNullParameter(verificationCode, "verificationCode");
        this.verificationCode = verificationCode;
    }

    public String toString() {
        return "VerifyResetPasswordRequest(verificationCode=" + verificationCode + ")";
    }

    public int hashCode() {
        return verificationCode != null ? verificationCode.hashCode() : 0;
    }

    /**
     * Two requests are equal when their codes are equal, or when they are the same object.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof VerifyResetPasswordRequest)) {
                return false;
            }
            VerifyResetPasswordRequest request = (VerifyResetPasswordRequest) o;
            if (!Intrinsics.areEqual(verificationCode, request.verificationCode)) {
                return false;
            }
        }
        return true;
    }
}

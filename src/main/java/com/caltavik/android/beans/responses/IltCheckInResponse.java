/*
 * Gson-mapped reply to a check-in call, carrying the resulting user session and an error code.
 * Only the error code has a getter; the session takes part only in equals, hashCode and toString.
 */
package com.caltavik.android.beans.responses;

import com.caltavik.android.core.beans.error.ErrorCodes;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class IltCheckInResponse {
    @SerializedName(value = "userSessionVo")
    private UserSessionVo userSessionVo;

    /**
     * Stays null when the JSON has no "errorCode" key.
     */
    @SerializedName(value = "errorCode")
    private ErrorCodes errorCode;


    public final ErrorCodes getErrorCode() {
        return this.errorCode;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IltCheckInResponse)) {
            return false;
        } else {
            IltCheckInResponse response = (IltCheckInResponse) other;
            return Intrinsics.areEqual(this.userSessionVo, response.userSessionVo) && Intrinsics.areEqual(this.errorCode, response.errorCode);
        }
    }

    /**
     * Computes session hash * 31 + error-code hash, treating each null as 0, so a response with
     * both fields null hashes to 0.
     */
    public int hashCode() {
        int errorCodeHash = 0;
        int result = (this.userSessionVo != null ? this.userSessionVo.hashCode() : 0) * 31;
        if (this.errorCode != null) {
            errorCodeHash = this.errorCode.hashCode();
        }

        return result + errorCodeHash;
    }

    @Override
    public String toString() {
        return "IltCheckInResponse(userSessionVo=" + userSessionVo + ", errorCode=" + errorCode + ")";
    }
}

/*
 * Immutable request body carrying one check-in code, serialized under the JSON key checkInCode;
 * two requests are equal when their codes are equal.
 */
package com.caltavik.android.beans.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class IltCheckInRequest {

    @SerializedName("checkInCode")
    private final String checkInCode;

    public IltCheckInRequest(String checkInCode) {
        // A null code throws here, so a constructed request always holds a code.
        Intrinsics.checkNotNullParameter(checkInCode, "checkInCode");
        this.checkInCode = checkInCode;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IltCheckInRequest) {
                IltCheckInRequest request = (IltCheckInRequest) other;
                if (Intrinsics.areEqual(this.checkInCode, request.checkInCode)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String checkInCode = this.checkInCode;
        // The hash is the code's String hash, matching equals, which compares only the code.
        return checkInCode != null ? checkInCode.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "IltCheckInRequest(checkInCode=" + this.checkInCode + ")";
    }
}

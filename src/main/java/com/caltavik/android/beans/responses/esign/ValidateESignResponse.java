/*
 * Wraps the nested response object from a validation reply, so the success flag is reached through
 * getValidationResponse().isSuccessful(). Equality, hashing and text output all delegate to that
 * nested IsESignSuccessful.
 */
package com.caltavik.android.beans.responses.esign;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ValidateESignResponse {
    @SerializedName("response")
    private IsESignSuccessful validationResponse;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ValidateESignResponse) {
                ValidateESignResponse response = (ValidateESignResponse) o;
                if (Intrinsics.areEqual(validationResponse, response.validationResponse)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Returns null if the nested object was never set, so callers check for null before reading
     * the flag.
     */
    public final IsESignSuccessful getValidationResponse() {
        return validationResponse;
    }

    @Override
    public int hashCode() {
        IsESignSuccessful validationResponse = this.validationResponse;
        // Delegates to IsESignSuccessful.hashCode, so two wrappers with equal flags hash alike.
        return validationResponse != null ? validationResponse.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ValidateESignResponse(validationResponse=" + validationResponse + ")";
    }
}

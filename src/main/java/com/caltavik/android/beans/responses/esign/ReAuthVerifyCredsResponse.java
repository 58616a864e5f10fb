/*
 * Carries the challenge string returned under re_auth_challenge, exposes it through a getter, and
 * compares, hashes and prints instances by that value alone.
 */
package com.caltavik.android.beans.responses.esign;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ReAuthVerifyCredsResponse {
    @SerializedName("re_auth_challenge")
    private String reAuthChallenge;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ReAuthVerifyCredsResponse) {
                ReAuthVerifyCredsResponse response = (ReAuthVerifyCredsResponse) o;
                // This null-safe comparison treats two null challenges as equal.
                if (Intrinsics.areEqual(reAuthChallenge, response.reAuthChallenge)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getReAuthChallenge() {
        return reAuthChallenge;
    }

    @Override
    public int hashCode() {
        String reAuthChallenge = this.reAuthChallenge;
        // A null challenge hashes to 0, which keeps hashCode consistent with the null-safe equals.
        return reAuthChallenge != null ? reAuthChallenge.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ReAuthVerifyCredsResponse(reAuthChallenge=" + reAuthChallenge + ")";
    }
}

/*
 * Wraps the authparams object returned by a token refresh, with equality and hashing delegated to
 * AuthParams.
 */
package com.caltavik.android.beans.responses.login;

import com.caltavik.android.database.entities.user.AuthParams;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshResponse {
    @SerializedName("authparams")
    private AuthParams authParams;

    public final AuthParams getAuthParams() {
        return this.authParams;
    }

    /**
     * Uses the AuthParams hash, or 0 when no authparams was set.
     */
    public int hashCode() {
        AuthParams authParams2 = this.authParams;
        if (authParams2 != null) {
            return authParams2.hashCode();
        }
        return 0;
    }

    public String toString() {
        return "TokenRefreshResponse(authParams=" + this.authParams + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TokenRefreshResponse)) {
            return false;
        }
        // Two responses are equal when their AuthParams are equal under AuthParams.equals, or when
        // both are null.
        return Intrinsics.areEqual(this.authParams, ((TokenRefreshResponse) other).authParams);
    }
}

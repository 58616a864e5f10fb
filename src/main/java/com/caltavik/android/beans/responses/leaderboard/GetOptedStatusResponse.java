/*
 * Carries an OptedState read from the optedState JSON key, with equality, hashing and text output
 * based only on that value.
 */
package com.caltavik.android.beans.responses.leaderboard;

import com.caltavik.android.database.enums.OptedState;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GetOptedStatusResponse {
    @SerializedName("optedState")
    private OptedState optedState;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GetOptedStatusResponse) {
                GetOptedStatusResponse response = (GetOptedStatusResponse) o;
                // Enum constants are singletons, so this null-safe check amounts to an identity
                // comparison.
                if (Intrinsics.areEqual(optedState, response.optedState)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final OptedState getOptedState() {
        return optedState;
    }

    @Override
    public int hashCode() {
        OptedState optedState = this.optedState;
        return optedState != null ? optedState.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "GetOptedStatusResponse(optedState=" + optedState + ")";
    }
}

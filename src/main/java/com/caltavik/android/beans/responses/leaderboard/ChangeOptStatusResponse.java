/*
 * Holds a leaderboard OptedState that is either read from the LB_OPTED_STATUS key or passed to the
 * constructor, and compares, hashes and prints instances by that one value.
 */
package com.caltavik.android.beans.responses.leaderboard;

import com.caltavik.android.database.enums.OptedState;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeOptStatusResponse {
    @SerializedName("LB_OPTED_STATUS")
    private final OptedState optedState;

    public ChangeOptStatusResponse(OptedState optedState) {
        this.optedState = optedState;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ChangeOptStatusResponse) {
                ChangeOptStatusResponse response = (ChangeOptStatusResponse) o;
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
        // An enum constant uses its identity hash, which matches equals because each constant is a
        // singleton, and null gives 0.
        return optedState != null ? optedState.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ChangeOptStatusResponse(optedState=" + optedState + ")";
    }
}

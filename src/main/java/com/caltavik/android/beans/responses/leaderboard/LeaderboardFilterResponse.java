/*
 * Carries the list of leaderboard filters delivered under lbFilters, with a getter and with
 * equality, hashing and string form based on the list.
 */
package com.caltavik.android.beans.responses.leaderboard;

import com.caltavik.android.vos.leaderboard.LeaderboardFilter;

import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardFilterResponse {
    @SerializedName("lbFilters")
    private List<LeaderboardFilter> filters;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof LeaderboardFilterResponse) {
                LeaderboardFilterResponse response = (LeaderboardFilterResponse) o;
                // List equality compares elements one by one in order, so the same filters in a
                // different order make two responses unequal.
                if (Intrinsics.areEqual(filters, response.filters)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final List<LeaderboardFilter> getFilters() {
        return filters;
    }

    @Override
    public int hashCode() {
        List<LeaderboardFilter> filters = this.filters;
        // A null list hashes to 0. Otherwise the List contract combines the element hashes in
        // order.
        return filters != null ? filters.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "LeaderboardFilterResponse(filters=" + filters + ")";
    }
}

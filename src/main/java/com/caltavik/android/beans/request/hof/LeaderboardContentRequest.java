/*
 * Describes a paged leaderboard query, a count, a start offset, a type and two optional filter
 * lists, as a Request. The FilterRequestData list is written under "profiles" and the string list
 * under "groupIds". Only type is null-checked, so either list may be null, and equals and hashCode
 * keep a null list apart from an empty one.
 */
package com.caltavik.android.beans.request.hof;

import com.google.gson.annotations.SerializedName;
import com.caltavik.android.beans.request.Request;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderboardContentRequest implements Request {
    private final int count;
    @SerializedName("profiles")
    private final List<FilterRequestData> filters;
    @SerializedName("groupIds")
    private final List<String> groupFilters;
    private final int start;
    private final String type;

    /**
     * The lists are stored as passed, so later changes to them by the caller alter this request's
     * equality, hash and body.
     */
    public LeaderboardContentRequest(int count, int start, String type, List<FilterRequestData> filters, List<String> groupFilters) {
        Intrinsics.checkNotNullParameter(type, "type");
        this.count = count;
        this.start = start;
        this.type = type;
        this.filters = filters;
        this.groupFilters = groupFilters;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LeaderboardContentRequest) {
                LeaderboardContentRequest leaderboardContentRequest = (LeaderboardContentRequest) other;
                // List equality is element by element in order, so the same filters in another
                // order make the requests unequal; FilterRequestData elements compare by key,
                // value and type.
                if (this.count != leaderboardContentRequest.count || this.start != leaderboardContentRequest.start || !Intrinsics.areEqual(this.type, leaderboardContentRequest.type) || !Intrinsics.areEqual(this.filters, leaderboardContentRequest.filters) || !Intrinsics.areEqual(this.groupFilters, leaderboardContentRequest.groupFilters)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts the fold with the two ints: count 10 and start 0 give 10*31=310, +0=310, *31=9610
        // before type is added.
        int afterStart = ((Integer.hashCode(this.count) * 31) + Integer.hashCode(this.start)) * 31;
        String type = this.type;
        int groupFiltersHash = 0;
        int afterType = (afterStart + (type != null ? type.hashCode() : 0)) * 31;
        List<FilterRequestData> filters = this.filters;
        // A null list adds 0 while an empty list adds 1, its List hash, so the two hash
        // differently, matching equals.
        int afterFilters = (afterType + (filters != null ? filters.hashCode() : 0)) * 31;
        List<String> groupFilters = this.groupFilters;
        if (groupFilters != null) {
            groupFiltersHash = groupFilters.hashCode();
        }
        return afterFilters + groupFiltersHash;
    }

    @Override
    public String toString() {
        return "LeaderboardContentRequest(count=" + this.count + ", start=" + this.start + ", type=" + this.type + ", filters=" + this.filters + ", groupFilters=" + this.groupFilters + ")";
    }
}

/*
 * Holds per-section ranking data keyed by string under the aggRankMap JSON key and exposes the map
 * through a getter. Equality, hashing and text output cover that map and the test string.
 */
package com.caltavik.android.beans.responses.leaderboard;

import com.caltavik.android.vos.leaderboard.SectionalRanking;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class SectionalRankingResponse {
    @SerializedName("aggRankMap")
    private Map<String, SectionalRanking> sectionMap;
    private String test;

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SectionalRankingResponse) {
                SectionalRankingResponse response = (SectionalRankingResponse) o;
                // Map equality ignores entry order and compares only keys and their values.
                if (Intrinsics.areEqual(test, response.test) && Intrinsics.areEqual(sectionMap, response.sectionMap)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Map<String, SectionalRanking> getSectionMap() {
        return sectionMap;
    }

    @Override
    public int hashCode() {
        String test = this.test;
        // The first field's hash is multiplied by 31 before the map's hash is added, so the two
        // fields combine in an order-sensitive way. If both are null, the result is 0.
        int i = (test != null ? test.hashCode() : 0) * 31;
        Map<String, SectionalRanking> sectionMap = this.sectionMap;
        return i + (sectionMap != null ? sectionMap.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SectionalRankingResponse(test=" + test + ", sectionMap=" + sectionMap + ")";
    }
}

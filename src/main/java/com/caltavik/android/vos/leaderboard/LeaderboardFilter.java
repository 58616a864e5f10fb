package com.caltavik.android.vos.leaderboard;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one leaderboard filter option: a short key, a value, a count, a filter type and a display
 * name. Only the key, value and type have getters, but all five fields take part in equality,
 * hashing and the string form.
 */
public final class LeaderboardFilter {
    private String shortKey;
    private String value;
    private int count;
    private LeaderboardFiltersType filterType;
    private String displayName;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LeaderboardFilter) {
            LeaderboardFilter leaderboardFilter = (LeaderboardFilter) obj;
            // The count and display name are compared here even though they have no getter, so two
            // filters with the same key, value and type but different counts are unequal.
            return Intrinsics.areEqual(this.shortKey, leaderboardFilter.shortKey) &&
                    Intrinsics.areEqual(this.value, leaderboardFilter.value) &&
                    this.count == leaderboardFilter.count &&
                    Intrinsics.areEqual(this.filterType, leaderboardFilter.filterType) &&
                    Intrinsics.areEqual(this.displayName, leaderboardFilter.displayName);
        }
        return false;
    }

    public final LeaderboardFiltersType getFilterType() {
        return this.filterType;
    }

    public final String getShortKey() {
        return this.shortKey;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        int result = this.shortKey != null ? this.shortKey.hashCode() : 0;
        result = result * 31 + (this.value != null ? this.value.hashCode() : 0);
        // Integer.hashCode returns the count itself, so a count of 3 adds 3 after the key and
        // value have been multiplied through by 31.
        result = result * 31 + Integer.hashCode(this.count);
        result = result * 31 + (this.filterType != null ? this.filterType.hashCode() : 0);
        result = result * 31 + (this.displayName != null ? this.displayName.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LeaderboardFilter(shortKey=" + this.shortKey + ", value=" + this.value +
                ", count=" + this.count + ", filterType=" + this.filterType +
                ", displayName=" + this.displayName + ')';
    }
}

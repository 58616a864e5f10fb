/*
 * Holds one recent search entry (query text, a long timestamp and a user type) behind the
 * Searchable interface, with the query text reused as its item id. Those three values are fixed at
 * construction and alone drive equals, hashCode and toString; the search column type is mutable
 * and left out of all three.
 */
package com.caltavik.android.database.entities.search;

import com.caltavik.android.vos.search.SearchColumnType;
import com.caltavik.android.vos.search.Searchable;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearch implements Searchable {
    private final String searchQuery;
    private final long timestamp;
    private final UserType userType;
    private SearchColumnType searchColumnType;

    /**
     * A null query or user type throws from Intrinsics.checkNotNullParameter before any field is
     * set; every new instance starts with column type NONE.
     */
    public RecentSearch(String searchQuery, long timestamp, UserType userType) {
        Intrinsics.checkNotNullParameter(searchQuery, "searchQuery");
        Intrinsics.checkNotNullParameter(userType, "userType");
        this.searchQuery = searchQuery;
        this.timestamp = timestamp;
        this.userType = userType;
        this.searchColumnType = SearchColumnType.NONE;
    }

    @Override
    public String getSearchQuery() {
        return searchQuery;
    }

    public SearchColumnType getSearchColumnType() {
        return searchColumnType;
    }

    /**
     * Because the column type is outside equals and hashCode, an instance already held in a
     * HashSet or HashMap stays findable after this call.
     */
    public void setSearchColumnType(SearchColumnType searchColumnType) {
        this.searchColumnType = searchColumnType;
    }

    public final UserType getUserType() {
        return userType;
    }

    /**
     * Two entries with the same query but different timestamps share an item id yet are unequal.
     */
    @Override
    public String getItemId() {
        return getSearchQuery();
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Override
    public int hashCode() {
        return (((getSearchQuery() != null ? getSearchQuery().hashCode() : 0) * 31 + Long.hashCode(this.timestamp)) * 31)
                + (this.userType != null ? this.userType.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecentSearch)) return false;

        RecentSearch that = (RecentSearch) other;

        if (!Intrinsics.areEqual(getSearchQuery(), that.getSearchQuery())) return false;
        if (timestamp != that.timestamp) return false;
        return Intrinsics.areEqual(userType, that.userType);
    }

    @Override
    public String toString() {
        return "RecentSearch(searchQuery=" + getSearchQuery() + ", timestamp=" + timestamp + ", userType=" + userType + ')';
    }
}

/*
 * One asset hit from a search response, mapped by Gson from JSON, plus two fields without
 * SerializedName: searchColumnType and searchQuery. It serves as a Searchable, exposing its id
 * through getItemId and its query through getSearchQuery. setSearchQuery rejects null.
 * getMatchTypeAsPerPriority scans searchResults and picks the result whose type has the lowest
 * priority number. equals, hashCode and toString cover all eleven fields, including those two, so
 * items with identical response data but different queries compare unequal.
 */
package com.caltavik.android.vos.search;

import java.util.Iterator;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class AssetSearchItem implements Searchable {
    public SearchColumnType getSearchColumnType() {
        return this.searchColumnType;
    }

    @Override
    public String getSearchQuery() {
        return this.searchQuery;
    }

    public void setSearchQuery(String searchQuery) {
        // "<set-?>" is the parameter label that Kotlin's null check reports for a setter argument;
        // passing null throws NullPointerException.
        Intrinsics.checkNotNullParameter(searchQuery, "<set-?>");
        this.searchQuery = searchQuery;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AssetSearchItem) {
                AssetSearchItem item = (AssetSearchItem)other;
                // Lists are compared element by element through List.equals. The column type and
                // query are read through their getters, the same way hashCode reads them.
                if (Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.name, item.name) && Intrinsics.areEqual(this.description, item.description) && Intrinsics.areEqual(this.stats, item.stats) && Intrinsics.areEqual(this.file, item.file) && Intrinsics.areEqual(this.categories, item.categories) && Intrinsics.areEqual(this.hubs, item.hubs) && Intrinsics.areEqual(this.searchResults, item.searchResults) && Intrinsics.areEqual(this.interaction, item.interaction) && Intrinsics.areEqual(this.getSearchColumnType(), item.getSearchColumnType()) && Intrinsics.areEqual(this.getSearchQuery(), item.getSearchQuery())) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final List<Category> getCategories() {
        return this.categories;
    }

    public final List<Attributes> getHubs() {
        return this.hubs;
    }

    public final Stats getStats() {
        return this.stats;
    }

    public final File getFile() {
        return this.file;
    }

    public final AssetInteraction getInteraction() {
        return this.interaction;
    }

    /**
     * Returns the same id as getId, serving as the Searchable identifier.
     */
    @Override
    public String getItemId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Each field is added and the total multiplied by 31 in the order equals compares them; a
        // null field contributes 0.
        String text = this.id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.description;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Stats itemStats = this.stats;
        result = (result + (itemStats != null ? itemStats.hashCode() : 0)) * 31;
        File itemFile = this.file;
        result = (result + (itemFile != null ? itemFile.hashCode() : 0)) * 31;
        List<?> list = this.categories;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.hubs;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        list = this.searchResults;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        AssetInteraction itemInteraction = this.interaction;
        result = (result + (itemInteraction != null ? itemInteraction.hashCode() : 0)) * 31;
        SearchColumnType columnType = this.getSearchColumnType();
        result = (result + (columnType != null ? columnType.hashCode() : 0)) * 31;
        text = this.getSearchQuery();
        return result + (text != null ? text.hashCode() : 0);
    }

    // Returns the first result with the lowest priority value, or null when there are no results
    public final SearchResult getMatchTypeAsPerPriority() {
        // Requires searchResults to be non-null, because iterator() is called on it directly. An
        // empty list returns null without reading any priority.
        Iterator<SearchResult> iterator = this.searchResults.iterator();
        SearchResult best;
        if (!iterator.hasNext()) {
            best = null;
        } else {
            best = iterator.next();
            if (iterator.hasNext()) {
                // The comparison is strict, so ties keep the earlier result. Example: priorities
                // 3, 1, 1, 2 make the second result best, because the third does not beat 1 and
                // the fourth is higher.
                int bestPriority = best.getResultType().getPriority();
                do {
                    SearchResult candidate = iterator.next();
                    int priority = candidate.getResultType().getPriority();
                    if (bestPriority > priority) {
                        best = candidate;
                        bestPriority = priority;
                    }
                } while (iterator.hasNext());
            }
        }

        return best;
    }

    @Override
    public String toString() {
        return "AssetSearchItem(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", stats=" + this.stats + ", file=" + this.file + ", categories=" + this.categories + ", hubs=" + this.hubs + ", searchResults=" + this.searchResults + ", interaction=" + this.interaction + ", searchColumnType=" + this.getSearchColumnType() + ", searchQuery=" + this.getSearchQuery() + ")";
    }

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("description")
    private String description;
    @SerializedName("stats")
    private Stats stats;
    @SerializedName("file")
    private File file;
    @SerializedName("categories")
    private List<Category> categories;
    @SerializedName("hubs")
    private List<Attributes> hubs;
    @SerializedName("searchResults")
    private List<SearchResult> searchResults;
    @SerializedName("interaction")
    private AssetInteraction interaction;
    /**
     * These two fields have no SerializedName and no setter for the column type in this class.
     * Unlike the fields above them, both still take part in equals and hashCode.
     */
    private SearchColumnType searchColumnType;
    private String searchQuery;
}

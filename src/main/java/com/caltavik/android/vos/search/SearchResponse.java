/*
 * Holds one page of search results: the Searchable items, a total count, page size, offset, a
 * hasMore flag and start and end cursors. Instances are immutable after construction. Only items,
 * hasMore and the two cursors have getters, so total, size and offset show up only in equals,
 * hashCode and toString. Equality and hashing cover all seven fields, so two pages with the same
 * items but different cursors are not equal.
 */
package com.caltavik.android.vos.search;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResponse {
    private final List<Searchable> items;
    private final int total;
    private final int size;
    private final int offset;
    private final boolean hasMore;
    private final String startCursor;
    private final String endCursor;

    /**
     * Kotlin's Intrinsics check throws on a null items list or a null startCursor before any field
     * is set; endCursor is the only reference argument that may be null.
     */
    public SearchResponse(List<? extends Searchable> items, int total, int size, int offset, boolean hasMore, String startCursor, String endCursor) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(startCursor, "startCursor");
        // The list is stored as passed, not copied, so later changes to the caller's list show
        // through getItems.
        this.items = (List<Searchable>)items;
        this.total = total;
        this.size = size;
        this.offset = offset;
        this.hasMore = hasMore;
        this.startCursor = startCursor;
        this.endCursor = endCursor;
    }

    // Default-argument constructor: bit 0x20 defaults startCursor to "", bit 0x40 defaults endCursor to null
    public SearchResponse(List items, int total, int size, int offset, boolean hasMore, String startCursor, String endCursor, int defaultsMask, DefaultConstructorMarker marker) {
        // Other bits in defaultsMask are ignored; for example a mask of 0x60 yields startCursor ""
        // and endCursor null whatever values were passed.
        this(items, total, size, offset, hasMore, (defaultsMask & 0x20) != 0 ? "" : startCursor, (defaultsMask & 0x40) != 0 ? null : endCursor);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchResponse) {
                SearchResponse searchResponse = (SearchResponse)other;
                // Each !(areEqual(...) ^ true) reduces to plain areEqual(...), so this is a
                // field-by-field comparison in declaration order, and the first mismatch stops
                // evaluation.
                return!(Intrinsics.areEqual(this.items, searchResponse.items) ^ true) && this.total == searchResponse.total && this.size == searchResponse.size && this.offset == searchResponse.offset && this.hasMore == searchResponse.hasMore && !Intrinsics.areEqual(this.startCursor, searchResponse.startCursor) ^ true && !Intrinsics.areEqual(this.endCursor, searchResponse.endCursor) ^ true;
            }
            return false;
        }else {
            return true;
        }
    }

    public final String getEndCursor() {
        return this.endCursor;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final List<Searchable> getItems() {
        return this.items;
    }

    public final String getStartCursor() {
        return this.startCursor;
    }

    @Override
    public int hashCode() {
        List<Searchable> items = this.items;
        int endCursorHash = 0;
        // Folds the fields in the same order equals compares them, multiplying by 31 at each step,
        // so equal objects hash equal; hasMore counts as 1 or 0, nulls count as 0, and int
        // overflow wraps silently.
        int hash = ((((((items == null ? 0 : items.hashCode()) * 0x1F + this.total) * 0x1F + this.size) * 0x1F + this.offset) * 0x1F + (this.hasMore ? 1 : 0)) * 0x1F + (this.startCursor == null ? 0 : this.startCursor.hashCode())) * 0x1F;
        String endCursor = this.endCursor;
        if (endCursor != null) {
            endCursorHash = endCursor.hashCode();
        }
        // endCursor is added last without a further multiply, which closes the fold.
        return hash + endCursorHash;
    }

    @Override
    public String toString() {
        return "SearchResponse(items=" + this.items + ", total=" + this.total + ", size=" + this.size + ", offset=" + this.offset + ", hasMore=" + this.hasMore + ", startCursor=" + this.startCursor + ", endCursor=" + this.endCursor + ')';
    }
}

/*
 * Holds a manager search result: a total count and the list of returned manager details. The total
 * is stored apart from the list and is not checked against its size.
 */
package com.caltavik.android.vos.managers;

import com.caltavik.android.database.entities.user.ManagerDetails;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchManagerResponse {
    private final int total;
    private final List<ManagerDetails> items;

    public SearchManagerResponse(int total, List<ManagerDetails> items) {
        // Only items is null-checked; total accepts any int, including negatives.
        Intrinsics.checkNotNullParameter(items, "items");
        this.total = total;
        this.items = items;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SearchManagerResponse) {
            SearchManagerResponse searchManagerResponse = (SearchManagerResponse) obj;
            return this.total == searchManagerResponse.total &&
                    Intrinsics.areEqual(this.items, searchManagerResponse.items);
        }
        return false;
    }

    public final List<ManagerDetails> getItems() {
        return this.items;
    }

    public final int getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        // Example: total 5 with an empty list gives 5 × 31 + 1 = 156, because an empty List hashes
        // to 1.
        int result = Integer.hashCode(this.total);
        result = result * 31 + (this.items != null ? this.items.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchManagerResponse(total=" + this.total + ", items=" + this.items + ')';
    }
}

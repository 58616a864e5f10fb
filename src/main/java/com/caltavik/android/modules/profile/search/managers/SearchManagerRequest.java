/*
 * Value holder for one manager search: it carries the query text that each data source sends to
 * the profile search.
 */
package com.caltavik.android.modules.profile.search.managers;

import kotlin.jvm.internal.Intrinsics;

public final class SearchManagerRequest {
    private final String query;

    public SearchManagerRequest(String query) {
        // A null query is rejected here, so every instance holds a non-null string.
        Intrinsics.checkNotNullParameter(query, "query");
        this.query = query;
    }

    public final String getQuery() {
        return this.query;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Two requests are equal when their query strings are equal, so a request for "ann"
            // equals any other request for "ann".
            if ((obj instanceof SearchManagerRequest) && Intrinsics.areEqual(this.query, ((SearchManagerRequest) obj).query)) {
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.query;
        // The constructor rejects null, so instances built through it always hash as their query
        // does.
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "SearchManagerRequest(query=" + this.query + ")";
    }
}

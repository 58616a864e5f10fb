/*
 * Immutable value that pairs a search string and a SearchType with an optional FilterVo. The
 * constructor rejects a null search or searchType, while filterVo may be null. Equality and
 * hashing cover all three fields, so two requests with the same text and type but different
 * filters are not equal.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.vos.search.FilterVo;
import kotlin.jvm.internal.Intrinsics;

public final class SearchUiRequest {
    private final FilterVo filterVo;
    private final String search;
    private final SearchType searchType;

    public SearchUiRequest(String search, SearchType searchType, FilterVo filterVo) {
        Intrinsics.checkNotNullParameter(search, "search");
        Intrinsics.checkNotNullParameter(searchType, "searchType");
        this.search = search;
        this.searchType = searchType;
        // filterVo is stored without a check, so getFilterVo can return null.
        this.filterVo = filterVo;
    }

    public final FilterVo getFilterVo() {
        return this.filterVo;
    }

    public final String getSearch() {
        return this.search;
    }

    public final SearchType getSearchType() {
        return this.searchType;
    }

    public String toString() {
        return "SearchUiRequest(search=" + this.search + ", searchType=" + this.searchType + ", filterVo=" + this.filterVo + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SearchUiRequest) {
                SearchUiRequest searchUiRequest = (SearchUiRequest) other;
                // Each field is compared with Intrinsics.areEqual, which treats two nulls as
                // equal, so two requests without a filter match when their text and type match.
                if (Intrinsics.areEqual(this.search, searchUiRequest.search) && Intrinsics.areEqual(this.searchType, searchUiRequest.searchType) && Intrinsics.areEqual(this.filterVo, searchUiRequest.filterVo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        String str = this.search;
        int filterHash = 0;
        // Hash is (h(search) * 31 + h(searchType)) * 31 + h(filterVo), with a null filterVo adding
        // 0. For example, search "" with a type hash of 7 and no filter gives (0*31+7)*31 = 217.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        SearchType searchType = this.searchType;
        int hashCode2 = (hashCode + (searchType != null ? searchType.hashCode() : 0)) * 31;
        FilterVo filterVo = this.filterVo;
        if (filterVo != null) {
            filterHash = filterVo.hashCode();
        }
        return hashCode2 + filterHash;
    }
}

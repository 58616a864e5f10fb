/*
 * Accepts a request only when its type is SEARCH and its query has at least three characters:
 * "abc" passes, "ab" is rejected.
 */
package com.caltavik.android.modules.search;

final class IsSearchRequestValid<T> implements io.reactivex.functions.Predicate<SearchUiRequest> {
    public static final IsSearchRequestValid INSTANCE = new IsSearchRequestValid<>();

    @Override
    public final boolean test(SearchUiRequest searchUiRequest) {
        return searchUiRequest.getSearchType() == SearchType.SEARCH && searchUiRequest.getSearch().length() >= 3;
    }
}

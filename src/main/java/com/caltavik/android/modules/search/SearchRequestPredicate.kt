/*
 * Passes only SEARCH-type requests whose text has three or more characters; "ab" is dropped, "abc"
 * passes.
 */
package com.caltavik.android.modules.search

import io.reactivex.functions.Predicate

internal object SearchRequestPredicate : Predicate<SearchUiRequest> {
    override fun test(input: SearchUiRequest): Boolean {
        return input.searchType == SearchType.SEARCH && input.search.length >= 3
    }
}

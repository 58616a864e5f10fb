/*
 * Passes only RecentSearch items, so the later ToRecentSearch cast in the click stream cannot
 * fail; one shared INSTANCE suffices because the test keeps no state.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.database.entities.search.RecentSearch;
import com.caltavik.android.vos.search.Searchable;

final class IsRecentSearchPredicate<T> implements io.reactivex.functions.Predicate<Searchable> {
    public static final IsRecentSearchPredicate INSTANCE = new IsRecentSearchPredicate<>();

    @Override
    public final boolean test(Searchable it) {
        return it instanceof RecentSearch;
    }
}

/*
 * Casts a Searchable to RecentSearch; anything else throws ClassCastException, so in the click
 * stream it runs only after IsRecentSearchPredicate.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.database.entities.search.RecentSearch;
import com.caltavik.android.vos.search.Searchable;

final class ToRecentSearch<T, R> implements io.reactivex.functions.Function<Searchable, RecentSearch> {
    public static final ToRecentSearch INSTANCE = new ToRecentSearch<>();

    @Override
    public final RecentSearch apply(Searchable it) {
        return (RecentSearch) it;
    }
}

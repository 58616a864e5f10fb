/*
 * Passes only ReviewerSearchItem items, so the later ToReviewerItem cast in the click stream
 * cannot fail; one shared INSTANCE suffices because the test keeps no state.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.vos.search.ReviewerSearchItem;
import com.caltavik.android.vos.search.Searchable;

final class IsReviewerItemPredicate<T> implements io.reactivex.functions.Predicate<Searchable> {
    public static final IsReviewerItemPredicate INSTANCE = new IsReviewerItemPredicate<>();

    @Override
    public final boolean test(Searchable it) {
        return it instanceof ReviewerSearchItem;
    }
}

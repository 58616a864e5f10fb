/*
 * Casts a Searchable to ReviewerSearchItem; anything else throws ClassCastException, so in the
 * click stream it runs only after IsReviewerItemPredicate.
 */
package com.caltavik.android.modules.search;

import com.caltavik.android.vos.search.ReviewerSearchItem;
import com.caltavik.android.vos.search.Searchable;

final class ToReviewerItem<T, R> implements io.reactivex.functions.Function<Searchable, ReviewerSearchItem> {
    public static final ToReviewerItem INSTANCE = new ToReviewerItem<>();

    @Override
    public final ReviewerSearchItem apply(Searchable item) {
        return (ReviewerSearchItem) item;
    }
}

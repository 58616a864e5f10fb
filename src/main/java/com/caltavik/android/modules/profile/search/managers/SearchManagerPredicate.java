/*
 * Row-type test used by the fragment's adapter: it tells which rows are drawn with the
 * manager-item layout.
 */
package com.caltavik.android.modules.profile.search.managers;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SearchManagerPredicate extends Lambda implements Function1 {
    public static final SearchManagerPredicate INSTANCE = new SearchManagerPredicate();

    SearchManagerPredicate() {
        super(1);
    }

    public final boolean invoke(RecyclerRowItem<String> recyclerRowItem) {
        // True only for SearchManagerVo rows; a null row is not an instance, so it gives false.
        return recyclerRowItem instanceof SearchManagerVo;
    }

    @Override
    public Object invoke(Object obj) {
        // Bridge for callers that see only Function1: it casts, then boxes the boolean result.
        return invoke((RecyclerRowItem) obj);
    }
}

/*
 * Turns each click signal on a row's child view into a pair of that view's id and the row item
 * captured when the subscription was made, so one stream can report which child of which row was
 * tapped.
 */
package com.caltavik.android.widgets.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;

import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Maps a click on a payload view to that view's id and the bound item
final class ClickMapper<T, R> implements Function<Unit, Pair<Integer, RecyclerRowItem<String>>> {
    final RecyclerRowItem $item;
    final int $viewId;

    /**
     * Only the view id and the item are kept; the delegate and holder arguments are not stored.
     */
    ClickMapper(int viewId, PredicateDelegate predicateDelegate, RecyclerView.ViewHolder holder, RecyclerRowItem item) {
        this.$viewId = viewId;
        this.$item = item;
    }

    @Override
    public final Pair<Integer, RecyclerRowItem<String>> apply(Unit it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new Pair<>(Integer.valueOf(this.$viewId), this.$item);
    }
}

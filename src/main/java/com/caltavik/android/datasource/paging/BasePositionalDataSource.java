/*
 * Adapts a source that can count its items and return a slice by position to the Paging library's
 * PositionalDataSource. Subclasses supply countItems and loadItems. Both load callbacks call them
 * and report the results, or invalidate the data source when a slice cannot be delivered.
 */
package com.caltavik.android.datasource.paging;

import androidx.paging.PositionalDataSource;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Simplified Abstract positional data source with {@code loadInitial} and {@code loadRange} implemented
 *
 * @param <T> DataSource item type
 */
public abstract class BasePositionalDataSource<T> extends PositionalDataSource<T> {

    @Override
    public void loadInitial(PositionalDataSource.LoadInitialParams params, PositionalDataSource.LoadInitialCallback<T> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");
        final int count = countItems();

        // An empty source reports an empty first page with position 0 and total 0 instead of
        // asking for a slice.
        if (count == 0) {
            callback.onResult(CollectionsKt.emptyList(), 0, 0);
        } else {
            final PositionalDataSource.Companion helper = PositionalDataSource.Companion;
            final int position = helper.computeInitialLoadPosition(params, count);
            final int size = helper.computeInitialLoadSize(params, position, count);
            final List<T> list = loadItems(position, size);
            // A null slice, or one whose length differs from the computed size, invalidates the
            // source instead of being reported with the total count.
            if (list != null && list.size() == size) {
                callback.onResult(list, position, count);
            } else {
                invalidate();
            }
        }
    }

    @Override
    public void loadRange(PositionalDataSource.LoadRangeParams params, PositionalDataSource.LoadRangeCallback<T> callback) {
        Intrinsics.checkNotNullParameter(params, "params");
        Intrinsics.checkNotNullParameter(callback, "callback");

        // Later pages pass on whatever slice loadItems returns, short or not; only a null list
        // invalidates.
        final List<T> list = loadItems(params.startPosition, params.loadSize);
        if (list != null) {
            callback.onResult(list);
        } else {
            invalidate();
        }
    }

    protected abstract int countItems();

    protected abstract List<T> loadItems(int startPosition, int loadSize);
}

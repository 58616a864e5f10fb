/*
 * Pages an in-memory list by returning index ranges of it as sub-list views.
 */
package com.caltavik.android.datasource.paging;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Positional Data source for List
 */
public final class ListPositionalDataSource<T> extends BasePositionalDataSource<T> {
    private final List<T> itemList;

    public ListPositionalDataSource(List<? extends T> itemList) {
        super();
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.itemList = (List<T>) itemList;
    }

    private List<T> subList(int startPosition, int loadSize) {
        List<T> list = null;
        // A start past the end gives an empty list; a start equal to the size reaches the branch
        // below and also gives an empty view.
        if (startPosition > itemList.size()) {
            return new ArrayList<>();
        } else {
            int endIndex = startPosition + loadSize;
            // The end is clamped to the size: with 25 items, start 20 and load size 10 give end
            // 30, so subList(20, 25) returns the last 5.
            if (endIndex > itemList.size()) {
                list = itemList.subList(startPosition, itemList.size());
            } else {
                list = itemList.subList(startPosition, endIndex);
            }
            return list;
        }
    }

    protected int countItems() {
        return itemList.size();
    }

    protected List<T> loadItems(int startPosition, int loadSize) {
        return subList(startPosition, loadSize);
    }
}

/*
 * Compares an old and a new list of row items for DiffUtil. Two positions hold the same row when
 * their item ids are equal, and the row needs no redraw when the items themselves are equal. The
 * list sizes come straight from the two lists.
 */
package com.caltavik.android.widgets.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.caltavik.android.vos.RecyclerRowItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdapterDataDiffCallback<ID, T extends RecyclerRowItem<ID>> extends DiffUtil.Callback {
    private final List<T> oldItems;
    private final List<T> newItems;

    public AdapterDataDiffCallback(List<? extends T> oldList, List<? extends T> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The wildcard lists are cast to List<T> so that both can be read as T; the lists are kept
        // by reference and never written to.
        oldItems = (List<T>) oldList;
        newItems = (List<T>) newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // Intrinsics.areEqual is a null-tolerant equals, so the contents check relies on the item
        // type's own equals method.
        return Intrinsics.areEqual((Object) oldItems.get(oldItemPosition), newItems.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Row identity goes by getItemId alone, so an item whose id is unchanged but whose fields
        // differ is reported as changed rather than removed and added.
        return Intrinsics.areEqual(oldItems.get(oldItemPosition).getItemId(),
                newItems.get(newItemPosition).getItemId());
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // Defers to DiffUtil.Callback, which returns no payload, so changed rows get a full
        // rebind.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

}

package com.caltavik.android.widgets.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff of the paged adapters: rows are the same item when their item ids are equal, and the same
 * contents when the rows are equal.
 */
final class RowItemDiffCallback<ID, T extends RecyclerRowItem<ID>> extends DiffUtil.ItemCallback<T> {

    @Override
    public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return Intrinsics.areEqual(oldItem.getItemId(), newItem.getItemId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
        return Intrinsics.areEqual((Object) oldItem, newItem);
    }
}

/*
 * A RecyclerView adapter that owns the list of row items and hands view-type lookup, holder
 * creation, binding and the recycle, attach and detach callbacks to an AdapterDelegatesManager.
 * The list can be replaced through a DiffUtil diff against the current rows or through a full
 * refresh. The number of rows reported can be capped below the real list size.
 */
package com.caltavik.android.widgets.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class DelegationAdapter<ID, T extends RecyclerRowItem<ID>> extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements RecyclerViewAdapter<ID, T> {

    private AdapterDelegatesManager<ID, T> delegatesManager;

    private List<T> items;
    /**
     * A value of zero or less means no cap; the constructor starts it at -1.
     */
    private int itemCountLimit;

    public DelegationAdapter(@NonNull AdapterDelegatesManager<ID, T> presenterManager) {
        Intrinsics.checkNotNullParameter(presenterManager, "presenterManager");
        this.delegatesManager = presenterManager;
        items = new ArrayList<>();
        itemCountLimit = -1;
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        return delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        delegatesManager.onViewRecycled(holder);
    }

    public final List<T> getItems() {
        return items;
    }

    @Nullable
    public final T getItemAt(int position) {
        // Any position at or past the end gives null instead of an exception, and the bind methods
        // skip such positions.
        if (items.size() > 0 && items.size() > position)
            return items.get(position);
        return null;
    }

    public final T findItemById(ID id) {
        for (T item : items) {
            // Linear scan with null-tolerant equality; returns the first item whose id matches, or
            // null when none does.
            if (Intrinsics.areEqual(item.getItemId(), id)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public T getItem(int position) {
        return getItemAt(position);
    }

    public final void setItemCountLimit(int limit) {
        itemCountLimit = limit;
    }

    public final void setItems(@NonNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // The diff is taken between the current rows and the incoming list, and its updates are
        // dispatched before the stored list is replaced.
        AdapterDataDiffCallback<ID, T> adapterDataDiffCallback = new AdapterDataDiffCallback<>(items, list);
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(adapterDataDiffCallback);
        diffResult.dispatchUpdatesTo(this);
        // The incoming list is copied before items is cleared, so passing getItems() itself does
        // not empty the source. Clearing and refilling keeps the same list instance that getItems
        // returns.
        List<T> newItems = new ArrayList<>(list);
        items.clear();
        items.addAll(newItems);
    }

    /** Replaces the row at position and redraws it. */
    public final void updateItem(int position, T item) {
        // Throws when position is outside the list, because List.set does not grow it.
        items.set(position, item);
        notifyItemChanged(position);
    }

    public final void setItemsWithoutDiff(@NonNull List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        List<T> newItems = new ArrayList<>(list);
        items.clear();
        items.addAll(newItems);
        // No diff is taken, so every visible row is rebound.
        notifyDataSetChanged();
    }

    private final int realItemCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        // For example, with 8 items a limit of 5 reports 5 rows, a limit of 10 reports 8, and a
        // limit of -1 reports 8.
        if (itemCountLimit <= 0) {
            return realItemCount();
        } else if (itemCountLimit < realItemCount()) {
            return itemCountLimit;
        } else {
            return realItemCount();
        }
    }

    @Override
    public long getItemId(int position) {
        if (items.size() > 0 && items.size() > position) {
            Object itemId = items.get(position).getItemId();
            // The id's hashCode becomes the stable id, so two different ids with the same hash get
            // the same value. A null id falls back to the position, for example 3 at position 3.
            return itemId != null ? itemId.hashCode() : position;
        }
        return -1L;
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItemAt(position);
        return delegatesManager.getItemViewType(item, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        T item = getItemAt(position);
        if (item == null) {
            return;
        }
        // This binding has no payloads, so a one-element array holding null is sent as the
        // payloads.
        delegatesManager.bindViewHolder(item, position, holder, new Object[]{null});
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        T item = getItemAt(position);
        if (item == null) {
            return;
        }
        // The payload list is passed as a single varargs element, not spread into separate
        // payloads.
        delegatesManager.bindViewHolder(item, position, holder, payloads);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return delegatesManager.createViewHolder(parent, viewType);
    }
}

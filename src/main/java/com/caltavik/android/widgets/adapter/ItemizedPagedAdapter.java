/*
 * Feeds a RecyclerView from paged data and hands every view-type, creation, binding and
 * view-lifecycle call to the one delegates manager given at construction. Rows come from the
 * paging base class through getItem, so an unloaded position yields null.
 */
package com.caltavik.android.widgets.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for PagingData lists; each row is created and bound by the delegate that the
 * {@link AdapterDelegatesManager} picks for it, as in {@link DelegationAdapter}.
 */
public class ItemizedPagedAdapter<ID, T extends RecyclerRowItem<ID>> extends PagingDataAdapter<T, RecyclerView.ViewHolder> {

    private final AdapterDelegatesManager<ID, T> delegatesManager;

    public ItemizedPagedAdapter(@NonNull AdapterDelegatesManager<ID, T> presenterManager) {
        // RowItemDiffCallback matches rows by item id and compares contents by equality, so an
        // updated row with an unchanged id is rebound rather than removed and reinserted.
        super(new RowItemDiffCallback<ID, T>());
        Intrinsics.checkNotNullParameter(presenterManager, "presenterManager");
        this.delegatesManager = presenterManager;
    }

    /** The row at that position, or null for a placeholder not loaded yet. */
    public final T getItemAt(int position) {
        // getItem on a PagingDataAdapter also reports the access to paging, so reading a row here
        // can trigger loading more pages.
        return getItem(position);
    }

    @Override
    public int getItemViewType(int position) {
        // A placeholder position passes a null item to the manager, unlike binding, which skips
        // it.
        return delegatesManager.getItemViewType(getItem(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = getItem(position);
        // Placeholders bind nothing.
        if (item == null) {
            return;
        }
        // RecyclerView supplies no payloads on this overload, so the manager receives an array
        // whose only element is null.
        delegatesManager.bindViewHolder(item, position, holder, new Object[]{null});
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
        // The manager's answer tells RecyclerView whether to recycle a holder that still has
        // transient state.
        return delegatesManager.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        delegatesManager.onViewRecycled(holder);
    }
}

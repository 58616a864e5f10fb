package com.caltavik.android.widgets.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for PagedList lists; each row is created and bound by the delegate that the
 * {@link AdapterDelegatesManager} picks for it, as in {@link DelegationAdapter}.
 */
public class EntityAdapter<ID, T extends RecyclerRowItem<ID>> extends PagedListAdapter<T, RecyclerView.ViewHolder> {

    private final AdapterDelegatesManager<ID, T> delegatesManager;
    /** Empty rows shown until the first list is submitted. */
    private int placeholderCount;

    public EntityAdapter(@NonNull AdapterDelegatesManager<ID, T> presenterManager) {
        super(new RowItemDiffCallback<ID, T>());
        Intrinsics.checkNotNullParameter(presenterManager, "presenterManager");
        this.delegatesManager = presenterManager;
    }

    @Override
    public T getItem(int position) {
        return super.getItem(position);
    }

    public void setPlaceholderCount(int count) {
        placeholderCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return getCurrentList() == null ? placeholderCount : super.getItemCount();
    }

    @Override
    public void submitList(PagedList<T> pagedList) {
        // The placeholders leave before the first list's rows are inserted.
        if (getCurrentList() == null && placeholderCount > 0) {
            int count = placeholderCount;
            placeholderCount = 0;
            notifyItemRangeRemoved(0, count);
        }
        super.submitList(pagedList);
    }

    @Override
    public int getItemViewType(int position) {
        // A placeholder takes the view of the first delegate (view type 0) and is left unbound.
        if (getCurrentList() == null) {
            return 0;
        }
        return delegatesManager.getItemViewType(getItem(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return delegatesManager.createViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = getCurrentList() == null ? null : getItem(position);
        // Placeholders bind nothing.
        if (item == null) {
            return;
        }
        delegatesManager.bindViewHolder(item, position, holder, new Object[]{null});
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull RecyclerView.ViewHolder holder) {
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

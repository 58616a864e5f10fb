package com.caltavik.android.widgets.adapter;

import androidx.annotation.NonNull;

import com.caltavik.android.vos.RecyclerRowItem;

/**
 * The list adapter under the name the quiz screens use; it is a {@link DelegationAdapter}.
 */
public class ItemizedPagedRecyclerAdapter<ID, T extends RecyclerRowItem<ID>> extends DelegationAdapter<ID, T> {

    public ItemizedPagedRecyclerAdapter(@NonNull AdapterDelegatesManager<ID, T> presenterManager) {
        super(presenterManager);
    }
}

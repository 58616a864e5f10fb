package com.caltavik.android.widgets.adapter;

import androidx.annotation.NonNull;

import com.caltavik.android.vos.RecyclerRowItem;

/**
 * The list adapter under the name the attachments view uses; it is a {@link DelegationAdapter}.
 */
public class ItemizedPagedNonPagedRecyclerAdapter<ID, T extends RecyclerRowItem<ID>> extends DelegationAdapter<ID, T> {

    public ItemizedPagedNonPagedRecyclerAdapter(@NonNull AdapterDelegatesManager<ID, T> presenterManager) {
        super(presenterManager);
    }
}

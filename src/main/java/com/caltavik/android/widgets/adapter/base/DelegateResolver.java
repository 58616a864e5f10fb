/*
 * Declares the two lookups a delegating adapter needs: an item's integer view type, and that
 * type's delegate.
 */
package com.caltavik.android.widgets.adapter.base;

import com.caltavik.android.vos.RecyclerRowItem;

public abstract class DelegateResolver<ID, T extends RecyclerRowItem<ID>> {
    public abstract BaseDelegate<ID, T> getDelegate(int viewType);

    public abstract int getViewType(T t);
}

/*
 * Base for row delegates that create, bind and track RecyclerView rows; subclasses supply
 * createViewHolder and matches, and the default bind hands the item to a BindingViewHolder. A
 * shared CompositeDisposable follows the attach cycle: detach disposes it and the next attach
 * replaces it with a fresh one, because a disposed container would dispose anything added to it
 * later.
 */
package com.caltavik.android.widgets.adapter.base;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDelegate<ID, T extends RecyclerRowItem<ID>> {
    /**
     * Replaced on every attach, so subclasses should fetch it through getDisposables each time
     * rather than keep an older reference.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // the previous container was disposed on detach
        this.disposables = new CompositeDisposable();
    }

    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        this.disposables.dispose();
    }

    public boolean onFailedToRecycle(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Returning false tells RecyclerView not to reuse a holder whose view still has transient
        // state.
        return false;
    }

    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }

    public abstract RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int i);

    /**
     * The cast requires createViewHolder to have returned a BindingViewHolder, or it throws
     * ClassCastException; payloads are not used here.
     */
    public void bind(T item, int position, RecyclerView.ViewHolder holder, Object... payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        ((BindingViewHolder) holder).bind(item, position);
    }

    public abstract boolean matches(T t, int i);

    protected final CompositeDisposable getDisposables() {
        return this.disposables;
    }
}

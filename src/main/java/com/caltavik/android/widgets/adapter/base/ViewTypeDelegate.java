/*
 * Renders rows by inflating a fixed layout through data binding. It claims the items whose runtime
 * class equals a configured Kotlin class, or every item when no class is given. Binding itself
 * comes unchanged from the base class.
 */
package com.caltavik.android.widgets.adapter.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltavik.android.vos.RecyclerRowItem;
import com.caltavik.android.widgets.adapter.holder.BindingViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public class ViewTypeDelegate<ID, T extends RecyclerRowItem<ID>> extends BaseDelegate<ID, T> {
    private final int layoutId;
    private final KClass<?> viewType;

    public ViewTypeDelegate(int layoutId, KClass<?> viewType) {
        this.layoutId = layoutId;
        this.viewType = viewType;
    }

    public ViewTypeDelegate(int layoutId, KClass viewType, int mask, DefaultConstructorMarker marker) {
        // Default-argument form: bit 2 of the mask drops the class, so mask 2 builds a delegate
        // that matches every item.
        this(layoutId, (mask & 2) != 0 ? null : viewType);
    }

    // Without a configured type every item matches
    @Override
    public boolean matches(T item, int position) {
        if (item == null) {
            return true;
        }
        KClass<?> type = this.viewType;
        // The match is exact: with viewType set to a class A, an item of a subclass of A yields a
        // different KClass and does not match.
        return type != null ? Intrinsics.areEqual(type, Reflection.getOrCreateKotlinClass(item.getClass())) : true;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), this.layoutId, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026 layoutId, parent, false)");
        return new BindingViewHolder(binding);
    }
}

/*
 * Holds a data binding and uses its root as the row view; bind sets the item into the binding and
 * runs the pending bindings at once, so the row shows the new item before RecyclerView measures
 * and draws it.
 */
package com.caltavik.android.widgets.adapter.holder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class BindingViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public BindingViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final void bind(Object obj, int position) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        // 43 is the generated binding id of the layout variable that receives the object
        binding.setVariable(43, obj);
        binding.executePendingBindings();
    }

    public final ViewDataBinding getBinding() {
        return this.binding;
    }
}

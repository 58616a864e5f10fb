/*
 * Resolves the direct parent fragment as the ViewModelStoreOwner on each invocation, so a view
 * model obtained through it is shared with the parent and its other children. The lookup happens
 * when invoked rather than at construction, and requireParentFragment throws IllegalStateException
 * if no parent exists then.
 */
package com.caltavik.android.fragment.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Fragment $this_parentFragmentViewModels;

    public ParentFragmentOwnerProvider(Fragment $outer) {
        super(0);
        this.$this_parentFragmentViewModels = $outer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        Fragment requireParentFragment = this.$this_parentFragmentViewModels.requireParentFragment();
        Intrinsics.checkNotNullExpressionValue(requireParentFragment, "this.requireParentFragment()");
        return requireParentFragment;
    }
}

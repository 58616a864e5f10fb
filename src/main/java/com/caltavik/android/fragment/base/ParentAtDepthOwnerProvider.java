/*
 * Resolves a ViewModelStoreOwner lazily by walking the stored number of parent levels up from the
 * stored fragment through parentAtDepth on each invocation. A depth of 0 yields the fragment
 * itself, and a missing parent at any level throws IllegalStateException.
 */
package com.caltavik.android.fragment.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentAtDepthOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final int $depth;

    final Fragment $this_parentAtDepthViewModels;

    public ParentAtDepthOwnerProvider(Fragment fragment, int i) {
        super(0);
        this.$this_parentAtDepthViewModels = fragment;
        this.$depth = i;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return FragmentExtensionsKt.parentAtDepth(this.$this_parentAtDepthViewModels, this.$depth);
    }
}

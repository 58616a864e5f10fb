/*
 * Returns the stored fragment itself as the ViewModelStoreOwner when invoked as a no-argument
 * Kotlin function, so view models obtained through it are scoped to that fragment.
 */
package com.caltavik.android.fragment.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Fragment $this_activityViewModels;

    public FragmentOwnerProvider(Fragment $outer) {
        super(0);
        this.$this_activityViewModels = $outer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return this.$this_activityViewModels;
    }
}

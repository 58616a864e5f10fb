/*
 * Hands back the fragment given at construction as the ViewModelStoreOwner each time it is
 * invoked, scoping any view model obtained through it to that fragment's own store.
 */
package com.caltavik.android.fragment.base;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider2 extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
    final Fragment this_funViewModels;

    public FragmentOwnerProvider2(Fragment $outer) {
        super(0);
        this.this_funViewModels = $outer;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return this.this_funViewModels;
    }
}

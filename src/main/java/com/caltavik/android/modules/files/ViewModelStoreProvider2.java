package com.caltavik.android.modules.files;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import s.g0.d.t_2;

/**
 * Resolves the ViewModelStore on each invoke, so it follows whichever owner the producer returns
 * at that moment.
 */
public final class ViewModelStoreProvider2 extends s.g0.d.u_2<ViewModelStore> implements s.g0.c.a<ViewModelStore> {
    final s.g0.c.a ownerProducer;

    public ViewModelStoreProvider2(s.g0.c.a function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer must return a ViewModelStoreOwner; anything else throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        t_2.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

package com.caltavik.android.modules.dashboard;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelStoreProducer extends s.g0.d.u_2<ViewModelStore> implements s.g0.c.a<ViewModelStore> {
    final s.g0.c.a ownerProducer;

    public ViewModelStoreProducer(s.g0.c.a aVar) {
        super(0);
        this.ownerProducer = aVar;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner is fetched anew on each call. It must be a ViewModelStoreOwner, or the cast
        // throws.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }
}

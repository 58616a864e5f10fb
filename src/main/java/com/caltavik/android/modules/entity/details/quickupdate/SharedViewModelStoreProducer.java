package com.caltavik.android.modules.entity.details.quickupdate;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Same store lookup as ViewModelStoreProducer. It backs the e-sign view model.
 */
public final class SharedViewModelStoreProducer extends s.g0.d.u_2<ViewModelStore> implements s.g0.c.a<ViewModelStore> {

    final s.g0.c.a ownerProducer;

    public SharedViewModelStoreProducer(s.g0.c.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke())
                .getViewModelStore();
        return viewModelStore;
    }
}

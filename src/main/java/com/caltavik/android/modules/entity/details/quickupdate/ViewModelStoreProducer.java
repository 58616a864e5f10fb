package com.caltavik.android.modules.entity.details.quickupdate;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Obtains the {@link ViewModelStore} from the owner returned by the owner producer.
 */
public final class ViewModelStoreProducer extends s.g0.d.u_2<ViewModelStore> implements s.g0.c.a<ViewModelStore> {

    final s.g0.c.a ownerProducer;

    public ViewModelStoreProducer(s.g0.c.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer's result is cast, so an owner that is not a ViewModelStoreOwner throws
        // ClassCastException here.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke())
                .getViewModelStore();
        return viewModelStore;
    }
}

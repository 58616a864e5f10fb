/*
 * Resolves the store for QuickUpdateFragment's own ViewModel when the ViewModel lazy first needs
 * it.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Obtains the {@link ViewModelStore} from the owner returned by the owner producer.
 */
public final class ViewModelStoreProducer extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {

    final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreProducer(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // Invokes the owner producer on every call rather than caching it, and casts the result,
        // so an owner that is not a ViewModelStoreOwner throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke())
                .getViewModelStore();
        return viewModelStore;
    }
}

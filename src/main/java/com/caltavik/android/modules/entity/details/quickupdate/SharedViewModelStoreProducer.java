/*
 * Resolves a ViewModelStore on demand by invoking the owner producer and reading the returned
 * owner's store; QuickUpdateFragment uses it to scope the e-sign shared ViewModel.
 */
package com.caltavik.android.modules.entity.details.quickupdate;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public final class SharedViewModelStoreProducer extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {

    final kotlin.jvm.functions.Function0 ownerProducer;

    public SharedViewModelStoreProducer(kotlin.jvm.functions.Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // Invokes the owner producer again on each call, and its result must be a
        // ViewModelStoreOwner or the cast throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke())
                .getViewModelStore();
        return viewModelStore;
    }
}

/*
 * Supplies a ViewModelStore on demand: each invoke calls the owner producer and asks the returned
 * owner for its store, so the owner is looked up only when needed. The cast throws if the producer
 * returns anything other than a ViewModelStoreOwner.
 */
package com.caltavik.android.modules.asset;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 $ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer.invoke()).getViewModelStore();
        return viewModelStore;
    }

    public ViewModelStoreProducer(Function0 function0) {
        super(0);
        this.$ownerProducer = function0;
    }
}

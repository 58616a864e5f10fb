/*
 * No-argument function that yields a ViewModelStore; it caches nothing.
 */
package com.caltavik.android.modules.entity.details.assessment;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreLazy extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 producer;

    public OwnerViewModelStoreLazy(Function0 producerVar) {
        // Arity 0 matches the Function0 contract.
        super(0);
        this.producer = producerVar;
    }

    @Override
    public final ViewModelStore invoke() {
        // Each invoke calls the producer again and reads the store from the owner it returns, so a
        // new owner gives a different store.
        ViewModelStore store = ((ViewModelStoreOwner)producer.invoke()).getViewModelStore();
        // A null store raises an error rather than being returned.
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}

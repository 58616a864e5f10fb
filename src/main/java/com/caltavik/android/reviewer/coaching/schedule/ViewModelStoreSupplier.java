/*
 * Zero-argument Kotlin function that returns the ViewModelStore of the owner that a producer
 * function supplies. Each invoke() calls the producer again, casts its result to
 * ViewModelStoreOwner and reads that owner's store.
 */
package com.caltavik.android.reviewer.coaching.schedule;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 producer;

    public ViewModelStoreSupplier(Function0 producer) {
        // Passes arity 0, matching Function0.
        super(0);
        this.producer = producer;
    }

    @Override
    public final ViewModelStore invoke() {
        // A producer result that is not a ViewModelStoreOwner throws ClassCastException here.
        ViewModelStore store = ((ViewModelStoreOwner)this.producer.invoke()).getViewModelStore();
        // Throws if the owner returns a null store, so callers never get null.
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}

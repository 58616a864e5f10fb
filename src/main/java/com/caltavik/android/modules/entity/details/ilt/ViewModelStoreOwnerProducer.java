/*
 * Kotlin zero-argument function that yields a ViewModelStore by calling ownerProducer and reading
 * the store of the owner it returns.
 */
package com.caltavik.android.modules.entity.details.ilt;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerProducer extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    public ViewModelStoreOwnerProducer(kotlin.jvm.functions.Function0 ownerProducer) {
        // Arity 0, matching Function0.
        super(0);
        this.ownerProducer = ownerProducer;
    }

    final kotlin.jvm.functions.Function0 ownerProducer;

    @Override
    public final ViewModelStore invoke() {
        // The owner is fetched again on each invoke; a result that is not a ViewModelStoreOwner
        // throws ClassCastException here.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}

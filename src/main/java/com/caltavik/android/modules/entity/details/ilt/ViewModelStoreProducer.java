/*
 * Zero-argument Kotlin function that calls ownerProducer on each invoke and returns the
 * ViewModelStore of the owner it yields.
 */
package com.caltavik.android.modules.entity.details.ilt;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
    final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreProducer(kotlin.jvm.functions.Function0 ownerProducer) {
        // Arity 0, matching Function0.
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // A result that is not a ViewModelStoreOwner throws ClassCastException here, and a null
        // store fails the next check.
        ViewModelStore store = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(store, "ownerProducer().viewModelStore");
        return store;
    }
}

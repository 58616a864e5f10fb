/*
 * A zero-argument Kotlin function that returns a ViewModelStore. On each invoke it calls the owner
 * producer, casts the result to ViewModelStoreOwner and hands back that owner's store.
 */
package com.caltavik.android.modules.series;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeriesViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public SeriesViewModelStoreProducer(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The cast throws if the producer returns a non-owner, and the check below throws on a
        // null store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

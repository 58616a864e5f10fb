/*
 * Kotlin zero-argument function that resolves a ViewModelStore lazily: each invoke asks
 * ownerProducer for the current owner and returns that owner's store.
 */
package com.caltavik.android.modules.learningObject.list;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public OwnerViewModelStoreProducer(Function0 function0) {
        super(0);
        this.ownerProducer = function0;
    }

    @Override
    public final ViewModelStore invoke() {
        // The owner function's result is cast to ViewModelStoreOwner, so any other type throws
        // ClassCastException. The owner is looked up again on every call rather than cached.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

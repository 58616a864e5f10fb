/*
 * Same behaviour as ViewModelStoreOwnerProducer: each invoke() calls the producer anew, casts its
 * result to ViewModelStoreOwner and returns that owner's store, with no caching between calls.
 */
package com.caltavik.android.modules.hof.summary;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Supplies the ViewModelStore of the owner returned by the given producer.
public final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreProducer(Function0 function02) {
        super(0);
        this.ownerProducer = function02;
    }

    public final ViewModelStore invoke() {
        // The cast fails for any result that is not an owner, and the following check throws if
        // the owner returns a null store.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}

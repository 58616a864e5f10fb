/*
 * Fetches a ViewModelStore when asked. Each invoke calls the wrapped producer, treats its result
 * as a ViewModelStoreOwner and returns that owner's store. Every call repeats the lookup without
 * caching.
 */
package com.caltavik.android.modules.mission.reviewer;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the view model store of the owner returned by the wrapped producer.
 */
public final class ViewModelStoreOwnerSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0 ownerProducer;

    public ViewModelStoreOwnerSupplier(Function0 ownerProducer) {
        // The 0 given to the Kotlin Lambda base is this function's arity, since invoke takes no
        // arguments.
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        // The producer is called anew each time; a result that is not a ViewModelStoreOwner throws
        // ClassCastException at the cast.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        // A null store from the owner throws here, so invoke returns only non-null stores.
        Intrinsics.checkExpressionValueIsNotNull(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
